/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the data of a collision, carried from an
 * Event to a CCollisionEvent and back. The collision's attributes are kept as JSON, the way the
 * Event stores them in its data.
 */
package com.gallevo.sdk.cdetectorlib;

import org.json.JSONObject;

public final class CollisionData {
  public long timestamp;
  public long timestampEnd;
  public double latitude;
  public double longitude;
  public int severity;
  public String detectorId;
  public final JSONObject attributes;

  public CollisionData(JSONObject attributes) {
    this.attributes = attributes;
  }
}
