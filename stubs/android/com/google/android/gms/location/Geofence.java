/*
 * Stand-in for the geofencing API's Geofence (play-services-location needs Google Play services,
 * absent here): a circle and the transitions wanted for it. Same constant values as the real API.
 */
package com.google.android.gms.location;

public final class Geofence {
  public static final int GEOFENCE_TRANSITION_ENTER = 1;
  public static final int GEOFENCE_TRANSITION_EXIT = 2;
  public static final int GEOFENCE_TRANSITION_DWELL = 4;
  public static final long NEVER_EXPIRE = -1L;

  private final String requestId;
  private final double latitude;
  private final double longitude;
  private final float radius;
  private final int transitionTypes;

  Geofence(String requestId, double latitude, double longitude, float radius, int transitionTypes) {
    this.requestId = requestId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.transitionTypes = transitionTypes;
  }

  public String getRequestId() {
    return requestId;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public float getRadius() {
    return radius;
  }

  public int getTransitionTypes() {
    return transitionTypes;
  }

  /** The expiration is not kept: a stand-in geofence stays until it is removed. */
  public static final class Builder {
    private String requestId;
    private double latitude;
    private double longitude;
    private float radius;
    private int transitionTypes;

    public Builder setRequestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder setCircularRegion(double latitude, double longitude, float radius) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      return this;
    }

    public Builder setTransitionTypes(int transitionTypes) {
      this.transitionTypes = transitionTypes;
      return this;
    }

    public Builder setExpirationDuration(long durationMillis) {
      return this;
    }

    /**
     * Unlike the real builder, this one never throws for an unset expiration duration, and a DWELL
     * transition needs no loitering delay, which the real one requires to be set and non-negative.
     */
    public Geofence build() {
      if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
      if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
      if (radius <= 0f) throw new IllegalArgumentException("Geofence region not set.");
      return new Geofence(requestId, latitude, longitude, radius, transitionTypes);
    }
  }
}
