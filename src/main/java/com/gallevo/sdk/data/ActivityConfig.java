package com.gallevo.sdk.data;

/** How often activity recognition and location updates come (ms). */
public final class ActivityConfig {
  public static final long detectionInterval = 60000L;

  private ActivityConfig() {
  }

  /** The location update interval used unless the settings give another. */
  public static long getDefault() {
    return 1000L;
  }
}
