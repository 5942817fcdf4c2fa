/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): an event as the scorer reads it.
 */
package com.gallevo.sdk.cdetectorlib;

public class CEvent {
  private final NativeEventType eventType;
  private final int severity;

  public CEvent(NativeEventType eventType, int severity) {
    this.eventType = eventType;
    this.severity = severity;
  }

  public NativeEventType getEventType() {
    return eventType;
  }

  public int getSeverity() {
    return severity;
  }
}
