package com.gallevo.sdk.data;

/** The speed limits along a trip, as the server sent them. */
public class SpeedLimitDataPoint extends TimestampedPoint {
  public byte[] speedLimitData;
}
