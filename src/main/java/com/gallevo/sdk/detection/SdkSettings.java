package com.gallevo.sdk.detection;

import java.util.List;

/**
 * The settings the SDK's server gives with a successful authentication (stored as JSON by
 * GallevoSharedPreferences). Fields the server leaves out are null and take the callers' defaults.
 */
public class SdkSettings {
  public TripRecord tripRecord;
  public UploadSettings uploadSettings;
  public ClassifierSettings classifierSettings;
  /** The settings for trips started automatically. */
  public ClassifierSettings autoStart;
  /** The activity settings used on Huawei devices. */
  public ClassifierSettings activityConfig;
  public UploadConfig uploadConfig;
  public Settings settings;
  public String appIdentifier;
  public List<DetectionMode> detectionModes;
  public String beaconUuid;
  public Integer sdkHealthFrequencySeconds;
  public Boolean dualCallbackEnabled;
  public Boolean motorcycleDetectionEnabled;
  public Boolean tripSummarySensorJoinEnabled;
}
