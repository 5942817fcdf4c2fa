/*
 * Decides whether a new trip's start can be linked to the position recorded for the previous trip.
 * The previous trip is chosen by vehicle tag when vehicle tagging is in use, and otherwise by
 * whichever stored trip started latest. The checked variant rejects a missing start point, a
 * missing or partial previous trip, and a distance over the limit. The unchecked variant skips the
 * distance limit and logging.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.utilities.BleSupportUtils
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.haversineDistanceMeters
import com.gallevo.sdk.utilities.VehicleTaggingUtil
import java.util.Objects

object TripStartExtrapolator {

    private const val TAG = "TripStartExtrapolation"

    /**
     * The limit is inclusive: exactly 1600.0 meters is accepted and 1600.1 is rejected.
     */
    private const val MAX_EXTRAPOLATED_DISTANCE_METERS = 1600.0 // ~1 mile, in meters

    @JvmStatic
    fun getExtrapolationDetails(context: Context, gps: GPS?, vehicleTag: String?): TripStartExtrapolationDetails? {
        if (gps == null) {
            Logger.log(TAG, "getExtrapolationDetails", "Trip has no start location, skipping computation")
            return null
        }

        val lastTripInfo = getLastTripInfo(context, vehicleTag)
        if (lastTripInfo == null) {
            Logger.log(TAG, "getExtrapolationDetails", "Last trip information not found, skipping computation")
            return null
        }

        if (lastTripInfo.isPartialTrip) {
            Logger.log(TAG, "getExtrapolationDetails", "Last trip was a partial trip, skipping computation")
            return null
        }

        val extrapolatedDistance = haversineDistanceMeters(
            lastTripInfo.latitude,
            lastTripInfo.longitude,
            gps.latitude,
            gps.longitude
        )
        Logger.log(TAG, "getExtrapolationDetails", "Extrapolated distance is $extrapolatedDistance meters")

        // Also rejects a NaN distance
        if (!(extrapolatedDistance <= MAX_EXTRAPOLATED_DISTANCE_METERS)) {
            return null
        }

        return TripStartExtrapolationDetails(
            extrapolatedDistance,
            lastTripInfo.latitude,
            lastTripInfo.longitude,
            lastTripInfo
        )
    }

    @JvmStatic
    fun getExtrapolationDetailsUnchecked(context: Context, gps: GPS?, vehicleTag: String?): TripStartExtrapolationDetails? {
        if (gps == null) {
            return null
        }

        val lastTripInfo = getLastTripInfo(context, vehicleTag)
        if (lastTripInfo == null || lastTripInfo.isPartialTrip) {
            return null
        }

        val extrapolatedDistance = haversineDistanceMeters(
            lastTripInfo.latitude,
            lastTripInfo.longitude,
            gps.latitude,
            gps.longitude
        )

        return TripStartExtrapolationDetails(
            extrapolatedDistance,
            lastTripInfo.latitude,
            lastTripInfo.longitude,
            lastTripInfo
        )
    }

    /**
     * With no Bluetooth vehicles and no beacon tagging, or when the trip has no tag, the most
     * recent of the two stored trips is used. A tagged trip uses the tagged record only when the
     * tags match.
     */
    private fun getLastTripInfo(context: Context, vehicleTag: String?): LastTripInfo? {
        val preferences = GallevoSharedPreferences.getInstance(context)
        var lastTripInfo = preferences.getLastTripWithVehicleTag()
        val lastTripInfoWithoutVehicleTag = preferences.getLastTripWithoutVehicleTag()

        if (VehicleTaggingUtil.getVehicleIds(context).isEmpty()
            && !BleSupportUtils.isBeaconVehicleTaggingEnabled(context)) {
            Logger.log(TAG, "getLastTripInfo", "No vehicles associated using bluetooth, beacon vehicle tagging is " +
                    "not enabled, using latest trip info")
            lastTripInfo = getLatestTripInfo(lastTripInfo, lastTripInfoWithoutVehicleTag)
        } else if (vehicleTag == null) {
            Logger.log(TAG, "getLastTripInfo", "SDK has vehicles associated but trip has no vehicle tag, " +
                    "using latest trip info")
            lastTripInfo = getLatestTripInfo(lastTripInfo, lastTripInfoWithoutVehicleTag)
        } else if (Objects.equals(lastTripInfo?.vehicleTag, vehicleTag)) {
            Logger.log(TAG, "getLastTripInfo", "Trip has vehicle tag which is same as the last trip with " +
                    "vehicle tag, using last trip info with vehicle tag. Trip start timestamp: ${lastTripInfo?.startTimestamp}")
        } else {
            Logger.log(TAG, "getLastTripInfo", "Trip has vehicle tag which is not same as the last trip with " +
                    "vehicle tag, using latest trip info")
            lastTripInfo = getLatestTripInfo(lastTripInfo, lastTripInfoWithoutVehicleTag)
        }
        return lastTripInfo
    }

    private fun getLatestTripInfo(lastWithTag: LastTripInfo?, lastWithoutTag: LastTripInfo?): LastTripInfo? {
        // Missing records count as -1, so either stored trip beats an absent one.
        val refTimestampWithTag = lastWithTag?.startTimestamp ?: -1L
        val refTimestampWithoutTag = lastWithoutTag?.startTimestamp ?: -1L
        // Ties go to the trip without a tag, and the result is null only when both records are
        // null.
        return if (refTimestampWithTag > refTimestampWithoutTag) {
            if (lastWithTag != null) {
                Logger.log(TAG, "getLatestTripInfo", "Using last trip with vehicle tag for " +
                        "trip start extrapolation. Trip start timestamp: ${lastWithTag.startTimestamp}")
            }
            lastWithTag
        } else {
            if (lastWithoutTag != null) {
                Logger.log(TAG, "getLatestTripInfo", "Using last trip without vehicle tag for " +
                        "trip start extrapolation. Trip start timestamp: ${lastWithoutTag.startTimestamp}")
            }
            lastWithoutTag
        }
    }
}
