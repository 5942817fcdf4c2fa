/*
 * Reports which mobile service stack the device has and sends geofence breach intents to the
 * matching parser. The isMobileServices checks go to mobileServicesChecker. The Hms checks go to
 * an optional helper from GallevoImpl's service manager factory and run only on devices that
 * DeviceManufacturerUtil reports as Huawei. The helper and the version string are read once, when
 * the object is first used. The version checks combine that string with isHmsAvailable through
 * isVersionNewer.
 */
package com.gallevo.sdk.utilities

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.data.GeofenceBreachEvent
import com.gallevo.sdk.detection.GallevoImpl
import kotlin.math.min

object MobileServicesUtility {

    private const val TAG = "MobileServicesUtility"

    private val mobileServicesChecker = MobileServicesChecker()

    /**
     * Null when the factory or its helper is null. Every Hms check then falls back to its default
     * (available false, missing true, update false), the same as on a non-Huawei device.
     */
    private val mobileServicesHelper: MobileServicesHelper? =
        GallevoImpl.getServiceManagerFactory()?.getMobileServicesHelper()

    /**
     * A null version makes both version checks false.
     */
    private val mobileServicesVersion: String? = DeviceManufacturerUtil.getEmuiVersion()

    /**
     * @return true if GMS is available.
     */
    @JvmStatic
    fun isMobileServicesAvailable(context: Context): Boolean {
        return mobileServicesChecker.areMobileServicesAvailable(context)
    }

    /**
     * @return true if GMS are missing.
     */
    @JvmStatic
    fun isMobileServicesMissing(context: Context): Boolean {
        return mobileServicesChecker.areMobileServicesMissing(context)
    }

    /**
     * @return true if GMS can be updated.
     */
    @JvmStatic
    fun isMobileServicesUpdateRequired(context: Context): Boolean {
        return mobileServicesChecker.isMobileServicesUpdateRequired(context)
    }

    /**
     * @return true if HMS is available.
     */
    @JvmStatic
    fun isHmsAvailable(context: Context): Boolean {
        return if (DeviceManufacturerUtil.isHuaweiDevice()) {
            mobileServicesHelper?.areMobileServicesAvailable(context) ?: false
        } else {
            false
        }
    }

    /**
     * @return true if HMS are missing.
     */
    @JvmStatic
    fun isHmsMissing(context: Context): Boolean {
        return if (DeviceManufacturerUtil.isHuaweiDevice()) {
            mobileServicesHelper?.areMobileServicesMissing(context) ?: true
        } else {
            true
        }
    }

    /**
     * @return true if HMS is available and the mobile services version is 9.1.1 or newer
     */
    @JvmStatic
    fun isEmui911OrNewer(context: Context): Boolean {
        val version: String? = mobileServicesVersion

        // Example: version 9.1.1 gives isVersionNewer("9.1.1", "9.1.1") false, so the result is
        // true. Version 10.0 gives 9 > 10 false, so true. Version 9.1 gives false, because the
        // longer 9.1.1 counts as newer.
        return if (version == null || !isHmsAvailable(context)) {
            false
        } else {
            !isVersionNewer("9.1.1", version)
        }
    }

    @JvmStatic
    fun isEmui80OrNewer(context: Context): Boolean {
        val version: String? = mobileServicesVersion

        return if (version == null || !isHmsAvailable(context)) {
            false
        } else {
            // The version must compare as newer than 8.0: for example 8.1 gives true and 7.1 gives
            // false.
            isVersionNewer(version, "8.0")
        }
    }

    /**
     * @return true if Huawei Mobile Services are present but not Google Mobile Services.
     */
    @JvmStatic
    fun isHuaweiOnly(context: Context): Boolean {
        return isHmsAvailable(context) && !isMobileServicesAvailable(context)
    }

    /**
     * @return true if HMS can be updated.
     */
    @JvmStatic
    fun isHmsUpdateRequired(context: Context): Boolean {
        return if (DeviceManufacturerUtil.isHuaweiDevice()) {
            mobileServicesHelper?.isMobileServicesUpdateRequired(context) ?: false
        } else {
            false
        }
    }

    /**
     * Compares dot-separated versions part by part as integers, and the first part that differs
     * decides. If all shared parts match, the version with more parts counts as newer, so 10.0
     * against 9.1.1 is true and 9.1 against 9.1.0 is false. A non-numeric part makes toInt throw
     * NumberFormatException.
     */
    fun isVersionNewer(v1: String, v2: String): Boolean {
        // dropLastWhile removes empty parts left by a trailing dot, so 9.1. compares like 9.1.
        val parts1: Array<String> = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val parts2: Array<String> = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()

        for (i in 0 until min(parts1.size, parts2.size)) {
            val part1 = parts1[i].toInt()
            val part2 = parts2[i].toInt()

            if (part1 != part2) {
                return part1 > part2
            }
        }

        return parts1.size > parts2.size
    }

    /**
     * With fromHms set, the Huawei helper parses the intent, and the result is null when there is
     * no helper. Otherwise mobileServicesChecker parses it.
     */
    fun getGeofenceBreachEvent(intent: Intent, fromHms: Boolean): GeofenceBreachEvent? {
        return if (fromHms) {
            Logger.log(TAG, "getGeofenceBreachEvent", "Received geofence breach intent from HMS")
            mobileServicesHelper?.getGeofenceBreachEvent(intent)
        } else {
            Logger.log(TAG, "getGeofenceBreachEvent", "Received geofence breach intent from GMS")
            mobileServicesChecker.getGeofenceBreachEvent(intent)
        }
    }
}
