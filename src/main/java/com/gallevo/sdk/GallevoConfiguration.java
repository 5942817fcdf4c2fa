package com.gallevo.sdk;

/**
 * What the app hands to setup: its SDK key, the driver's id and how drives are detected, and
 * optionally the region, the driver's attributes and how accident callbacks are taken.
 */
public class GallevoConfiguration {
  private final String sdkKey;
  private final String driverId;
  private final GallevoDriveDetectionMode gallevoDriveDetectionMode;
  private GallevoRegion region = GallevoRegion.US;
  private GallevoDriverAttributes driverAttributes = new GallevoDriverAttributes();
  private boolean implementsMultipleAccidentCallbacks;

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

  /** Which of the SDK's regions serves the driver; US unless set. */
  public GallevoRegion getRegion() {
    return region;
  }

  public void setRegion(GallevoRegion region) {
    this.region = region;
  }

  public GallevoDriverAttributes getDriverAttributes() {
    return driverAttributes;
  }

  public void setDriverAttributes(GallevoDriverAttributes driverAttributes) {
    this.driverAttributes = driverAttributes;
  }

  /** Whether the app's receiver takes an accident's intermediate callback before the final one. */
  public boolean getImplementsMultipleAccidentCallbacks() {
    return implementsMultipleAccidentCallbacks;
  }

  public void setImplementsMultipleAccidentCallbacks(boolean implementsMultipleAccidentCallbacks) {
    this.implementsMultipleAccidentCallbacks = implementsMultipleAccidentCallbacks;
  }
}
