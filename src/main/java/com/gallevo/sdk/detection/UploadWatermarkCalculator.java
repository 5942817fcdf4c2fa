package com.gallevo.sdk.detection;

/** Up to when a data type may be uploaded in this run; 0 when it may not be now. */
public final class UploadWatermarkCalculator {
  private UploadWatermarkCalculator() {
  }

  public static long getUploadWatermark(DataTypeUploadConfig config, UploadTimeWindow window) {
    if (!isUploadAllowed(Boolean.TRUE.equals(config.wifiOnly), Boolean.TRUE.equals(config.chargingOnly), window)) {
      return 0;
    }
    return window.endTimestamp;
  }

  public static long calculate(DataTypeUploadConfig config, UploadTimeWindow window) {
    return getUploadWatermark(config, window);
  }

  public static boolean isUploadAllowed(boolean wifiOnly, boolean chargingOnly, UploadTimeWindow window) {
    return (!wifiOnly || window.isWifi) && (!chargingOnly || window.isCharging);
  }
}
