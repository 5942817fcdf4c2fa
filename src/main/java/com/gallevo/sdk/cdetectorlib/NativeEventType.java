/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the library's event types.
 */
package com.gallevo.sdk.cdetectorlib;

public enum NativeEventType {
  RAPID_ACCELERATION(1),
  HARD_BRAKE(2),
  HARD_TURN(3),
  SPEEDING(4),
  ACCIDENT(5),
  NEAR_ACCIDENT(6),
  PHONE_USE(7),
  STOP_SIGN_VIOLATION(8),
  PHONE_TAP(17);

  private final int value;

  NativeEventType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
