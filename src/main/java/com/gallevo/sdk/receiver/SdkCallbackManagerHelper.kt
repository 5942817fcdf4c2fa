/*
 * Static entry point for SDK callbacks to the host app. The dispatch methods forward trips, GPS
 * points, events, accidents, shift details and settings to one shared CallbackBroadcaster, created
 * on first use. onAppBroadcast handles the completion intents for callbacks already broadcast. It
 * marks them done in the relevant driver's callback status store and, for trip end and analysis,
 * in CallbackBroadcaster.PendingCallbacks. Analysis completion also schedules cleanup, and
 * accident completion reports delivery to the collision manager and sends a local latency
 * broadcast.
 */
package com.gallevo.sdk.receiver

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.AccidentInfo
import com.gallevo.sdk.DriveStartInfo
import com.gallevo.sdk.GallevoShiftDetail
import com.gallevo.sdk.data.CallbackType
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.CleanupScheduler
import com.gallevo.sdk.detection.CollisionStage
import com.gallevo.sdk.detection.DataStore
import com.gallevo.sdk.detection.LocalBroadcaster
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.manager.CallbackBroadcaster
import com.gallevo.sdk.manager.SdkCallbackManager
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.getAccidentCallbackType

/**
 * Holds one lazily created callback manager, an SdkCallbackManager.
 */
internal open class SdkCallbackManagerHelper {
    companion object {
        /**
         * Set once by getCallbackManager and never cleared in this class; only
         * isCallbackManagerMissing reads it without the lock.
         */
        private var callbackManager: CallbackBroadcaster? = null

        @JvmStatic
        fun dispatchEvent(context: Context, trip: Trip, event: Event) {
            // An Event is delivered through the drive-resume broadcast, together with its trip.
            getCallbackManager().broadcastDriveResume(context, trip, event)
        }

        @JvmStatic
        fun dispatchAccident(context: Context, accidentInfo: AccidentInfo?, collisionStage: CollisionStage) {
            getCallbackManager().broadcastAccident(context, accidentInfo, collisionStage)
        }

        /**
         * Records the completion of an app broadcast for the callback carried by the intent.
         */
        @JvmStatic
        fun onAppBroadcast(context: Context, intent: Intent) {
            // Called for its effect of creating the shared manager before any completion is
            // recorded.
            getCallbackManager()
            if ("com.gallevo.sdk.drive_start" == intent.action) {
                // Trip start completion uses the current driver's data store. The trip id is the
                // DriveStartInfo driveId parsed as a Long, so "1700" becomes 1700.
                val dataStore = DataStore.getCurrent()
                val driveStartInfo: DriveStartInfo? =
                    if ("com.gallevo.sdk.drive_start" == intent.action) intent.getParcelableExtra("data") else null
                val driveId: String = driveStartInfo!!.driveId
                val tripId = driveId.toLong()
                dataStore?.getCallbackStatusStore()?.onCallbackCompleted(tripId, CallbackType.TRIP_START)
            } else if ("com.gallevo.sdk.drive_end" == intent.action) {
                // Trip end and analysis carry the trip id as a long extra, defaulting to -1, and
                // pick the data store by the "driver_id" extra. The pending entry is cleared
                // before the status store is updated.
                val tripId = intent.getLongExtra("data", -1L)
                val driverId = intent.getStringExtra("driver_id")
                val dataStore = DataStore.forDriver(driverId)
                CallbackBroadcaster.PendingCallbacks.onCallbackDelivered(tripId, driverId!!, CallbackType.TRIP_END)
                dataStore?.getCallbackStatusStore()?.onCallbackCompleted(tripId, CallbackType.TRIP_END)
            } else if ("com.gallevo.sdk.drive_analyzed" == intent.action) {
                val tripId = intent.getLongExtra("data", -1L)
                val driverId = intent.getStringExtra("driver_id")
                val dataStore = DataStore.forDriver(driverId)
                CallbackBroadcaster.PendingCallbacks.onCallbackDelivered(tripId, driverId!!, CallbackType.TRIP_ANALYZED)
                dataStore?.getCallbackStatusStore()?.onCallbackCompleted(tripId, CallbackType.TRIP_ANALYZED)
                Logger.info("SdkCallbackManager",
                            "onAppBroadcastCompletion",
                            "Scheduling cleanup task on analysis callback broadcast completion")
                // Cleanup is scheduled only after analysis completion, and only when GallevoImpl
                // already exists; getInstance does not create it.
                val gallevoImpl = GallevoImpl.getInstance()
                if (gallevoImpl != null) {
                    CleanupScheduler.schedule(context, gallevoImpl.getConfiguration(), gallevoImpl.getDataStore())
                }
            } else if ("com.gallevo.sdk.accident" == intent.action) {
                // Callback start and end times default to -1 when absent. They go both to the
                // collision manager and into the latency broadcast.
                val callbackStartTimestamp = intent.getLongExtra("public_callback_start_timestamp_key", -1L)
                val callbackEndTimestamp = intent.getLongExtra("public_callback_end_timestamp_key", -1L)
                val accidentInfo: AccidentInfo? =
                    if ("com.gallevo.sdk.accident" == intent.action) intent.getParcelableExtra("data") else null
                val callbackType = getAccidentCallbackType(intent)
                val gallevoImpl = GallevoImpl.getInstance()
                if (gallevoImpl != null) {
                    val collisionManager = gallevoImpl.getCollisionManager()
                    val driveId: String = accidentInfo!!.driveId
                    collisionManager.onAccidentCallbackDelivered(driveId.toLong(), accidentInfo.timestampMillis,
                        callbackStartTimestamp, callbackEndTimestamp, getAccidentCallbackType(intent))
                }
                val timestampMillis = accidentInfo!!.timestampMillis
                // The latency broadcast is sent even when GallevoImpl is missing and the collision
                // manager was not told.
                val latencyIntent = Intent("collision_latency_callback_event")
                latencyIntent.putExtra("callback_start_timestamp", callbackStartTimestamp)
                latencyIntent.putExtra("callback_end_timestamp", callbackEndTimestamp)
                latencyIntent.putExtra("callback_type", callbackType.value)
                latencyIntent.putExtra("event_timestamp", timestampMillis)
                LocalBroadcaster.getInstance(context).sendBroadcast(latencyIntent)
            } else if ("com.gallevo.sdk.refresh_business_hours" == intent.action) {
                val dataStore = DataStore.getCurrent()
                // Business-hours completion is recorded in the current driver's store under trip
                // id -1.
                dataStore?.getCallbackStatusStore()?.onCallbackCompleted(-1L, CallbackType.BUSINESS_HOURS_CHANGED)
            }
        }

        @JvmStatic
        fun notifyContext(context: Context) {
            getCallbackManager().broadcastPendingCallbacks(context)
        }

        @JvmStatic
        fun dispatchShiftDetail(context: Context, shiftDetail: GallevoShiftDetail) {
            getCallbackManager().broadcastBusinessHoursChanged(context, shiftDetail)
        }

        @JvmStatic
        private fun getCallbackManager(): CallbackBroadcaster {
            var manager: CallbackBroadcaster?
            synchronized(SdkCallbackManagerHelper::class.java) {
                if (callbackManager == null) {
                    callbackManager = SdkCallbackManager()
                }
                manager = callbackManager
            }
            return manager!!
        }

        @JvmStatic
        fun dispatchGps(context: Context, trip: Trip, gps: GPS) {
            getCallbackManager().broadcastGps(context, trip, gps)
        }

        @JvmStatic
        fun dispatchTripEvent(context: Context, trip: Trip, tripInfo: String) {
            // Trips are identified to the broadcaster by trip.timestamp, as in
            // onDriverEndCallback.
            getCallbackManager().broadcastDriveAnalyzed(context, trip.timestamp, tripInfo)
        }

        @JvmStatic
        fun onDriverEndCallback(
            context: Context,
            trip: Trip,
            tripInfo: String
        ) {
            getCallbackManager().broadcastDriveEnd(context, trip.timestamp, tripInfo)

        }

        @JvmStatic
        fun dispatchDriveStatus(
            context: Context,
            isDriving: Boolean,
            isTripEnabled: Boolean
        ) {

            getCallbackManager().broadcastSettings(context, isDriving, isTripEnabled)
        }



        @JvmStatic
        fun isCallbackManagerMissing(): Boolean {
            // Reads the field without the class lock. It is true until any method here that calls
            // getCallbackManager has run.
            val manager = callbackManager
            return manager == null
        }


    }
}
