package com.gallevo.sdk;

/** A vehicle beacon a scan found. */
public class GallevoScannedBeaconInfo {
  public String uuid;
  public int major;
  public int minor;
  public int rssi;
}
