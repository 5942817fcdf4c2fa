package com.gallevo.sdk.data;

import com.gallevo.sdk.detection.EventType;
import java.nio.charset.StandardCharsets;

/** Something a detector found during a trip, with its JSON data. */
public class Event extends TimestampedPoint implements java.io.Serializable {
  public EventType eventType = EventType.Unknown;
  public long timestampEnd;
  /** A DetectorSeverity code. */
  public int severity;
  public String data = "{}";
  public String eventDetectorId = "";
  public boolean prod = true;
  public double latitudeStart;
  public double longitudeStart;
  public double latitudeEnd;
  public double longitudeEnd;

  /** The bytes the event takes in an upload: its fixed fields and its data. */
  public int uploadSizeBytes() {
    return 64 + eventDetectorId.length() + data.getBytes(StandardCharsets.UTF_8).length;
  }

  /** Accident uploads carry the data twice: as the event's and as the accident summary's. */
  public int uploadSizeBytesForAccident() {
    return uploadSizeBytes() + data.getBytes(StandardCharsets.UTF_8).length;
  }

  @Override
  public String toString() {
    return "Event{" + eventType + ", " + timestamp + ".." + timestampEnd + ", " + eventDetectorId + "}";
  }
}
