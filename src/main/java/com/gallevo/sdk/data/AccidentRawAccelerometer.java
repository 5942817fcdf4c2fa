package com.gallevo.sdk.data;

/** A raw accelerometer sample (m/s²) around a possible accident. */
public class AccidentRawAccelerometer extends DataPoint {
  public float accelerationX;
  public float accelerationY;
  public float accelerationZ;
}
