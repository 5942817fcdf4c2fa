/*
 * Immutable location fix built only through its Builder: the builder starts with -1 for course,
 * accuracies, speeds and heading, callers set what the fix provides, and build() copies every
 * value into the final fields. Builder(GPS) lets a later step make a new fix from an existing one,
 * for instance to add estimatedSpeed or a smoothed position, since fields cannot change in place.
 * Equality and hashing use only the timestamp, position and the two speeds, and asMapForUpload
 * sends a different, smaller set.
 */
package com.gallevo.sdk.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** A location fix, with its speed estimate and smoothed position once those are known. */
public class GPS extends DataPoint implements java.io.Serializable {
  public final long receivedAtTimestamp;
  public final int altitude;
  public final double latitude;
  public final double longitude;
  /** Degrees; -1 when the fix has no bearing. */
  public final int course;
  public final int horizontalAccuracy;
  public final int verticalAccuracy;
  public final double rawSpeed;
  public final double estimatedSpeed;
  public final double smoothedLatitude;
  public final double smoothedLongitude;
  /** The phone's heading; -1 when unknown. */
  public final int heading;

  protected GPS(Builder builder) {
    this.timestamp = builder.timestamp;
    this.receivedAtTimestamp = builder.receivedAtTimestamp;
    this.altitude = builder.altitude;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.course = builder.course;
    this.horizontalAccuracy = builder.horizontalAccuracy;
    this.verticalAccuracy = builder.verticalAccuracy;
    this.rawSpeed = builder.rawSpeed;
    this.estimatedSpeed = builder.estimatedSpeed;
    this.smoothedLatitude = builder.smoothedLatitude;
    this.smoothedLongitude = builder.smoothedLongitude;
    this.heading = builder.heading;
  }

  /** The fields the SDK uploads, by name. */
  public Map<String, Object> asMapForUpload() {
    // Eight values are sent; receivedAtTimestamp, estimatedSpeed, the smoothed position and
    // heading stay on the device, and unset values go out as -1.
    Map<String, Object> map = new HashMap<>();
    map.put("timestamp", timestamp);
    map.put("latitude", latitude);
    map.put("longitude", longitude);
    map.put("altitude", altitude);
    map.put("course", course);
    map.put("horizontalAccuracy", horizontalAccuracy);
    map.put("verticalAccuracy", verticalAccuracy);
    map.put("rawSpeed", rawSpeed);
    return map;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass rather than instanceof, so a GPS and a HighFreqGps with the same values are never
    // equal.
    if (o == null || getClass() != o.getClass()) return false;
    GPS gps = (GPS) o;
    // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==. Fixes that differ
    // only in altitude, course, accuracy, smoothed position or heading compare equal.
    return timestamp == gps.timestamp && Double.compare(gps.latitude, latitude) == 0
        && Double.compare(gps.longitude, longitude) == 0 && Double.compare(gps.rawSpeed, rawSpeed) == 0
        && Double.compare(gps.estimatedSpeed, estimatedSpeed) == 0;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares.
    return Objects.hash(timestamp, latitude, longitude, rawSpeed, estimatedSpeed);
  }

  @Override
  public String toString() {
    return "GPS{" + timestamp + ", " + latitude + ", " + longitude + ", speed=" + rawSpeed + "}";
  }

  public static class Builder {
    long timestamp;
    long receivedAtTimestamp;
    int altitude;
    double latitude;
    double longitude;
    /**
     * -1 marks a value the fix did not provide; position, altitude and timestamps default to 0
     * instead.
     */
    int course = -1;
    int horizontalAccuracy = -1;
    int verticalAccuracy = -1;
    double rawSpeed = -1;
    double estimatedSpeed = -1;
    double smoothedLatitude;
    double smoothedLongitude;
    /**
     * There is no setter for heading, so it stays -1 unless Builder(GPS) copies it.
     */
    int heading = -1;

    public Builder() {
    }

    /**
     * Copies every field, so new Builder(fix).setEstimatedSpeed(12.5).build() differs from fix
     * only in estimatedSpeed.
     */
    public Builder(GPS gps) {
      timestamp = gps.timestamp;
      receivedAtTimestamp = gps.receivedAtTimestamp;
      altitude = gps.altitude;
      latitude = gps.latitude;
      longitude = gps.longitude;
      course = gps.course;
      horizontalAccuracy = gps.horizontalAccuracy;
      verticalAccuracy = gps.verticalAccuracy;
      rawSpeed = gps.rawSpeed;
      estimatedSpeed = gps.estimatedSpeed;
      smoothedLatitude = gps.smoothedLatitude;
      smoothedLongitude = gps.smoothedLongitude;
      heading = gps.heading;
    }

    public Builder setTimestamp(long timestamp) { this.timestamp = timestamp; return this; }
    public Builder setReceivedAtTimestamp(long value) { this.receivedAtTimestamp = value; return this; }
    public Builder setAltitude(int altitude) { this.altitude = altitude; return this; }
    public Builder setLatitude(double latitude) { this.latitude = latitude; return this; }
    public Builder setLongitude(double longitude) { this.longitude = longitude; return this; }
    public Builder setCourse(int course) { this.course = course; return this; }
    public Builder setHorizontalAccuracy(int value) { this.horizontalAccuracy = value; return this; }
    public Builder setVerticalAccuracy(int value) { this.verticalAccuracy = value; return this; }
    public Builder setRawSpeed(double rawSpeed) { this.rawSpeed = rawSpeed; return this; }
    public Builder setEstimatedSpeed(double value) { this.estimatedSpeed = value; return this; }
    public Builder setSmoothedLatitude(double value) { this.smoothedLatitude = value; return this; }
    public Builder setSmoothedLongitude(double value) { this.smoothedLongitude = value; return this; }

    /**
     * Each call makes a new fix from the current values, so the builder can be reused.
     */
    public GPS build() {
      return new GPS(this);
    }
  }
}
