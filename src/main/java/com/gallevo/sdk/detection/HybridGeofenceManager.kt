package com.gallevo.sdk.detection

import android.content.BroadcastReceiver
import android.content.Context
import android.location.Location
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Response
import com.gallevo.sdk.manager.GeofenceManager
import com.gallevo.sdk.manager.GeofenceTransitionType
import com.gallevo.sdk.utilities.Logger

/**
 * Drives both GMS and HMS managers with the same receiver, so both providers deliver to one
 * receiver class.
 */
internal class HybridGeofenceManager(context: Context, receiverClass: Class<out BroadcastReceiver>) :
    GeofenceManager(context, receiverClass) {
    private val hmsManager = ServiceFactory.createGeofenceManager2(context, receiverClass, ProviderType.HMS)
    private val gmsManager = ServiceFactory.createGeofenceManager2(context, receiverClass, ProviderType.GSC)

    /**
     * Adding is lenient: both providers are always tried in sequence, and the result is success if
     * either one succeeds.
     */
    override suspend fun addGeofence(type: GeofenceTransitionType, gps: GPS, radius: Int): Response {
        // Add geofence using GMS.
        val responseGms = gmsManager.addGeofence(type, gps, radius)
        // Add geofence using HMS.
        val responseHms = hmsManager.addGeofence(type, gps, radius)
        return if (responseGms.isSuccess && responseHms.isSuccess) {
            return Response(true, null)
        } else if (responseGms.isSuccess) {
            // At-least one attempt is successful so just log error and return as success.
            Logger.log(TAG, "addGeofence", "Added geofences successfully using GMS but failed to add geofences using HMS with exception: ${responseHms.exception}")
            Response(true, null)
        } else if (responseHms.isSuccess) {
            // At-least one attempt is successful so just log error and return as success.
            Logger.log(TAG, "addGeofence", "Added geofences successfully using HMS but failed to add geofences using GMS with exception: ${responseGms.exception}")
            Response(true, null)
        } else {
            // Hybrid geofence manager should at-most try twice in total and will be failed if all
            // of the attempts are failed.
            Response(
                false,
                // Concatenate exceptions from both GMS and HMS attempts.
                Exception("Failed to add geofences using both HMS and GMS with exceptions\n" +
                        "HMS: ${responseHms.exception}\n" +
                        "GMS: ${responseGms.exception}")
            )
        }
    }

    /**
     * GMS is queried first. HMS is asked only when GMS returns null, so the result is null only if
     * both return null.
     */
    override suspend fun getLastKnownLocation(): Location? {
        // Retrieve last known location using GMS first.
        var lastKnownLocation = gmsManager.getLastKnownLocation()
        if (lastKnownLocation != null) {
            return lastKnownLocation
        }
        // Fall back to HMS.
        lastKnownLocation = hmsManager.getLastKnownLocation()
        return lastKnownLocation
    }

    override fun isPendingIntentActive(context: Context): Boolean {
        // Active only when both providers hold a PendingIntent. One missing registration makes
        // this false.
        return gmsManager.isPendingIntentActive(context) && hmsManager.isPendingIntentActive(context)
    }

    /**
     * Removal is strict, unlike add. Both providers are always tried, but any partial removal is
     * reported as failure.
     */
    override suspend fun removeGeofencesAsync(cancelPending: Boolean) : Response {
        val responseGms = gmsManager.removeGeofencesAsync(cancelPending)
        val responseHms = hmsManager.removeGeofencesAsync(cancelPending)
        return if (responseGms.isSuccess && responseHms.isSuccess) {
            return Response(true, null)
        } else if (responseGms.isSuccess) {
            // Only a partial removal, so report it as a failure.
            Response(false, Exception("Removed geofences successfully using GMS but failed to remove geofences using HMS with exception: ${responseHms.exception}"))
        } else if (responseHms.isSuccess) {
            // Only a partial removal, so report it as a failure.
            Response(false, Exception("Removed geofences successfully using HMS but failed to remove geofences using GMS with exception: ${responseGms.exception}"))
        } else {
            // Reached only when both removals failed.
            Response(
                false,
                // Concatenate exceptions from both GMS and HMS attempts.
                Exception("Failed to remove geofences using both HMS and GMS with exceptions\n" +
                        "HMS: ${responseHms.exception}\n" +
                        "GMS: ${responseGms.exception}")
            )
        }
    }

    companion object {
        private const val TAG = "HybridGeofenceManager"
    }
}
