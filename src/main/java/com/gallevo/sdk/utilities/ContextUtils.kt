package com.gallevo.sdk.utilities

import android.content.Context
import com.gallevo.sdk.detection.GallevoSharedPreferences

object ContextUtils {
  /** True when the device has no connected network. */
  @JvmStatic
  fun isOffline(context: Context): Boolean = !DeviceInfo.isNetworkConnected(context)

  /** Uploads are skipped while the SDK is not set up or the device is offline. */
  @JvmStatic
  fun shouldSkipUpload(context: Context): Boolean {
    val preferences = GallevoSharedPreferences.getInstance(context)
    if (!preferences.isSdkSetupInternally()) {
      Logger.log("ContextUtils", "shouldSkipUpload", "SDK is not set up, skipping upload")
      return true
    }
    return isOffline(context)
  }

  /** The trip service can be started once the app has given the SDK a notification provider. */
  @JvmStatic
  fun canStartService(context: Context): Boolean =
    GallevoSharedPreferences.getInstance(context).notificationProvider != null
}
