/*
 * Builds JSON debug records and hands each one to the injected EventTypeMapper as an EventRecord
 * made of a record type, a base JSON object and a metadata object. Base objects come from two
 * static builders. Both stamp driver, timestamp, build and application fields, and they differ in
 * their version number and in extra device fields. Installation info is the only record whose last
 * sent snapshot is written back to preferences; that snapshot is compared on each call so
 * unchanged info is resent only after a time threshold.
 */
package com.gallevo.sdk.manager

import android.os.Build
import com.gallevo.sdk.cdetectorlib.CCollisionEvent
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.CollisionStage
import com.gallevo.sdk.detection.EventTypeMapper
import com.gallevo.sdk.detection.InstrumentationType
import com.gallevo.sdk.detection.SubTypeMapper
import com.gallevo.sdk.detection.TripStartExtrapolationDetails
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.utilities.AndroidApiHelper
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.getSdkVersionName
import org.json.JSONException
import org.json.JSONObject
import java.util.TimeZone

/**
 * eventSink receives every record built here. The trip and collision methods read driverId and
 * sdkConfig from preferences, while saveSdkInstallationInfo uses its own preferences argument
 * instead.
 */
internal open class DebugDataManager(private val eventSink: EventTypeMapper, private val preferences: GallevoSharedPreferences) {

    companion object {
        @JvmStatic
        fun createBaseJsonWithEnd(preferences: GallevoSharedPreferences,
                                  timestampMillis: Long, timestampEndMillis: Long): JSONObject {
            // Builds the version 1 base object, which adds timestampEnd, device, OS and timezone
            // fields. If any put throws JSONException, the object is still returned, holding only
            // the fields added before the throw.
            val baseJson = JSONObject()
            try {
                baseJson.put("driverId", preferences.driverId)
                baseJson.put("timestamp", timestampMillis)
                baseJson.put("timestampEnd", timestampEndMillis)
                baseJson.put("buildNumber", getSdkVersionName())
                baseJson.put("applicationId",
                    CollisionDetectorUtils.getApplicationInfo(
                        preferences.sdkConfig.appIdentifier).applicationId)
                baseJson.put("deviceVersion",
                    AndroidApiHelper.apiVersionString)
                baseJson.put("deviceType", Build.MANUFACTURER + "-" + Build.MODEL)
                baseJson.put("timezone", TimeZone.getDefault().id)
                baseJson.put("version", 1)
            } catch (e: JSONException) {
            }

            return baseJson
        }

        @JvmStatic
        fun createBaseJson(preferences: GallevoSharedPreferences,
                           timestampMillis: Long): JSONObject {
            // Builds a smaller base object tagged version 3, with no end timestamp or device
            // fields. As above, a JSONException still returns the object with the fields added so
            // far.
            val baseJson = JSONObject()
            try {
                baseJson.put("driverId", preferences.driverId)
                baseJson.put("timestamp", timestampMillis)
                baseJson.put("buildNumber", getSdkVersionName())
                baseJson.put("applicationId",
                    CollisionDetectorUtils.getApplicationInfo(
                        preferences.sdkConfig.appIdentifier).applicationId)
                baseJson.put("version", 3)
            } catch (e: JSONException) {
            }

            return baseJson
        }
    }

    /**
     * Submits a debug data point.
     * @param subType : subType of the data point
     * @param data : json of the data point
     * @param metaData : metadata of the json point
     */
    open fun recordEvent(subType: String, data: JSONObject, metaData: JSONObject) {
        // Passes data and metaData through unchanged, so callers must add any base fields
        // themselves, for example via createBaseJson.
        eventSink.submit(EventTypeMapper.EventRecord(subType, data, metaData))
    }

    open fun saveSdkInstallationInfo(
        preferences: GallevoSharedPreferences,
        timestampMillis: Long
    ) {
        // The whole body sits in one try, so a JSONException while building logs an error and
        // neither submits nor saves anything.
        try {
            val baseJson = JSONObject()
            baseJson.put("driverId", preferences.driverId)
            baseJson.put("timestamp", timestampMillis)
            baseJson.put("buildNumber", getSdkVersionName())
            baseJson.put(
                "applicationId",
                CollisionDetectorUtils.getApplicationInfo(
                    preferences.sdkConfig.appIdentifier
                ).applicationId
            )
            baseJson.put("osVersion", AndroidApiHelper.apiVersionString)
            baseJson.put("deviceType", Build.MANUFACTURER + "-" + Build.MODEL)
            baseJson.put("timezone", TimeZone.getDefault().id)

            val dependencies = JSONObject()
            dependencies.put("kotlin", KotlinVersion.CURRENT.toString())
            val metaData = JSONObject()
            metaData.put("dependencies", dependencies)

            // metaData is nested under the key value, so the merged snapshot holds the base fields
            // plus a single value entry.
            val semanticVersion = JSONObject()
            semanticVersion.put("value", metaData)

            // Merge the keys of both objects into one
            val currentInstallationInfoJson = JSONObject()
            // A later object would overwrite an earlier one on a key collision; baseJson has no
            // value key, so here the two simply combine.
            for (json in arrayOf(baseJson, semanticVersion)) {
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    currentInstallationInfoJson.put(key, json.get(key))
                }
            }
            val currentInstallationInfoString = currentInstallationInfoJson.toString()
            var shouldSaveSdkInstallationInfo = true
            val lastInstallationInfoString = preferences.sdkInstallationInfo
            // With no stored snapshot the comparison is skipped and the info is always submitted
            // and saved.
            if (lastInstallationInfoString != null) {
                try {
                    val lastSdkInstallationInfo = JSONObject(lastInstallationInfoString)
                    val lastSdkInstallationInfoTimestamp = lastSdkInstallationInfo.getLong(
                        "timestamp")
                    lastSdkInstallationInfo.remove("timestamp")

                    // The current snapshot is reparsed from its string, so removing timestamp from
                    // this copy leaves currentInstallationInfoJson intact.
                    val currentSdkInstallationInfo = JSONObject(currentInstallationInfoString)
                    val currentSdkInstallationInfoTimestamp = currentSdkInstallationInfo.getLong(
                        "timestamp")
                    currentSdkInstallationInfo.remove("timestamp")

                    // Equality compares serialized text rather than parsed values, with timestamp
                    // removed from both sides.
                    val eq = currentSdkInstallationInfo.toString() == lastSdkInstallationInfo.toString()
                    // Example: with a stored timestamp of 1000 and a current one of 1000 +
                    // 2591999999 and equal other fields, the difference is below 2592000000, so
                    // the save is skipped. One millisecond later the strict < fails and the record
                    // is sent again. A current timestamp earlier than the stored one also skips.
                    if (eq &&
                        currentSdkInstallationInfoTimestamp - lastSdkInstallationInfoTimestamp < 2592000000L) {
                        shouldSaveSdkInstallationInfo = false
                    }
                } catch (e: JSONException) {
                    Logger.logError("DebugDataManager", "shouldSaveCurrentSdkInstallationInfo",
                        e, "JSON exception while comparing last and current sdk installation info")
                }
            }

            if (shouldSaveSdkInstallationInfo) {
                Logger.log("DebugDataManager", "saveSdkInstallationInfo",
                    "Saving sdk installation info to debug data")
                // The submitted record keeps base and metadata apart, while the stored snapshot is
                // the merged string used for the next comparison.
                eventSink.submit(EventTypeMapper.EventRecord(
                    "SdkInstallationInfo", baseJson, metaData))
                preferences.sdkInstallationInfo = currentInstallationInfoString
            }
        } catch (e: JSONException) {
            Logger.logError("DebugDataManager", "saveSdkInstallationInfo",
                e, "Error while saving sdk installation info to debug data")
        }
    }

    open fun saveTripInternalData(subType: String, data: Long, tripTimestamp: Long) {
        try {
            // The base timestamp is the current time, and the trip is identified separately by
            // tripTimestamp.
            val baseJson = createBaseJson(preferences, Clock.now())
            baseJson.put("tripTimestamp", tripTimestamp)
            val metaData = JSONObject()
            // The metadata has exactly one entry keyed by subType: subType "x" with data 42 gives
            // {"x":42}.
            metaData.put(subType, data)
            eventSink.submit(EventTypeMapper.EventRecord("TripInternalData", baseJson, metaData))
        } catch (e: JSONException) {
            Logger.logError("DebugDataManager", "saveTripInternalData",
                e, "Error while saving trip internal data to debug data")
        }
    }

    open fun saveAccidentCallbackDelay(tripTimestamp: Long, eventTimestamp: Long,
                                  appCallbackTimestamp: Long,
                                  appCallbackReturnTimestamp:
                                  Long, type: CollisionStage) {
        // UNKNOWN stages produce no record and no log line.
        if (type == CollisionStage.UNKNOWN) return
        Logger.log("DebugDataManager", "saveAccidentCallbackDelay",
            "Saving collision debug data for : " + tripTimestamp + ", type:" + type.code)
        // The record's timestamp is the collision event time passed in, not the time of saving.
        val baseJson = createBaseJson(preferences, eventTimestamp)
        val metaData = JSONObject()
        try {
            baseJson.put("subType", SubTypeMapper.subTypes[InstrumentationType.CollisionCallbackDelay])
            baseJson.put("tripTimestamp", tripTimestamp)
            // Maps each stage to the CCollisionEvent.CollisionType constant of the same name and
            // stores that name string.
            val callbackType: String = when (type) {
                CollisionStage.UNKNOWN -> CCollisionEvent.CollisionType.UNKNOWN.name
                CollisionStage.FIRST -> CCollisionEvent.CollisionType.FIRST.name
                CollisionStage.SECOND -> CCollisionEvent.CollisionType.SECOND.name
                CollisionStage.THIRD -> CCollisionEvent.CollisionType.THIRD.name
            }
            metaData.put("callbackType", callbackType)
            metaData.put("eventTimestamp", eventTimestamp)
            metaData.put("appCallbackTimestamp", appCallbackTimestamp)
            metaData.put("appCallbackReturnTimestamp", appCallbackReturnTimestamp)
        } catch (e: JSONException) {
            Logger.log("DebugDataManager", "saveAccidentCallbackDelay",
                e, "Error saving accident callback delay debug data: " + e.message)
        }
        // Submit sits outside the try, so a record is sent even if a put failed; it then carries
        // whatever fields were added before the exception.
        eventSink.submit(EventTypeMapper.EventRecord("SdkInstrumentation", baseJson, metaData))
    }

    open fun saveTripStartExtrapolation(
        trip: Trip,
        tripStartExtrapolationDetails: TripStartExtrapolationDetails
    ) {
        // Timestamped with the current time; the trip being started is identified by
        // tripTimestamp.
        val baseJson = createBaseJson(preferences, Clock.now())
        val metaData = JSONObject()
        try {
            // This subType inside baseJson differs from the TripInternalData record type passed to
            // submit.
            baseJson.put("subType", "TripStartExtrapolation")
            baseJson.put("tripTimestamp", trip.timestamp)

            val lastTrip = tripStartExtrapolationDetails.lastTripInfo
            metaData.put("lastTripTimestamp", lastTrip.timestamp)
            metaData.put("lastTripEndLocationLatitude", lastTrip.endLatitude)
            metaData.put("lastTripEndLocationLongitude", lastTrip.endLongitude)
            metaData.put("lastTripType", lastTrip.type.code)
            metaData.put("lastTripTaggedVehicle", lastTrip.taggedVehicle)
            metaData.put("computedExtrapolatedDistance",
                tripStartExtrapolationDetails.extrapolatedDistance)
            // Submit is inside the try, unlike in saveAccidentCallbackDelay, so a JSONException
            // from any put means no record is sent.
            eventSink.submit(EventTypeMapper.EventRecord("TripInternalData", baseJson, metaData))
        } catch (e: JSONException) {
            Logger.log("DebugDataManager", "saveTripStartExtrapolationDetails",
                e, "Error when saving trip start extrapolation details json")
        }
    }
}
