/*
 * Holds one latitude/longitude pair as mutable doubles and carries it across Android components as
 * a Parcelable, writing and reading the two coordinates in the same order.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An object representing a location point given by latitude and longitude
 */
public class LocationPoint implements Parcelable {
  public double latitude;
  public double longitude;

  public LocationPoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * Double.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different, which matches
   * the bit-level hashing below.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LocationPoint that = (LocationPoint) o;

    if (Double.compare(that.latitude, latitude) != 0) return false;
    return Double.compare(that.longitude, longitude) == 0;

  }

  /**
   * Turns each coordinate into its doubleToLongBits value, folds it to an int by XOR of its two
   * halves and combines the results with 31, so equal points hash equally.
   */
  @Override
  public int hashCode() {
    long temp;
    temp = Double.doubleToLongBits(latitude);
    int result = (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "LocationPoint{" +
        "latitude=" + latitude +
        ", longitude=" + longitude +
        '}';
  }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes latitude, then longitude. The private Parcel constructor reads them back in this
     * order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(this.latitude);
      dest.writeDouble(this.longitude);
    }

    private LocationPoint(Parcel in) {
      this.latitude = in.readDouble();
      this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<LocationPoint> CREATOR = new Parcelable.Creator<LocationPoint>() {
      @Override
      public LocationPoint createFromParcel(Parcel source) {
        return new LocationPoint(source);
      }

      @Override
      public LocationPoint[] newArray(int size) {
        return new LocationPoint[size];
      }
    };
}
