/*
 * Builds an SdkHealth snapshot of setup, permissions, location, power, network and radio state,
 * and stores it through the current DataStore2. collectSdkHealthData does the full sampling and
 * saves the time of each stored point in shared preferences. collectSdkHealthDataThrottled reads
 * that time and samples only once the configured interval has passed. Both stop early when the
 * config yields no allowed frequency, and both lock on the object, so samples never interleave.
 */
package com.gallevo.sdk.utilities

import android.Manifest
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.SdkHealth
import com.gallevo.sdk.detection.BatteryOptimizationStatus
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.DriveDetectionMode
import com.gallevo.sdk.detection.LocationServiceState
import com.gallevo.sdk.detection.PauseManager
import com.gallevo.sdk.detection.PermissionState
import com.gallevo.sdk.detection.SdkHealthReason
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.max

internal object SdkHealthUtil {
  @JvmStatic
  @Synchronized
  fun collectSdkHealthData(context: Context, sdkHealthReason: SdkHealthReason) {
    Logger.log(
      TAG, "collectSdkHealthData",
      "Collecting SdkHealth point on: ${sdkHealthReason.name}"
    )
    val sharedPreferences = GallevoSharedPreferences.getInstance(context)
    // get sdkConfig and allowed frequency from sharedPreferences
    val sdkConfig = sharedPreferences.sdkConfig
    // Only whether a frequency exists matters here; null from the config stops collection before
    // any sampling.
    CollisionDetectorUtils.getSdkHealthAllowedFrequency(sdkConfig) ?: return

    // create sdkHealthPoint datapoint using sharedPreferences
    val sdkHealthPoint = SdkHealth()
    val sharedPreferences2 = GallevoSharedPreferences.getInstance(context)
    sdkHealthPoint.timestamp = Clock.currentTimeMillis()
    sdkHealthPoint.isSetup = GallevoImpl.isSdkSetup(context)
    // On Teardown the point reports not set up, whatever isSdkSetup returns.
    if (sdkHealthReason === SdkHealthReason.Teardown) {
      sdkHealthPoint.isSetup = false
    }
    // drive detection modes at ordinal 1 and 2 map to AutoOff
    when (synchronized(sharedPreferences2) { sharedPreferences2.gallevoConfiguration?.gallevoDriveDetectionMode }?.ordinal) {
      // A missing configuration gives a null ordinal and so falls to AutoOn.
      1, 2 -> sdkHealthPoint.driveDetectionMode =
        DriveDetectionMode.AutoOff
      else -> sdkHealthPoint.driveDetectionMode = DriveDetectionMode.AutoOn
    }
    // From Android 10, background location is a separate permission, so Always needs both fine and
    // background location; before that, fine location alone counts as Always.
    if (AndroidApiHelper.isAndroid10OrLater()) {
      sdkHealthPoint.locationPermission = when {
        AndroidApiHelper.hasPermission(
          context,
          Manifest.permission.ACCESS_FINE_LOCATION
        ) && AndroidApiHelper.hasPermission(
          context,
          Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) -> PermissionState.Always

        AndroidApiHelper.hasPermission(
          context,
          Manifest.permission.ACCESS_FINE_LOCATION
        ) -> PermissionState.WhileUsing

        else -> PermissionState.Deny
      }
    } else {
      sdkHealthPoint.locationPermission = when {
        AndroidApiHelper.hasPermission(
          context,
          Manifest.permission.ACCESS_FINE_LOCATION
        ) -> PermissionState.Always

        else -> PermissionState.Deny
      }
    }
    sdkHealthPoint.activityPermission = when {
      AndroidApiHelper.hasActivityRecognitionPermission(context) -> PermissionState.Always
      else -> PermissionState.Deny
    }
    // Always here means the app is background-restricted; below Android 9 the result is always
    // Deny.
    sdkHealthPoint.backgroundRestriction = when {
      AndroidApiHelper.isAndroid9OrLater() && (context.getSystemService(
        ActivityManager::class.java
      )).isBackgroundRestricted -> PermissionState.Always
      else -> PermissionState.Deny
    }
    sdkHealthPoint.locationService = when {
      AndroidApiHelper.isAndroid9OrLater() -> {
        if ((context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled)
          LocationServiceState.On
        else
          LocationServiceState.Off
      }
      else -> {
        // Before Android 9 the secure LOCATION_MODE setting is read; a missing setting leaves it
        // OFF, which is reported as HighAccuracyOff.
        var locationMode = Settings.Secure.LOCATION_MODE_OFF
        try {
          locationMode = Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.LOCATION_MODE
          )
        } catch (e: Settings.SettingNotFoundException) {
          // ignore gracefully.
        }
        if (locationMode != Settings.Secure.LOCATION_MODE_OFF)
          LocationServiceState.On
        else
          LocationServiceState.HighAccuracyOff
      }
    }
    sdkHealthPoint.isBatterySaver = PowerSaverUtil.isPowerSaverOn(context)
    // Mobile data counts as enabled only when the device is connected and not roaming.
    sdkHealthPoint.isMobileDataEnabled =
      DeviceInfo.isNetworkConnected(context) && !DeviceInfo.isRoaming(context)
    // True when the app can read Wi-Fi state and always-on scanning is available, or when
    // DeviceInfo reports Wi-Fi scanning enabled.
    sdkHealthPoint.isWifiScanning = (AndroidApiHelper.hasPermission(
      context, Manifest.permission.ACCESS_WIFI_STATE
    ) && (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isScanAlwaysAvailable
            || DeviceInfo.isWifiScanEnabled(context))
    sdkHealthPoint.isAirplaneMode =
      Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    // max clamps the level at 0, since getIntProperty can return a negative value such as
    // Integer.MIN_VALUE when the property is unavailable.
    sdkHealthPoint.batteryLevel = max(
      0,
      (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    )
    // The app standby bucket exists only from API 28; on older devices bucketStatus is left unset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val usageStatsManager =
        (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
      sdkHealthPoint.bucketStatus = usageStatsManager.appStandbyBucket
    }

    sdkHealthPoint.isNetworkReachable = DeviceInfo.isNetworkConnected(context)

    sdkHealthPoint.isBluetoothEnabled = BluetoothUtil.isBluetoothEnabled(context)

    sdkHealthPoint.isAutoTrackingPaused = PauseManager.isAutoTripTrackingPaused(context)

    // for Android 12+ devices
    // isPreciseLocationDisabled = true if precise location permission is disabled but approx is enabled
    // AND background location permission is enabled
    sdkHealthPoint.isPreciseLocationDisabled =
      if (!AndroidApiHelper.isAndroid12OrLater()) {
        // Below Android 12 there is no approximate-only grant, so this is false. From 12, coarse
        // plus background with fine denied gives true; any other mix gives false.
        false
      } else !(AndroidApiHelper.hasPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
      )
              || !AndroidApiHelper.hasPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
      )
              || !AndroidApiHelper.hasPermission(
        context,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
      ))

    sdkHealthPoint.sdkHealthReason = sdkHealthReason

    // The status stays Unknown below API 23. Any exception from PowerManager is
    // logged and also leaves it Unknown.
    sdkHealthPoint.batteryOptimizationStatus = BatteryOptimizationStatus.Unknown
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      try {
        val powerManager =
          context.getSystemService(Context.POWER_SERVICE) as PowerManager
        sdkHealthPoint.batteryOptimizationStatus =
          powerManager.isIgnoringBatteryOptimizations(context.packageName).let {
            if (it) BatteryOptimizationStatus.Disabled else BatteryOptimizationStatus.Enabled
          }
      } catch (e: Exception) {
        Logger.log(
          TAG, "getBatteryOptimizationStatus",
          "Battery optimization exception $e"
        )
      }
    }

    sdkHealthPoint.osVersion = AndroidApiHelper.apiVersionString
    sdkHealthPoint.sdkVersion = getSdkVersionName()

    // store sdkHealthPoint datapoint to datastore
    val sharedDataStore = DataStore2.getCurrent()
    // With no current data store the point is dropped and the last timestamp stays unchanged, so
    // the throttled path samples again on its next call.
    if (sharedDataStore != null) {
      sharedDataStore.store(sdkHealthPoint)
      Logger.log(
        TAG, "collectSdkHealthData",
        "SdkHealth point saved, point: $sdkHealthPoint"
      )
      // call sharedPreferences to update last tracked SdkHealth point timestamp
      sharedPreferences.lastSdkHealthTimestamp = Clock.currentTimeMillis()
    }
  }

  @JvmStatic
  @Synchronized
  fun collectSdkHealthDataThrottled(
    context: Context,
    sdkHealthReason: SdkHealthReason
  ) {
    val sharedPreferences =
      GallevoSharedPreferences.getInstance(context)

    // get sdkConfig and allowed frequency from sharedPreferences
    val sdkConfig = sharedPreferences.sdkConfig
    // The frequency is in seconds. With 3600 and a last point at 1,000,000 ms, a call at 4,600,000
    // ms samples and one at 4,000,000 ms does not; a stored 0 samples on the first call.
    val sdkHealthAllowedFrequency =
      CollisionDetectorUtils.getSdkHealthAllowedFrequency(sdkConfig)
        ?: return

    // get sharedPreferences store last collected and tracked SdkHealth point timestamp
    val lastSdkHealthTimestamp: Long = sharedPreferences.lastSdkHealthTimestamp

    // store sdkHealthPoint max once within the allowed frequency window
    if (Clock.currentTimeMillis() - lastSdkHealthTimestamp >= TimeUnit.SECONDS.toMillis(
        sdkHealthAllowedFrequency.toLong()
      )
    ) {
      // This nested call takes the same object lock again, which JVM monitors allow because they
      // are reentrant.
      collectSdkHealthData(context, sdkHealthReason)
    }
  }

  private const val TAG = "SdkHealthUtil"
}
