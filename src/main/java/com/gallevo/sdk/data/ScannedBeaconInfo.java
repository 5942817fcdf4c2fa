package com.gallevo.sdk.data;

import java.util.UUID;

/** A vehicle beacon seen during a trip. */
public class ScannedBeaconInfo extends DataPoint {
  public UUID uuid;
  public int major;
  public int minor;
  public int rssi;
}
