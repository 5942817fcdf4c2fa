package com.gallevo.sdk;

/** The outcome of a vehicle tagging operation. */
public enum GallevoVehicleTaggingOperationResult {
  SUCCESS,
  SDK_NOT_SETUP,
  BLUETOOTH_NOT_AVAILABLE
}
