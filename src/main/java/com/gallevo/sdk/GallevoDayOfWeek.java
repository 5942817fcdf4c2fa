package com.gallevo.sdk;

/** The days of a business-hours week, with java.util.Calendar's numbers (Sunday 1 to Saturday 7). */
public enum GallevoDayOfWeek {
  SUNDAY(1),
  MONDAY(2),
  TUESDAY(3),
  WEDNESDAY(4),
  THURSDAY(5),
  FRIDAY(6),
  SATURDAY(7);

  public final int value;

  GallevoDayOfWeek(int value) {
    this.value = value;
  }

  public static GallevoDayOfWeek fromValue(int value) {
    for (GallevoDayOfWeek day : values()) {
      if (day.value == value) {
        return day;
      }
    }
    throw new IllegalArgumentException("No day " + value);
  }
}
