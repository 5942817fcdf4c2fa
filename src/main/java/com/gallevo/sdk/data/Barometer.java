package com.gallevo.sdk.data;

/** An air pressure sample (hPa). */
public class Barometer extends DataPoint {
  public float pressure;
}
