/*
 * Holds business hours as a time zone name plus a list of shifts. It parcels them by writing the
 * shift count followed by five values per shift. The parcel constructor builds a fresh ArrayList
 * from that count, so a list read back can be changed, whatever list was passed to the public
 * constructor.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The driver's business hours: the time zone and each shift. */
public class GallevoShiftDetail implements Parcelable {
  /** One shift, with its day's start and end time of day. */
  public static class Shift {
    public final GallevoDayOfWeek dayOfWeek;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;

    public Shift(GallevoDayOfWeek dayOfWeek, int startHour, int startMinute, int endHour, int endMinute) {
      this.dayOfWeek = dayOfWeek;
      this.startHour = startHour;
      this.startMinute = startMinute;
      this.endHour = endHour;
      this.endMinute = endMinute;
    }

    @Override
    public String toString() {
      // Times are padded to two digits; for example, a Monday shift from 9:00 to 17:30 prints as
      // MONDAY 09:00-17:30.
      return String.format("%s %02d:%02d-%02d:%02d", dayOfWeek, startHour, startMinute, endHour, endMinute);
    }
  }

  public final String timeZone;
  public final List<Shift> shifts;

  public GallevoShiftDetail(String timeZone, List<Shift> shifts) {
    this.timeZone = timeZone;
    // The list is kept by reference, not copied, so later changes to the caller's list show up
    // here.
    this.shifts = shifts;
  }

  protected GallevoShiftDetail(Parcel in) {
    timeZone = in.readString();
    // The count comes first so the reader knows how many shifts follow; a negative count makes the
    // ArrayList constructor throw.
    int n = in.readInt();
    shifts = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      // Java evaluates arguments left to right, so the four ints are taken as start hour, start
      // minute, end hour, end minute, matching the writes below; the day travels by name through
      // valueOf.
      shifts.add(new Shift(GallevoDayOfWeek.valueOf(in.readString()), in.readInt(), in.readInt(), in.readInt(), in.readInt()));
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(timeZone);
    // shifts must not be null here, and neither may any shift's day, since size() and name() are
    // called without a check.
    dest.writeInt(shifts.size());
    for (Shift shift : shifts) {
      dest.writeString(shift.dayOfWeek.name());
      dest.writeInt(shift.startHour);
      dest.writeInt(shift.startMinute);
      dest.writeInt(shift.endHour);
      dest.writeInt(shift.endMinute);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "GallevoShiftDetail{" + timeZone + ", " + shifts + "}";
  }

  public static final Creator<GallevoShiftDetail> CREATOR = new Creator<GallevoShiftDetail>() {
    @Override
    public GallevoShiftDetail createFromParcel(Parcel source) {
      return new GallevoShiftDetail(source);
    }

    @Override
    public GallevoShiftDetail[] newArray(int size) {
      return new GallevoShiftDetail[size];
    }
  };
}
