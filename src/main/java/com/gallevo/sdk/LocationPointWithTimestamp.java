/*
 * Pairs a LocationPoint with a long timestamp and lets it cross Android Parcels: writeToParcel
 * writes latitude, longitude, then timestamp, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A point of a drive's path with the time it was passed. */
public class LocationPointWithTimestamp implements Parcelable {
  public final LocationPoint location;
  public final long timestamp;

  public LocationPointWithTimestamp(LocationPoint location, long timestamp) {
    this.location = location;
    this.timestamp = timestamp;
  }

  protected LocationPointWithTimestamp(Parcel in) {
    // Java evaluates the arguments left to right, so the first readDouble yields the latitude
    // written first and goes to LocationPoint's first parameter; the read order here must match
    // the write order in writeToParcel.
    location = new LocationPoint(in.readDouble(), in.readDouble());
    timestamp = in.readLong();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(location.latitude);
    dest.writeDouble(location.longitude);
    dest.writeLong(timestamp);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocationPointWithTimestamp)) return false;
    LocationPointWithTimestamp that = (LocationPointWithTimestamp) o;
    // Two points are equal only with the same timestamp and equal locations; hashCode hashes the
    // same two fields, so equal points hash alike.
    return timestamp == that.timestamp && location.equals(that.location);
  }

  @Override
  public int hashCode() {
    return Objects.hash(location, timestamp);
  }

  public static final Creator<LocationPointWithTimestamp> CREATOR = new Creator<LocationPointWithTimestamp>() {
    @Override
    public LocationPointWithTimestamp createFromParcel(Parcel source) {
      return new LocationPointWithTimestamp(source);
    }

    @Override
    public LocationPointWithTimestamp[] newArray(int size) {
      return new LocationPointWithTimestamp[size];
    }
  };
}
