/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): an event's severity as the detectors code it.
 * The order is kept: the callers read ordinals 0, 1 and 2 as not available, low and high.
 */
package com.gallevo.sdk.cdetectorlib;

public enum DetectorSeverity {
  NOT_AVAILABLE(0),
  LOW(1),
  HIGH(2),
  FNOL_LOW(3);

  public final int code;

  DetectorSeverity(int code) {
    this.code = code;
  }

  /** An unknown code is NOT_AVAILABLE. */
  public static DetectorSeverity fromCode(int code) {
    for (DetectorSeverity severity : values()) {
      if (severity.code == code) {
        return severity;
      }
    }
    return NOT_AVAILABLE;
  }
}
