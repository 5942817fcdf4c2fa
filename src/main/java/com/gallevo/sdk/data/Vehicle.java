package com.gallevo.sdk.data;

/** The vehicle a trip was tagged with, and what tagged it. */
public class Vehicle extends TimestampedPoint {
  public String vehicleId;
  public String connectedBluetoothStereoVehicleId;
  public String connectedBeaconVehicleId;
  public boolean isTaggedByBluetoothStereo;
  public boolean isTaggedByBeacon;
}
