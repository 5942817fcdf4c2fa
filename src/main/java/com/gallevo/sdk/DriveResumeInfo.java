/*
 * Carries a drive that resumed after a gap in its recording through a Parcel. The gap is given as
 * two millisecond timestamps, and the fields are read back in the order they are written.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/** A drive that went on after a gap in its recording. */
public class DriveResumeInfo implements Parcelable {
  public String driveId;
  public long startTimeMillis;
  public String trackingId;
  public String sessionId;
  public long driveGapStartTimestampMillis;
  public long driveGapEndTimestampMillis;
  public GallevoInsurancePeriod insurancePeriod;

  public DriveResumeInfo() {
  }

  protected DriveResumeInfo(Parcel in) {
    driveId = in.readString();
    startTimeMillis = in.readLong();
    trackingId = in.readString();
    sessionId = in.readString();
    driveGapStartTimestampMillis = in.readLong();
    driveGapEndTimestampMillis = in.readLong();
    // The period crosses as its enum name, or null when unset; valueOf throws
    // IllegalArgumentException for a name no constant has, so renaming a constant breaks reading a
    // name written under the old one.
    String period = in.readString();
    insurancePeriod = period == null ? null : GallevoInsurancePeriod.valueOf(period);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(driveId);
    dest.writeLong(startTimeMillis);
    dest.writeString(trackingId);
    dest.writeString(sessionId);
    dest.writeLong(driveGapStartTimestampMillis);
    dest.writeLong(driveGapEndTimestampMillis);
    // Writes null instead of calling name() on a null period, which pairs with the null check on
    // reading.
    dest.writeString(insurancePeriod == null ? null : insurancePeriod.name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<DriveResumeInfo> CREATOR = new Creator<DriveResumeInfo>() {
    @Override
    public DriveResumeInfo createFromParcel(Parcel source) {
      return new DriveResumeInfo(source);
    }

    @Override
    public DriveResumeInfo[] newArray(int size) {
      return new DriveResumeInfo[size];
    }
  };
}
