/*
 * Holds five ratings, one per kind of event, and handles them as the single int array that all()
 * builds. That array serves parceling, equals, hashCode and toString alike.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** A drive's ratings per kind of event, from 1 (worst) to 5 (best); -1 when not rated. */
public class GallevoEventRatings implements Parcelable {
  public int aggressiveAccelerationRating = -1;
  public int hardBrakeRating = -1;
  public int hardTurnRating = -1;
  public int speedingRating = -1;
  public int phoneHandlingRating = -1;

  public GallevoEventRatings() {
  }

  protected GallevoEventRatings(Parcel in) {
    // Reads back the array written from all(); indexes 0 to 4 must follow all()'s order, and an
    // array shorter than five throws ArrayIndexOutOfBoundsException.
    int[] r = in.createIntArray();
    aggressiveAccelerationRating = r[0];
    hardBrakeRating = r[1];
    hardTurnRating = r[2];
    speedingRating = r[3];
    phoneHandlingRating = r[4];
  }

  private int[] all() {
    // This order fixes both the parcel layout and the printed order; with nothing rated, toString
    // gives GallevoEventRatings[-1, -1, -1, -1, -1].
    return new int[] {aggressiveAccelerationRating, hardBrakeRating, hardTurnRating, speedingRating, phoneHandlingRating};
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeIntArray(all());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GallevoEventRatings && Arrays.equals(((GallevoEventRatings) o).all(), all());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(all());
  }

  @Override
  public String toString() {
    return "GallevoEventRatings" + Arrays.toString(all());
  }

  public static final Creator<GallevoEventRatings> CREATOR = new Creator<GallevoEventRatings>() {
    @Override
    public GallevoEventRatings createFromParcel(Parcel source) {
      return new GallevoEventRatings(source);
    }

    @Override
    public GallevoEventRatings[] newArray(int size) {
      return new GallevoEventRatings[size];
    }
  };
}
