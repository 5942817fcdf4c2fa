/*
 * Carries a drive start through a Parcel: its ids, start time, insurance period and start
 * location, read back in the order they are written. CREATOR rebuilds it on the receiving side.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/** A drive that just started, as the drive-start broadcast carries it. */
public class DriveStartInfo implements Parcelable {
  /** The drive's start time as text; the drive-end and analyzed broadcasts carry it as a number. */
  public String driveId;
  public long startTimeMillis;
  public String trackingId;
  public String sessionId;
  public GallevoInsurancePeriod insurancePeriod;
  public LocationPoint startLocation;

  public DriveStartInfo() {
  }

  protected DriveStartInfo(Parcel in) {
    driveId = in.readString();
    startTimeMillis = in.readLong();
    trackingId = in.readString();
    sessionId = in.readString();
    // As in DriveResumeInfo, the period crosses as its enum name or null and is rebuilt with
    // valueOf, which throws for an unknown name.
    String period = in.readString();
    insurancePeriod = period == null ? null : GallevoInsurancePeriod.valueOf(period);
    // The start location is a nested Parcelable read with LocationPoint's class loader; a null
    // location stays null.
    startLocation = in.readParcelable(LocationPoint.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(driveId);
    dest.writeLong(startTimeMillis);
    dest.writeString(trackingId);
    dest.writeString(sessionId);
    dest.writeString(insurancePeriod == null ? null : insurancePeriod.name());
    dest.writeParcelable(startLocation, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    // The start time and session id are left out of the printed form.
    return "DriveStartInfo{driveId=" + driveId + ", trackingId=" + trackingId + ", insurancePeriod="
        + insurancePeriod + ", startLocation=" + startLocation + "}";
  }

  public static final Creator<DriveStartInfo> CREATOR = new Creator<DriveStartInfo>() {
    @Override
    public DriveStartInfo createFromParcel(Parcel source) {
      return new DriveStartInfo(source);
    }

    @Override
    public DriveStartInfo[] newArray(int size) {
      return new DriveStartInfo[size];
    }
  };
}
