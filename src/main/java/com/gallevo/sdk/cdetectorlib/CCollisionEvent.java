/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): a collision's stage, confidence, vehicle,
 * severity and direction of impact, read from and written to its CollisionData.
 */
package com.gallevo.sdk.cdetectorlib;

import org.json.JSONException;

public class CCollisionEvent {
  public enum Stage { UNKNOWN, FIRST, SECOND, THIRD }

  public enum CollisionStageType { COLLISION_STAGE_0, COLLISION_STAGE_1, COLLISION_STAGE_2, COLLISION_STAGE_3 }

  public enum CollisionType { UNKNOWN, FIRST, SECOND, THIRD }

  public enum Severity { UNKNOWN, LOW, HIGH }

  public enum DirectionOfImpact { UNKNOWN, BROADSIDE, FRONT, REAR }

  /** The order is kept: ordinal 1 is a motorcycle. */
  public enum VehicleType { CAR, MOTORCYCLE }

  private final CollisionData data;

  public CCollisionEvent(CollisionData data) {
    this.data = data;
  }

  public CollisionData getCollisionData() {
    return data;
  }

  public short getConfidenceNumber() {
    return (short) data.attributes.optInt("confidenceNumber", -1);
  }

  public void setConfidenceNumber(short value) {
    put("confidenceNumber", value);
  }

  public Stage getStage() {
    return Stage.values()[data.attributes.optInt("stage", 0)];
  }

  public void setStage(Stage stage) {
    put("stage", stage.ordinal());
  }

  public CollisionStageType getCollisionStageType() {
    return CollisionStageType.values()[getStage().ordinal()];
  }

  public VehicleType getVehicleType() {
    return VehicleType.values()[data.attributes.optInt("vehicleType", 0)];
  }

  public void setVehicleType(VehicleType vehicleType) {
    put("vehicleType", vehicleType.ordinal());
  }

  public Severity getSeverity() {
    return Severity.values()[data.attributes.optInt("collisionSeverity", 0)];
  }

  public void setSeverity(Severity severity) {
    put("collisionSeverity", severity.ordinal());
  }

  /** Null when the detector gave no direction. */
  public DirectionOfImpact getDirectionOfImpact() {
    return data.attributes.has("directionOfImpact")
        ? DirectionOfImpact.values()[data.attributes.optInt("directionOfImpact")] : null;
  }

  public void setDirectionOfImpact(DirectionOfImpact direction) {
    put("directionOfImpact", direction.ordinal());
  }

  private void put(String key, int value) {
    try {
      data.attributes.put(key, value);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
