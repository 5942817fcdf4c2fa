/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the library's vehicle types.
 */
package com.gallevo.sdk.cdetectorlib;

public enum NativeVehicleType {
  CAR(0),
  MOTORCYCLE(1);

  private final int value;

  NativeVehicleType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
