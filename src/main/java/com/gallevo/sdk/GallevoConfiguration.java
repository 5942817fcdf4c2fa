package com.gallevo.sdk;

/**
 * What the app hands to setup: its SDK key, the driver's id and how drives are detected.
 */
public class GallevoConfiguration {
  private final String sdkKey;
  private final String driverId;
  private final GallevoDriveDetectionMode gallevoDriveDetectionMode;

  public GallevoConfiguration(String sdkKey, String driverId,
      GallevoDriveDetectionMode gallevoDriveDetectionMode) {
    this.sdkKey = sdkKey;
    this.driverId = driverId;
    this.gallevoDriveDetectionMode = gallevoDriveDetectionMode;
  }

  public String getSdkKey() {
    return sdkKey;
  }

  public String getDriverId() {
    return driverId;
  }

  public GallevoDriveDetectionMode getGallevoDriveDetectionMode() {
    return gallevoDriveDetectionMode;
  }
}
