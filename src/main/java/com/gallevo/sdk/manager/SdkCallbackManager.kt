/*
 * Notifies the host app of SDK events by sending intents aimed at the class stored as
 * appIntentService in GallevoSharedPreferences. Every public broadcast returns early when that
 * class is unset, and sendIntent checks it again before sending. When GallevoImpl is initialized,
 * the drive start, end, analyzed and business-hours broadcasts also save an SdkCallback in the
 * central data store's callbackStore. broadcastPendingCallbacks later reads, sorts and replays
 * those records. Drive end and analyzed broadcast only when populateDriveInfo succeeds, and
 * otherwise delete their stored record.
 */
package com.gallevo.sdk.manager

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.AccidentInfo
import com.gallevo.sdk.AnalyzedDriveInfo
import com.gallevo.sdk.DriveResumeInfo
import com.gallevo.sdk.DriveStartInfo
import com.gallevo.sdk.EstimatedDriveInfo
import com.gallevo.sdk.LocationPoint
import com.gallevo.sdk.GallevoShiftDetail
import com.gallevo.sdk.data.CallbackType
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.PartialTrip
import com.gallevo.sdk.data.SdkCallback
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.BusinessHoursCalculator
import com.gallevo.sdk.detection.CollisionStage
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.emptyToNull
import com.gallevo.sdk.utilities.populateDriveInfo
import com.gallevo.sdk.utilities.toInsurancePeriod
import org.json.JSONObject

internal class SdkCallbackManager : CallbackBroadcaster {

    /**
     * The saved record carries only the GPS timestamp and no driver id. It is saved only when
     * GallevoImpl is initialized, but the intent is sent either way.
     */
    override fun broadcastDriveStart(context: Context, trip: Trip, gps: GPS?) {
        if (!hasAppReceiver(context)) {
            return
        }
        val gallevoImpl = GallevoImpl.getInstanceIfInitialized(context)
        if (gallevoImpl != null) {
            gallevoImpl.centralDataStore
                ?.callbackStore?.saveCallback(SdkCallback(trip.timestamp,
                buildTripData(null, gps), CallbackType.TRIP_START))
        }
        val driveStartInfo = buildDriveStartInfo(trip, gps)
        val startIntent = Intent("com.gallevo.sdk.drive_start")
        startIntent.putExtra("data",
            driveStartInfo)
        sendIntent(context, startIntent)
    }

    /**
     * Nothing is sent when GallevoImpl is not initialized, because building the drive info needs
     * its central data store.
     */
    override fun broadcastDriveEnd(context: Context, timestamp: Long, driverId: String) {
        if (!hasAppReceiver(context)) {
            return
        }
        val gallevoImpl = GallevoImpl.getInstanceIfInitialized(context)
        if (gallevoImpl != null) {
            val driveInfo = EstimatedDriveInfo()
            val populateStatus = populateDriveInfo(gallevoImpl.centralDataStore,
                timestamp,
                driveInfo)

            // On success the record is saved and recordCallback receives the populated driveInfo.
            // The intent itself carries only the timestamp and the driver id, not the info.
            if (populateStatus) {
                //create and save the callback record
                val sdkCallback = SdkCallback(timestamp,
                    buildTripData(driverId, null), CallbackType.TRIP_END)
                gallevoImpl.centralDataStore?.callbackStore?.saveCallback(sdkCallback)

                CallbackBroadcaster.recordCallback(timestamp,
                    driverId, CallbackType.TRIP_END, driveInfo)

                //Broadcast the data to the app's registered receiver
                val tripEndIntent = Intent("com.gallevo.sdk.drive_end")
                tripEndIntent.putExtra("data", timestamp)
                tripEndIntent.putExtra("driver_id", driverId)

                sendIntent(context, tripEndIntent)
            } else {
                logInfo("broadcastTripEnd",
                    java.lang.String.format("Skipping driveEnd broadcast for driverId: %s and trip timestamp: %d",
                        driverId,
                        timestamp))
                // Failure removes any stored TRIP_END record for this timestamp, so
                // broadcastPendingCallbacks does not retry it.
                gallevoImpl.centralDataStore?.callbackStore?.deleteCallback(timestamp, CallbackType.TRIP_END)
            }
        }
    }

    /**
     * Follows the same steps as broadcastDriveEnd, with AnalyzedDriveInfo, the TRIP_ANALYZED type
     * and the drive_analyzed action.
     */
    override fun broadcastDriveAnalyzed(context: Context, timestamp: Long, driverId: String) {
        if (!hasAppReceiver(context)) {
            return
        }
        val gallevoImpl = GallevoImpl.getInstanceIfInitialized(context)
        if (gallevoImpl != null) {
            val driveInfo = AnalyzedDriveInfo()
            val populateStatus = populateDriveInfo(gallevoImpl.centralDataStore,
                timestamp,
                driveInfo)
            if (populateStatus) {
                //create and save the callback record
                val sdkCallback = SdkCallback(timestamp,
                    buildTripData(driverId, null), CallbackType.TRIP_ANALYZED)
                gallevoImpl.centralDataStore?.callbackStore?.saveCallback(sdkCallback)

                CallbackBroadcaster.recordCallback(timestamp,
                    driverId, CallbackType.TRIP_ANALYZED, driveInfo)

                //Broadcast the data to the app's registered receiver
                val tripAnalyzedIntent = Intent("com.gallevo.sdk.drive_analyzed")
                tripAnalyzedIntent.putExtra("data", timestamp)
                tripAnalyzedIntent.putExtra("driver_id", driverId)
                sendIntent(context, tripAnalyzedIntent)
            } else {
                logInfo("broadcastTripAnalyzed",
                    java.lang.String.format("Skipping driveAnalyzed broadcast for driverId: %s and trip timestamp: %d",
                        driverId,
                        timestamp))
                gallevoImpl.centralDataStore?.callbackStore?.deleteCallback(timestamp,
                    CallbackType.TRIP_ANALYZED)
            }
        }
    }

    /**
     * A receiver counts as present exactly when appIntentService is non-null.
     */
    private fun hasAppReceiver(context: Context): Boolean {
        val preferences = GallevoSharedPreferences.getInstance(context)
        return preferences.appIntentService != null
    }

    override fun broadcastDriveResume(
        context: Context,
        trip: Trip,
        resume: Event
    ) {
        if (!hasAppReceiver(context)) {
            return
        }

        // Unlike the drive start broadcast, no callback record is saved here.
        val driveResumeInfo = DriveResumeInfo()
        driveResumeInfo.driveId = trip.timestamp.toString()
        driveResumeInfo.startTimeMillis = trip.timestamp
        driveResumeInfo.trackingId = emptyToNull(trip.trackingId)
        driveResumeInfo.sessionId = emptyToNull(trip.sessionId)
        // The gap bounds come from the resume event's own start and end timestamps.
        driveResumeInfo.driveGapStartTimestampMillis = resume.timestamp
        driveResumeInfo.driveGapEndTimestampMillis = resume.timestampEnd
        driveResumeInfo.insurancePeriod = toInsurancePeriod(trip.insurancePeriod)

        val broadcastIntent = Intent("com.gallevo.sdk.drive_resume")
        broadcastIntent.putExtra("data",
            driveResumeInfo)

        sendIntent(context, broadcastIntent)
    }

    override fun broadcastAccident(
        context: Context,
        accidentInfo: AccidentInfo?,
        collisionCallbackType: CollisionStage
    ) {
        if (!hasAppReceiver(context)) {
            return
        }
        // A null accidentInfo yields a null intent, which sendIntent ignores, so nothing is sent.
        // The stage code travels in the accident_callback_key extra.
        val broadcastIntent = if (accidentInfo == null) null else {
            Intent("com.gallevo.sdk.accident").apply {
                putExtra("data", accidentInfo)
                putExtra("accident_callback_key", collisionCallbackType.code)
            }
        }
        sendIntent(context, broadcastIntent)
    }

    override fun broadcastBusinessHoursChanged(
        context: Context,
        gallevoShiftDetail: GallevoShiftDetail
    ) {
        if (!hasAppReceiver(context)) {
            return
        }
        val gallevoImpl = GallevoImpl.getInstanceIfInitialized(context)

        // Stored under id -1 with empty data; broadcastPendingCallbacks ignores that data and
        // rebuilds the intent from the stored daily schedule.
        if (gallevoImpl != null) {
            // There is no driver id in this callback so saving it without it
            gallevoImpl.centralDataStore
                ?.callbackStore
                ?.saveCallback(SdkCallback(-1, "",
                    CallbackType.BUSINESS_HOURS_CHANGED))
        }

        val intent = Intent("com.gallevo.sdk.refresh_business_hours")
        intent.apply {
            putExtra("data",
                gallevoShiftDetail)
        }
        sendIntent(context, intent)
    }

    /**
     * settingsChanged goes in the data extra and isMarshmallowOrLater in the warning extra;
     * nothing is stored for replay.
     */
    override fun broadcastSettings(context: Context, settingsChanged: Boolean,
                                   isMarshmallowOrLater: Boolean) {
        if (!hasAppReceiver(context)) {
            return
        }
        val intent = Intent("com.gallevo.sdk.settings").apply {
            putExtra("data", settingsChanged)
            putExtra("warning", isMarshmallowOrLater)
        }

        sendIntent(context, intent)
    }

    /**
     * A null context or a missing receiver does nothing, and nothing is replayed before
     * GallevoImpl is initialized.
     */
    override fun broadcastPendingCallbacks(context: Context?) {
        if (context == null) return
        if (!hasAppReceiver(context))
            return
        val gallevoImpl = GallevoImpl.getInstanceIfInitialized(context)
        if (gallevoImpl != null) {
            val callbacks = gallevoImpl
                .centralDataStore
                .callbackStore
                .loadCallbacks()
                .sortedWith(compareBy({ it.id }, { it.type.typeName }))
            for (callback in callbacks) {
                logInfo("broadcastPendingCallbacks", "broadcasting pending callback: " +
                    "Type: " + callback.type + ", id: " + callback.id)
                // Only the TRIP_START branch assigns intent; every other branch ends with
                // continue, so the null check below applies to trip starts alone.
                val intent: Intent?
                when (callback.type) {
                    CallbackType.TRIP_START -> {
                        // The stored data is the JSON from buildTripData, and callback.id is the
                        // trip timestamp used to reload the PartialTrip.
                        val data = JSONObject(callback.data)
                        val timestampMillis = callback.id
                        val apiCLimplementation: GallevoImpl = GallevoImpl.getInstance()!!
                        val trip = apiCLimplementation
                            .centralDataStore
                            .getById(PartialTrip::class.java, timestampMillis)
                        val driveStartInfo = if (trip != null)
                            buildDriveStartInfo(trip,
                                if (data.has("gps_timestamp")) {
                                    val gpsTimestampMillis =
                                        data.getString("gps_timestamp").toLong()
                                    GallevoImpl.getInstance()!!
                                        .centralDataStore
                                        .getById(GPS::class.java, gpsTimestampMillis)
                                } else {
                                    null
                                }
                            ) else null
                        // A trip that can no longer be loaded gives a null intent, so its record
                        // is deleted below. A start record that is sent stays in the store.
                        intent = if (driveStartInfo != null) {
                            Intent("com.gallevo.sdk.drive_start")
                                .apply {
                                    putExtra("data",
                                        driveStartInfo)
                                }
                        } else {
                            null
                        }
                    }
                    CallbackType.TRIP_END -> {
                        // Re-runs the live end broadcast, which rebuilds the drive info, saves the
                        // record again and deletes it if population fails.
                        broadcastDriveEnd(context,
                            callback.id,
                            JSONObject(callback.data).getString("driver_id")
                        )
                        continue
                    }
                    CallbackType.TRIP_ANALYZED -> {
                        broadcastDriveAnalyzed(context,
                            callback.id,
                            JSONObject(callback.data).getString("driver_id")
                        )
                        continue
                    }
                    CallbackType.ACCIDENT -> {
                        //Ignoring pending accident callbacks
                        gallevoImpl.centralDataStore
                            ?.callbackStore?.deleteCallback(callback.id, CallbackType.ACCIDENT)
                        continue
                    }
                    CallbackType.BUSINESS_HOURS_CHANGED -> {
                        run { // We don't have shift detail to pass here so building the intent directly
                            // Nothing is sent when no schedule is stored, and in either case the
                            // business-hours record is not deleted here.
                            val dailyBusinessHoursSchedule = GallevoSharedPreferences.getInstance(context).dailyBusinessHoursSchedule
                            if (dailyBusinessHoursSchedule != null) {
                                sendIntent(context,
                                    BusinessHoursCalculator.createIntent(dailyBusinessHoursSchedule))
                            }
                        }
                        continue
                    }
                }
                // Reached only for TRIP_START: a start whose intent could not be built is dropped
                // from the store, and a built one is sent.
                if (intent == null) {
                    logInfo("broadcastPendingCallbacks", "failed to build intent, " +
                        "skipping broadcast")
                    gallevoImpl.centralDataStore
                        .callbackStore?.deleteCallback(callback.id, callback.type)
                } else {
                    sendIntent(context, intent)
                }
            }
        }
    }

    private fun sendIntent(context: Context, intent: Intent?) {
        if (intent != null) {
            val preferences: GallevoSharedPreferences = GallevoSharedPreferences
                .getInstance(context)
            val serviceClass = preferences.appIntentService
            if (serviceClass != null) {
                // setClass makes the intent explicit, addressed to the app's registered class,
                // before sendBroadcast. A null intent or an unset class sends nothing.
                intent.setClass(context, serviceClass)
                context.sendBroadcast(intent)
            }
        }
    }

    private fun buildDriveStartInfo(trip: Trip, gps: GPS?): DriveStartInfo {
        val driveStartInfo = DriveStartInfo()
        // driveId is the trip timestamp as a string, so 1234 gives "1234".
        driveStartInfo.driveId = trip.timestamp.toString()
        driveStartInfo.startTimeMillis = trip.timestamp
        driveStartInfo.trackingId = emptyToNull(trip.trackingId)
        driveStartInfo.sessionId = emptyToNull(trip.sessionId)
        driveStartInfo.insurancePeriod = toInsurancePeriod(trip.insurancePeriod)
        // startLocation uses the smoothed GPS coordinates and stays unset when gps is null.
        if (gps != null) {
            driveStartInfo.startLocation = LocationPoint(gps.smoothedLatitude, gps.smoothedLongitude)
        }
        return driveStartInfo
    }

    /**
     * Builds the callback's trip data as a json string.
     */
    private fun buildTripData(driverId: String?, gps: GPS?): String {
        // Example: (null, null) gives "{}", ("d1", null) gives {"driver_id":"d1"}, and a GPS with
        // timestamp 1700 adds "gps_timestamp":1700 as a number.
        val json = JSONObject()
        if (driverId != null) {
            json.put("driver_id", driverId)
        }
        if (gps != null) {
            json.put("gps_timestamp", gps.timestamp)
        }

        return json.toString()
    }

    private fun logInfo(method: String, msg: String) {
        Logger.log("SdkCallbackManager", method, msg)
    }
}
