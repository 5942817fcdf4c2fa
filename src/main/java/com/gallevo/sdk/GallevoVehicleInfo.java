package com.gallevo.sdk;

/** A vehicle the app associated with the driver. */
public class GallevoVehicleInfo {
  public String vehicleId;
  public String bluetoothAddress;

  public GallevoVehicleInfo(String vehicleId, String bluetoothAddress) {
    this.vehicleId = vehicleId;
    this.bluetoothAddress = bluetoothAddress;
  }
}
