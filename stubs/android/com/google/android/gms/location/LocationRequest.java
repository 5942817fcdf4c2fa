/*
 * Stand-in for the fused location API's LocationRequest (play-services-location needs Google Play
 * services, absent here): how often fixes are wanted. The stand-in FusedLocationProviderClient
 * asks LocationManager for GPS fixes at the interval, so the priority and the fastest interval
 * change nothing here.
 */
package com.google.android.gms.location;

public final class LocationRequest {
  /** Same value as Priority.PRIORITY_HIGH_ACCURACY; the real class keeps it for older callers. */
  public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

  private long intervalMillis;

  private LocationRequest(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  /** The real API's default interval: one hour. */
  public static LocationRequest create() {
    return new LocationRequest(3600000L);
  }

  public LocationRequest setPriority(int priority) {
    return this;
  }

  public LocationRequest setInterval(long millis) {
    intervalMillis = millis;
    return this;
  }

  public LocationRequest setFastestInterval(long millis) {
    return this;
  }

  public long getIntervalMillis() {
    return intervalMillis;
  }

  public static final class Builder {
    private final long intervalMillis;

    public Builder(int priority, long intervalMillis) {
      this.intervalMillis = intervalMillis;
    }

    public LocationRequest build() {
      return new LocationRequest(intervalMillis);
    }
  }
}
