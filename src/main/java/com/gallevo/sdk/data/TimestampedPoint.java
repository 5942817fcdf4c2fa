package com.gallevo.sdk.data;

/** A record the SDK stores and uploads, keyed by its timestamp (ms since the epoch). */
public abstract class TimestampedPoint {
  public long timestamp;
}
