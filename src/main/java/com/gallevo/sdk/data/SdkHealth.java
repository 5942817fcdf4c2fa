/*
 * A snapshot of the device state the SDK depends on, taken at one moment and stored under that
 * timestamp. It covers setup, detection mode, permission and location-service states, battery,
 * connectivity, radio and pause flags, the health reason, and the OS and SDK versions.
 */
package com.gallevo.sdk.data;

import com.gallevo.sdk.detection.BatteryOptimizationStatus;
import com.gallevo.sdk.detection.DriveDetectionMode;
import com.gallevo.sdk.detection.LocationServiceState;
import com.gallevo.sdk.detection.PermissionState;
import com.gallevo.sdk.detection.SdkHealthReason;

/** What the SDK needs from the device, as it was at one moment. */
public class SdkHealth extends TimestampedPoint {
  public boolean isSetup;
  public DriveDetectionMode driveDetectionMode;
  public PermissionState locationPermission;
  public PermissionState activityPermission;
  public PermissionState backgroundRestriction;
  public LocationServiceState locationService;
  public boolean isBatterySaver;
  public boolean isMobileDataEnabled;
  public boolean isWifiScanning;
  public boolean isAirplaneMode;
  public int batteryLevel;
  public int bucketStatus;
  public boolean isNetworkReachable;
  public boolean isBluetoothEnabled;
  public boolean isAutoTrackingPaused;
  public boolean isPreciseLocationDisabled;
  public SdkHealthReason sdkHealthReason;
  public BatteryOptimizationStatus batteryOptimizationStatus;
  public String osVersion;
  public String sdkVersion;

  @Override
  public String toString() {
    // Logs only the timestamp, the setup flag and the health reason; the other fields do not
    // appear in log output.
    return "SdkHealth{" + timestamp + ", setup=" + isSetup + ", reason=" + sdkHealthReason + "}";
  }
}
