package com.gallevo.sdk.data;

/** A point of a trip whose speed limit is asked for. */
public class SpeedLimitQueryPoint extends TimestampedPoint {
  public double speed;
  public double latitude;
  public double longitude;
  public int course;
}
