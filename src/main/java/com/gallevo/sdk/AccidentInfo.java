/*
 * Carries an accident's details through a Parcel, so an Intent or Bundle can deliver it to the
 * app's receiver. The parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them. Android calls CREATOR to rebuild instances and arrays on the receiving side.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/** An accident during a drive, as the accident broadcast carries it. */
public class AccidentInfo implements Parcelable {
  public String accidentId;
  public String driveId;
  public long timestampMillis;
  public LocationPoint location;
  public String sessionId;
  public String trackingId;
  public GallevoAccidentConfidence confidence;
  /** 0 to 100; 0 marks an accident found invalid. */
  public int confidenceNumber;
  public GallevoVehicleType vehicleType;
  public GallevoCollisionSeverity collisionSeverity;
  public GallevoDirectionOfImpact directionOfImpact;

  public AccidentInfo() {
  }

  protected AccidentInfo(Parcel in) {
    accidentId = in.readString();
    driveId = in.readString();
    timestampMillis = in.readLong();
    // The location is a nested Parcelable, so a null location comes back as null; readParcelable
    // uses LocationPoint's class loader to find its CREATOR.
    location = in.readParcelable(LocationPoint.class.getClassLoader());
    sessionId = in.readString();
    trackingId = in.readString();
    // The enums cross through Java serialization here, not as name strings as in DriveStartInfo; a
    // null enum is written and read back as null.
    confidence = (GallevoAccidentConfidence) in.readSerializable();
    confidenceNumber = in.readInt();
    vehicleType = (GallevoVehicleType) in.readSerializable();
    collisionSeverity = (GallevoCollisionSeverity) in.readSerializable();
    directionOfImpact = (GallevoDirectionOfImpact) in.readSerializable();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any change to this order or to a field's type must be made in the parcel constructor too, or
    // every later field is read from the wrong place.
    dest.writeString(accidentId);
    dest.writeString(driveId);
    dest.writeLong(timestampMillis);
    dest.writeParcelable(location, flags);
    dest.writeString(sessionId);
    dest.writeString(trackingId);
    dest.writeSerializable(confidence);
    dest.writeInt(confidenceNumber);
    dest.writeSerializable(vehicleType);
    dest.writeSerializable(collisionSeverity);
    dest.writeSerializable(directionOfImpact);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    // Only four fields are printed; the accident id, location, ids and the impact details are left
    // out.
    return "AccidentInfo{driveId=" + driveId + ", timestampMillis=" + timestampMillis + ", confidence=" + confidence
        + ", confidenceNumber=" + confidenceNumber + "}";
  }

  public static final Creator<AccidentInfo> CREATOR = new Creator<AccidentInfo>() {
    @Override
    public AccidentInfo createFromParcel(Parcel source) {
      return new AccidentInfo(source);
    }

    @Override
    public AccidentInfo[] newArray(int size) {
      return new AccidentInfo[size];
    }
  };
}
