/*
 * Records, immutably, the vehicle a drive was tagged with, parceled as a string and two ints, with
 * value equality over all three fields.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The vehicle a drive was tagged with, and whether a beacon or its stereo tagged it. */
public class GallevoVehicleTaggingDetails implements Parcelable {
  public final String vehicleId;
  public final boolean isTaggedByBeacon;
  public final boolean isTaggedByBluetoothStereo;

  public GallevoVehicleTaggingDetails(String vehicleId, boolean isTaggedByBeacon, boolean isTaggedByBluetoothStereo) {
    this.vehicleId = vehicleId;
    this.isTaggedByBeacon = isTaggedByBeacon;
    this.isTaggedByBluetoothStereo = isTaggedByBluetoothStereo;
  }

  protected GallevoVehicleTaggingDetails(Parcel in) {
    // Delegates to the main constructor; arguments are evaluated left to right, so the id is read
    // first, then the beacon flag, then the stereo flag, as writeToParcel writes them.
    this(in.readString(), in.readInt() != 0, in.readInt() != 0);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(vehicleId);
    // Booleans travel as 1 or 0, and the reader takes any nonzero int as true.
    dest.writeInt(isTaggedByBeacon ? 1 : 0);
    dest.writeInt(isTaggedByBluetoothStereo ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GallevoVehicleTaggingDetails)) return false;
    GallevoVehicleTaggingDetails that = (GallevoVehicleTaggingDetails) o;
    return isTaggedByBeacon == that.isTaggedByBeacon && isTaggedByBluetoothStereo == that.isTaggedByBluetoothStereo
        && Objects.equals(vehicleId, that.vehicleId);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the booleans, so equal instances hash alike, as equals requires.
    return Objects.hash(vehicleId, isTaggedByBeacon, isTaggedByBluetoothStereo);
  }

  public static final Creator<GallevoVehicleTaggingDetails> CREATOR = new Creator<GallevoVehicleTaggingDetails>() {
    @Override
    public GallevoVehicleTaggingDetails createFromParcel(Parcel source) {
      return new GallevoVehicleTaggingDetails(source);
    }

    @Override
    public GallevoVehicleTaggingDetails[] newArray(int size) {
      return new GallevoVehicleTaggingDetails[size];
    }
  };
}
