/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): one detector's events.
 */
package com.gallevo.sdk.cdetectorlib;

public class CEventData {
  private String detectorId;
  private CEventList events = new CEventList();

  public String getDetectorId() {
    return detectorId;
  }

  public void setDetectorId(String detectorId) {
    this.detectorId = detectorId;
  }

  public CEventList getEvents() {
    return events;
  }

  public void setEvents(CEventList events) {
    this.events = events;
  }
}
