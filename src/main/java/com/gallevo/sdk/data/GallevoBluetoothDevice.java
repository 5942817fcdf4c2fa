package com.gallevo.sdk.data;

/** A Bluetooth device's connection, stored by its connection time. */
public class GallevoBluetoothDevice extends TimestampedPoint {
  public String deviceId;
  public long connectionTimestamp;
  public long disconnectionTimestamp;
  public int majorClass;
  public int minorClass;
}
