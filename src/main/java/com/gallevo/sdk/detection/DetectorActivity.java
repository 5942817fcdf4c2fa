package com.gallevo.sdk.detection;

/** A trip-start algorithm named by the settings. */
public class DetectorActivity {
  public String name;
}
