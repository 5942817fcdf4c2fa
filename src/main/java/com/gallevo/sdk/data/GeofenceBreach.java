package com.gallevo.sdk.data;

/** A geofence crossing, with the fix that came with it as JSON. */
public class GeofenceBreach extends TimestampedPoint {
  public String data;
  public long receivedAtTimestamp;
}
