/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): a hard turn's direction, in the order the
 * callers read (0 left, 1 right).
 */
package com.gallevo.sdk.cdetectorlib;

public enum TurnType {
  LEFT,
  RIGHT,
  UNKNOWN;

  /** The library's turn type value (0 or 1); any other is UNKNOWN. */
  public static TurnType parse(int value) {
    return value == 0 ? LEFT : value == 1 ? RIGHT : UNKNOWN;
  }
}
