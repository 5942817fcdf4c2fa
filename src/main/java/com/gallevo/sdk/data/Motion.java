package com.gallevo.sdk.data;

/** An accelerometer sample (m/s²) recorded during a trip. */
public class Motion extends DataPoint {
  public float x;
  public float y;
  public float z;
}
