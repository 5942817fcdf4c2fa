package com.gallevo.sdk.utilities

import android.content.Context
import android.content.pm.PackageManager
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.detection.GallevoSharedPreferences

object BleSupportUtils {
  @JvmStatic
  fun isBleSupported(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

  /** Scanning needs the scan permission and an adapter that can scan. */
  @JvmStatic
  fun isBleScanSupported(context: Context): Boolean =
    AndroidApiHelper.hasBluetoothScanPermission(context) &&
      BluetoothUtil.getBluetoothManager(context).adapter?.bluetoothLeScanner != null

  /** Beacon tagging is on when the SDK settings name the beacons' UUID. */
  @JvmStatic
  fun isBeaconVehicleTaggingEnabled(context: Context): Boolean =
    CollisionDetectorUtils.toUuid(GallevoSharedPreferences.getInstance(context).getSdkConfig()) != null
}
