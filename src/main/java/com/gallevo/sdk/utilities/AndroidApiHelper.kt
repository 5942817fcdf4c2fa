package com.gallevo.sdk.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.gallevo.sdk.GallevoDriveDetectionMode
import com.gallevo.sdk.detection.PermissionUtils
import com.gallevo.sdk.detection.GallevoSharedPreferences

/**
 * Deprecation warnings are suppressed for the whole object, not for individual calls.
 */
@Suppress("DEPRECATION")
object AndroidApiHelper {

    /** SDK level, followed by the codename and preview SDK level on pre-release builds. */
    @JvmField
    val apiVersionString: String =
        if (Build.VERSION.CODENAME == "REL") {
            // Release builds report only the SDK level. On a preview build with SDK 33, codename X
            // and preview level 2, the value is "33 X.2".
            Build.VERSION.SDK_INT.toString()
        } else if (!isPreviewSdkIntAvailable()) {
            "${Build.VERSION.SDK_INT} ${Build.VERSION.CODENAME}"
        } else {
            "${Build.VERSION.SDK_INT} ${Build.VERSION.CODENAME}.${Build.VERSION.PREVIEW_SDK_INT}"
        }

    @JvmStatic
    fun isAndroid10OrLater(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    }

    /** Will be applicable only when android version is 9.0 or later. */
    @JvmStatic
    fun isAndroid9OrLater(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            true
        else false
    }

    @JvmStatic
    fun isAndroid8OrLater(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    }

    @JvmStatic
    fun isAndroid12OrLater(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    }

    /** Whether Build.VERSION.PREVIEW_SDK_INT can be read; always true on supported versions. */
    @JvmStatic
    fun isPreviewSdkIntAvailable(): Boolean {
        // This is constant, so apiVersionString always takes the release or the full preview form.
        return true
    }

    /** A pre-release build, whose codename is not "REL" (see apiVersionString). */
    @JvmStatic
    fun isPreviewBuild(): Boolean {
        return Build.VERSION.CODENAME != "REL"
    }

    @SuppressLint("LocalSuppress")
    @JvmStatic
    fun startForegroundServiceSafely(context: Context, intent: Intent?): Boolean {
        var foregroundServiceStarted = false
        // Returns false without trying to start anything when canStartService refuses.
        if (ContextUtils.canStartService(context)) {
            try {
                // From 8.0 a service started from the background must go through
                // startForegroundService, and it then has to call startForeground itself soon
                // after.
                if (AndroidApiHelper.isAndroid8OrLater()) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
                foregroundServiceStarted = true
            } catch (e: Exception) {
                Logger.log(
                    "AndroidApiHelper",
                    "startForegroundService",
                    "Exception while trying to start the foreground service $e"
                )
            }
        }
        return foregroundServiceStarted
    }

    /**
     * Check if ACCESS_FINE_LOCATION is granted. In Android 9 and lower having ACCESS_FINE_LOCATION
     * is equivalent to having ACCESS_BACKGROUND_LOCATION. So this function would return true if
     * user is on Android <= 9 and the permission is granted. Otherwise checks for
     * ACCESS_BACKGROUND_LOCATION. This method interprets AUTO_ON mode as the mode which requires
     * permission for both ACCESS_FINE_LOCATION & ACCESS_BACKGROUND_LOCATION.
     *
     * @return true when ACCESS_FINE_LOCATION is granted and false when not granted.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        // From Android 10, background location is a separate grant. Below 10, only the fine grant
        // is checked, whatever the mode.
        if (isAndroid10OrLater()) {
            val gallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)
            // A null mode or any mode other than AUTO_ON falls through to the fine-only check.
            if (gallevoSharedPreferences.getDriveDetectionMode()?.equals(GallevoDriveDetectionMode.AUTO_ON) == true) {
                return hasPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && hasPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
        }
        return hasFineLocationPermission(context)
    }

    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean {
        // Any state other than PERMISSION_DENIED counts as granted, unlike hasPermission, which
        // needs PERMISSION_GRANTED.
        return PermissionUtils.checkPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_DENIED
    }

    /**
     * Checks if Activity Recognition permission is set for Android 10 or above,
     * or the Huawei activity recognition permission below.
     *
     * <p>Activity Recognition permission not present on pre Android 10 devices.</p>
     */
    @JvmStatic
    fun hasActivityRecognitionPermission(context: Context): Boolean {
        // From Android 10 the platform ACTIVITY_RECOGNITION permission is always checked,
        // regardless of mobile services.
        return if (isAndroid10OrLater()) {
            AndroidApiHelper.hasPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            // No permission required unless the mobile services version is newer than 9.1.1
            if (!MobileServicesUtility.isEmui911OrNewer(context)) {
                // When isEmui911OrNewer is false, no permission is needed and the check
                // passes.
                return true
            }
            return AndroidApiHelper.hasPermission(
                context,
                "com.huawei.hms.permission.ACTIVITY_RECOGNITION"
            )
        }
    }

    /**
     * Checks if user has granted the given permission
     *
     * @param context [Context]
     * @param permissionName- The name of the permission being checked.
     */
    @JvmStatic
    fun hasPermission(context: Context?, permissionName: String?): Boolean {
        try {
            // A null context or name throws NullPointerException here, which is not caught. Only
            // SecurityException is mapped to false.
            val permissionState = PermissionUtils.checkPermission(context!!, permissionName!!)
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        } catch (error: SecurityException) {
            return false
        }
        return false
    }

    @JvmStatic
    fun hasBluetoothScanPermission(context: Context): Boolean {
        return getBluetoothPermissionChecker().hasScanPermission(context)
    }

    @JvmStatic
    fun hasBluetoothConnectPermission(context: Context): Boolean {
        return getBluetoothPermissionChecker().hasConnectPermission(context)
    }

    /**
     * Android 12 replaced BLUETOOTH and BLUETOOTH_ADMIN with the BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT runtime permissions. The checker is picked again on every call.
     */
    private fun getBluetoothPermissionChecker(): BluetoothPermissionChecker = when {
        AndroidApiHelper.isAndroid12OrLater() -> BluetoothScanConnectPermissions()
        else -> BluetoothLegacyPermissions()
    }
}
