/*
 * One point of a trip's drawn path, copied from a GPS fix.
 */
package com.gallevo.sdk.data;

/** A point of a trip's drawn path. */
public class TripTrail extends TimestampedPoint {
  public double latitude;
  public double longitude;
  public int course;
  public boolean isSpeedLimitPoint;

  /**
   * Always 40, so 100 points count as 4000 bytes.
   */
  public int uploadSizeBytes() {
    return 40;
  }

  /**
   * Copies timestamp, position and course; isSpeedLimitPoint stays false.
   */
  public static TripTrail getTripTrailPoint(GPS gps) {
    TripTrail point = new TripTrail();
    point.timestamp = gps.timestamp;
    point.latitude = gps.latitude;
    point.longitude = gps.longitude;
    point.course = gps.course;
    return point;
  }
}
