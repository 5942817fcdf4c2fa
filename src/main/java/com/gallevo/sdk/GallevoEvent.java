/*
 * Describes one event within a drive and moves it through a Parcel: its type, time span, locations
 * and severity, and, depending on the kind, speeding figures or a turn direction. eventType and
 * severity are written as enum names and read with valueOf. The optional speeding block is
 * preceded by a flag int, so the reader knows whether three doubles follow. equals and hashCode
 * cover every field except speedingInfo.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** An event of a drive the app is told about. */
public class GallevoEvent implements Parcelable {
  /** Speeds in m/s; -1 when not known. */
  public static class SpeedingInfo {
    public double speedLimit = -1;
    public double maxSpeed = -1;
    public double avgSpeed = -1;
  }

  public GallevoEventType eventType;
  public long startTimestampMillis;
  public long endTimestampMillis;
  public LocationPoint startLocation;
  public LocationPoint endLocation;
  /**
   * Defaults to NOT_AVAILABLE rather than null because writeToParcel calls severity.name() with no
   * null check.
   */
  public GallevoEventSeverity severity = GallevoEventSeverity.NOT_AVAILABLE;
  public SpeedingInfo speedingInfo;
  public GallevoTurnDirection turnDirection;

  public GallevoEvent() {
  }

  protected GallevoEvent(Parcel in) {
    // eventType must be set before writing, since name() is called on it unguarded; on reading,
    // valueOf rejects a null or unknown name.
    eventType = GallevoEventType.valueOf(in.readString());
    startTimestampMillis = in.readLong();
    endTimestampMillis = in.readLong();
    startLocation = in.readParcelable(LocationPoint.class.getClassLoader());
    endLocation = in.readParcelable(LocationPoint.class.getClassLoader());
    severity = GallevoEventSeverity.valueOf(in.readString());
    // A flag of 1 means the three speeding doubles follow, and 0 leaves speedingInfo null. For
    // example, an event without speeding writes only the 0, and the turn string comes next.
    if (in.readInt() != 0) {
      speedingInfo = new SpeedingInfo();
      speedingInfo.speedLimit = in.readDouble();
      speedingInfo.maxSpeed = in.readDouble();
      speedingInfo.avgSpeed = in.readDouble();
    }
    String turn = in.readString();
    turnDirection = turn == null ? null : GallevoTurnDirection.valueOf(turn);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(eventType.name());
    dest.writeLong(startTimestampMillis);
    dest.writeLong(endTimestampMillis);
    dest.writeParcelable(startLocation, flags);
    dest.writeParcelable(endLocation, flags);
    dest.writeString(severity.name());
    dest.writeInt(speedingInfo == null ? 0 : 1);
    if (speedingInfo != null) {
      dest.writeDouble(speedingInfo.speedLimit);
      dest.writeDouble(speedingInfo.maxSpeed);
      dest.writeDouble(speedingInfo.avgSpeed);
    }
    // The turn direction is optional; a null one travels as a null string.
    dest.writeString(turnDirection == null ? null : turnDirection.name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GallevoEvent)) return false;
    GallevoEvent that = (GallevoEvent) o;
    // speedingInfo takes no part here, so two events that differ only in their speeding figures
    // compare equal.
    return eventType == that.eventType && startTimestampMillis == that.startTimestampMillis
        && endTimestampMillis == that.endTimestampMillis && Objects.equals(startLocation, that.startLocation)
        && Objects.equals(endLocation, that.endLocation) && severity == that.severity
        && turnDirection == that.turnDirection;
  }

  @Override
  public int hashCode() {
    return Objects.hash(eventType, startTimestampMillis, endTimestampMillis, startLocation, endLocation, severity,
        turnDirection);
  }

  @Override
  public String toString() {
    return "GallevoEvent{" + eventType + ", " + startTimestampMillis + ".." + endTimestampMillis + "}";
  }

  public static final Creator<GallevoEvent> CREATOR = new Creator<GallevoEvent>() {
    @Override
    public GallevoEvent createFromParcel(Parcel source) {
      return new GallevoEvent(source);
    }

    @Override
    public GallevoEvent[] newArray(int size) {
      return new GallevoEvent[size];
    }
  };
}
