/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): what the scorer knows about a trip.
 */
package com.gallevo.sdk.cdetectorlib;

public class CTripInfo {
  String countryCode;
  double distance;
  long nonIdleTimeMillis;
  short numLeftTurns;
  short numRightTurns;
  NativeVehicleType vehicleType;

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setDistance(double distance) {
    this.distance = distance;
  }

  public void setNonIdleTimeMillis(long nonIdleTimeMillis) {
    this.nonIdleTimeMillis = nonIdleTimeMillis;
  }

  public void setNumLeftTurns(short numLeftTurns) {
    this.numLeftTurns = numLeftTurns;
  }

  public void setNumRightTurns(short numRightTurns) {
    this.numRightTurns = numRightTurns;
  }

  public void setVehicleType(NativeVehicleType vehicleType) {
    this.vehicleType = vehicleType;
  }
}
