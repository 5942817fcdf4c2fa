/*
 * Parcels an extrapolated distance together with an estimated start location, with value equality
 * over both fields.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Where a drive is estimated to have started before it was detected, and how far back that is (m). */
public class GallevoExtrapolationDetails implements Parcelable {
  public double extrapolatedDistance;
  public LocationPoint estimatedStartLocation;

  public GallevoExtrapolationDetails() {
  }

  protected GallevoExtrapolationDetails(Parcel in) {
    // The read order must match writeToParcel: first the double, then the nested location, which
    // may be null.
    extrapolatedDistance = in.readDouble();
    estimatedStartLocation = in.readParcelable(LocationPoint.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(extrapolatedDistance);
    dest.writeParcelable(estimatedStartLocation, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GallevoExtrapolationDetails)) return false;
    GallevoExtrapolationDetails that = (GallevoExtrapolationDetails) o;
    // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. That
    // keeps equals consistent with hashCode, which boxes the double through Objects.hash.
    return Double.compare(that.extrapolatedDistance, extrapolatedDistance) == 0
        && Objects.equals(estimatedStartLocation, that.estimatedStartLocation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(extrapolatedDistance, estimatedStartLocation);
  }

  public static final Creator<GallevoExtrapolationDetails> CREATOR = new Creator<GallevoExtrapolationDetails>() {
    @Override
    public GallevoExtrapolationDetails createFromParcel(Parcel source) {
      return new GallevoExtrapolationDetails(source);
    }

    @Override
    public GallevoExtrapolationDetails[] newArray(int size) {
      return new GallevoExtrapolationDetails[size];
    }
  };
}
