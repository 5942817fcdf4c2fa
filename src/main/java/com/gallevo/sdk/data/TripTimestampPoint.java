package com.gallevo.sdk.data;

/** The span of a finished trip. */
public class TripTimestampPoint extends TimestampedPoint {
  public long timestampEnd;
}
