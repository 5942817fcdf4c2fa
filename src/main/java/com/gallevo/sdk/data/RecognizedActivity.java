package com.gallevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity recognition result: how confident the provider is that the phone is in a vehicle or
 * tilting (0..100, -1 when not given), from HMS or GMS, from a transition or a periodic update.
 */
public class RecognizedActivity extends TimestampedPoint implements Parcelable {
  public long generatedAtTimestamp;
  public int inVehicleConfidence = -1;
  public int tiltingConfidence = -1;
  public boolean isFromHMS;
  public boolean isTransition;

  public RecognizedActivity() {
  }

  protected RecognizedActivity(Parcel in) {
    timestamp = in.readLong();
    generatedAtTimestamp = in.readLong();
    inVehicleConfidence = in.readInt();
    tiltingConfidence = in.readInt();
    isFromHMS = in.readInt() != 0;
    isTransition = in.readInt() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(timestamp);
    dest.writeLong(generatedAtTimestamp);
    dest.writeInt(inVehicleConfidence);
    dest.writeInt(tiltingConfidence);
    dest.writeInt(isFromHMS ? 1 : 0);
    dest.writeInt(isTransition ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RecognizedActivity> CREATOR = new Creator<RecognizedActivity>() {
    @Override
    public RecognizedActivity createFromParcel(Parcel source) {
      return new RecognizedActivity(source);
    }

    @Override
    public RecognizedActivity[] newArray(int size) {
      return new RecognizedActivity[size];
    }
  };

  @Override
  public String toString() {
    return "RecognizedActivity{" + timestamp + ", inVehicle=" + inVehicleConfidence + ", hms=" + isFromHMS
        + ", transition=" + isTransition + "}";
  }
}
