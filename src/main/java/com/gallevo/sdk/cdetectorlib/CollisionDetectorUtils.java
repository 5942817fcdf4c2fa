package com.gallevo.sdk.cdetectorlib;

import android.database.Cursor;

import com.gallevo.sdk.data.RecognizedActivity;
import com.gallevo.sdk.detection.ClassifierSettings;
import com.gallevo.sdk.detection.DetectionMode;
import com.gallevo.sdk.detection.SdkSettings;
import com.gallevo.sdk.detection.UploadConfig;
import com.gallevo.sdk.services.GallevoWorker;

import java.util.UUID;

/**
 * Reads the SDK settings the detectors and uploaders depend on, with the defaults that apply when
 * the settings leave them out.
 */
public final class CollisionDetectorUtils {
  /** Reads the library's hard-turn type value. */
  public static final class TurnTypeParser {
    public TurnType parse(int value) {
      return TurnType.parse(value);
    }
  }

  /** The application an SDK key belongs to. */
  public static final class AppInfo {
    public final String applicationId;

    AppInfo(String applicationId) {
      this.applicationId = applicationId;
    }
  }

  public static final TurnTypeParser turnTypeParser = new TurnTypeParser();

  private CollisionDetectorUtils() {
  }

  /** Settings that list no detection modes support them all. */
  public static boolean isSupported(SdkSettings config, DetectionMode mode) {
    return config == null || config.detectionModes == null || config.detectionModes.isEmpty()
        || config.detectionModes.contains(mode);
  }

  /** The activity settings used on Huawei devices; empty when there are none. */
  public static ClassifierSettings activityConfigOf(SdkSettings config) {
    if (config == null || config.activityConfig == null) {
      return new ClassifierSettings();
    }
    return config.activityConfig;
  }

  /** Where a recognized activity came from: a transition or a periodic update, from HMS or GMS. */
  public static String sourceKey(RecognizedActivity activity) {
    String provider = activity.isFromHMS ? "hms" : "gms";
    return activity.isTransition ? provider + "Transition" : provider;
  }

  /** Any failure fails both; otherwise any retry retries. */
  public static GallevoWorker.JobResult combine(GallevoWorker.JobResult a, GallevoWorker.JobResult b) {
    if (a == GallevoWorker.JobResult.FAILURE || b == GallevoWorker.JobResult.FAILURE) {
      return GallevoWorker.JobResult.FAILURE;
    }
    if (a == GallevoWorker.JobResult.RETRY || b == GallevoWorker.JobResult.RETRY) {
      return GallevoWorker.JobResult.RETRY;
    }
    return GallevoWorker.JobResult.SUCCESS;
  }

  /** Without settings the logs are kept for 7 days. */
  public static UploadConfig getUploadConfig(SdkSettings config) {
    if (config != null && config.uploadConfig != null && config.uploadConfig.retentionDays != null) {
      return config.uploadConfig;
    }
    UploadConfig uploadConfig = new UploadConfig();
    uploadConfig.retentionDays = 7;
    return uploadConfig;
  }

  public static int getColumnIndex(Cursor cursor, String column) {
    return cursor.getColumnIndexOrThrow(column);
  }

  public static AppInfo getApplicationInfo(String appIdentifier) {
    return new AppInfo(appIdentifier == null ? "" : appIdentifier);
  }

  /** Seconds between two SDK health points; null turns their collection off. */
  public static Integer getSdkHealthAllowedFrequency(SdkSettings config) {
    return config == null ? null : config.sdkHealthFrequencySeconds;
  }

  public static boolean isDualCallbackEnabled(SdkSettings config) {
    return config != null && Boolean.TRUE.equals(config.dualCallbackEnabled);
  }

  public static boolean isMotorcycleDetectionEnabled(SdkSettings config) {
    return config != null && Boolean.TRUE.equals(config.motorcycleDetectionEnabled);
  }

  public static boolean isTripSummarySensorJoinEnabled(SdkSettings config) {
    return config != null && Boolean.TRUE.equals(config.tripSummarySensorJoinEnabled);
  }

  /** The UUID of the vehicle beacons to scan for, or null when none is set or it is malformed. */
  public static UUID toUuid(SdkSettings config) {
    if (config == null || config.beaconUuid == null) {
      return null;
    }
    try {
      return UUID.fromString(config.beaconUuid);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
