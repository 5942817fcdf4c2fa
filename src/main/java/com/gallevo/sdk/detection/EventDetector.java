/*
 * A detector entry that is compared field by field, so lists of detectors match by content.
 * Builder fills one instance in place, and isEnabled, having no setter there, keeps TRUE.
 */
package com.gallevo.sdk.detection;

import java.util.Objects;

/** A detector the settings name: its id, the event type it detects, and whether it is the default. */
public class EventDetector {
  public String detectorId;
  public EventType eventType;
  public Boolean isDefault;
  public Boolean isEnabled = Boolean.TRUE;
  public String params;

  /**
   * All five fields count, and a null equals a null; eventType is an enum, so == suffices.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventDetector)) return false;
    EventDetector that = (EventDetector) o;
    return Objects.equals(detectorId, that.detectorId) && eventType == that.eventType
        && Objects.equals(isDefault, that.isDefault) && Objects.equals(isEnabled, that.isEnabled)
        && Objects.equals(params, that.params);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal detectors hash alike.
    return Objects.hash(detectorId, eventType, isDefault, isEnabled, params);
  }

  public static final class Builder {
    private final EventDetector detector = new EventDetector();

    public Builder setDetectorId(String detectorId) {
      detector.detectorId = detectorId;
      return this;
    }

    public Builder setEventType(EventType eventType) {
      detector.eventType = eventType;
      return this;
    }

    public Builder setDefault(Boolean isDefault) {
      detector.isDefault = isDefault;
      return this;
    }

    public Builder setParams(String params) {
      detector.params = params;
      return this;
    }

    /**
     * Returns the same instance every time, so setters called after build change detectors already
     * handed out.
     */
    public EventDetector build() {
      return detector;
    }
  }
}
