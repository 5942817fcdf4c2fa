/*
 * Wraps one integer score in a Parcelable with value equality, so two scores are equal and hash
 * alike exactly when their numbers match.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/** A drive's score from 0 to 100; -1 when it has none. */
public class DriveScore implements Parcelable {
  /**
   * Starts at -1, so a score that was never set reads as none.
   */
  public int gallevoScore = -1;

  public DriveScore() {
  }

  protected DriveScore(Parcel in) {
    gallevoScore = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(gallevoScore);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DriveScore && ((DriveScore) o).gallevoScore == gallevoScore;
  }

  @Override
  public int hashCode() {
    // The number itself is the hash, which matches equals comparing only that number.
    return gallevoScore;
  }

  @Override
  public String toString() {
    return "DriveScore{" + gallevoScore + "}";
  }

  public static final Creator<DriveScore> CREATOR = new Creator<DriveScore>() {
    @Override
    public DriveScore createFromParcel(Parcel source) {
      return new DriveScore(source);
    }

    @Override
    public DriveScore[] newArray(int size) {
      return new DriveScore[size];
    }
  };
}
