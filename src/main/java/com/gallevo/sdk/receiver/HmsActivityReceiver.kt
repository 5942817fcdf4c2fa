/*
 * Receives activity-recognition results from Huawei Mobile Services and feeds them into auto trip
 * detection. Intents are ignored when BusinessHoursManager.shouldTrack is true, and in
 * onTripIntent only when auto trip is also enabled. Otherwise handleIntent stamps the activity
 * and, when no trip is in progress, runs TripStartDetector against the previously stored HMS
 * activity. On a detected start it launches the trip service and sets MAYBE_IN_DRIVE. Every
 * handled activity is then kept as the last HMS activity, unless its tiltingConfidence is 100, and
 * persisted through ReceiverUtils.storeRecognizedActivity.
 */
package com.gallevo.sdk.receiver

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.data.RecognizedActivity
import com.gallevo.sdk.detection.BusinessHoursManager
import com.gallevo.sdk.detection.DetectionInfo
import com.gallevo.sdk.detection.DriveState
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.TaskCallback
import com.gallevo.sdk.detection.TripStartDetector
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.MobileServicesUtility

internal class HmsActivityReceiver : BaseReceiver() {
    override fun onTripIntent(
        context: Context,
        intent: Intent,
        isTripInProgress: Boolean,
        isAutoTripEnabled: Boolean

    ) {
        // When both conditions hold, the intent is dropped, so the activity is neither remembered
        // nor stored.
        if (isAutoTripEnabled && BusinessHoursManager.shouldTrack(context)) {
            // the activity is not processed
        } else {
            dispatchActivityIntent(this, context, intent, isTripInProgress)

        }
    }

    override fun onIntent(context: Context, intent: Intent) {
        if (BusinessHoursManager.shouldTrack(context)) {
            // do nothing
        } else {
            // dispatch event
            HandlerHolder.postTask(context, object : TaskCallback {
                override fun onCancel() {}

                override fun run() {
                    dispatchActivityIntent(
                            this@HmsActivityReceiver,
                            context,
                            intent,
                            isTripInProgress(context))
                }
            })
        }
    }

    /**
     * Handles activity intent from Huawei Mobile Services
     *
     * @param context       the current context
     * @param intent        activity intent
     * @param isInTrip      whether trip is in progress
     */
    private fun handleIntent(context: Context, intent: Intent, isInTrip: Boolean) {
        val gallevo = GallevoImpl.getOrCreate(context) ?: return
        if (intent.extras == null) {
            return
        }

        // The activity comes from the "recognizedActivity" parcelable. Its time comes from
        // "elapsedTimeMillis", which Clock.timestampFrom converts into the stored timestamp.
        // generatedAtTimestamp is the processing time.
        val newActivity = intent.extras!!.getParcelable<RecognizedActivity>("recognizedActivity")
        val elapsedTimeMillis = intent.extras!!.getLong("elapsedTimeMillis")
        newActivity!!.timestamp = Clock.timestampFrom(elapsedTimeMillis)
        newActivity.generatedAtTimestamp = Clock.now()
        Clock.checkTimestamp(newActivity.timestamp)
        val sharedPreferences = GallevoSharedPreferences.getInstance(context)
        // Read before this method overwrites it below, so the detector compares the new activity
        // with the previous one.
        val lastActivity = sharedPreferences.getLastHmsActivity()
        // With auto drive off, the activity is remembered and stored but never used for trip
        // detection.
        if (!ReceiverUtils.isAutoDriveEnabled(sharedPreferences)) {
            if (newActivity.tiltingConfidence != 100) {
                GallevoSharedPreferences.getInstance(context).setLastHmsActivity(newActivity)
            }
            ReceiverUtils.storeRecognizedActivity(context, newActivity)
            return
        }

        // During a trip no start detection runs; the activity is only recorded.
        if(!isInTrip) {
            val tripStartResult = TripStartDetector.detectTripStart(context, newActivity, lastActivity)
            if (tripStartResult.isTripStart) {
                Logger.info(
                    "HmsActivityReceiver",
                    "handleIntent",
                    "Detected potential auto trip by HMS activity using %s",
                        tripStartResult.tripStartDetector)

                val detectionInfo = DetectionInfo(
                    tripStartResult.tripStartReason,
                    lastActivity,
                    newActivity,
                    tripStartResult.tripStartDetector
                )
                // The drive state changes only after the trip service starts; on failure the code
                // just logs and falls through to recording.
                val isTripServiceStarted = gallevo.startTripService(context, 4)
                if (isTripServiceStarted) {
                    val sdk = GallevoImpl.getOrCreate(context)
                    if (sdk != null) {
                        sdk.updateDriveState(DriveState.MAYBE_IN_DRIVE,
                                                           null, detectionInfo)
                        if (sdk.getTripManager() == null) {
                            sdk.updateDriveState(DriveState.MAYBE_IN_DRIVE,
                                                               null, detectionInfo)
                        }
                    }
                    // The trip start time is the new activity's generatedAtTimestamp, meaning when
                    // this receiver processed it, not the activity's own timestamp.
                    sdk!!.getTripManager()!!.setTripStartTimestamp(detectionInfo
                                                                             .getCurrentActivity()
                                                                             .generatedAtTimestamp)
                    if (MobileServicesUtility.isHuaweiOnly(context)) {
                        ReceiverUtils.sendRecognizedActivityBroadcast(context, newActivity)
                    }
                } else {
                    Logger.info("HmsActivityReceiver",
                                "handleIntent",
                                "Failed to start the trip service. Not starting the trip manager.")
                }
            }
        }

        // An activity with tiltingConfidence 100 is stored but not kept as the comparison
        // baseline, so the next activity is still compared with the older one.
        if (newActivity.tiltingConfidence != 100) {
            GallevoSharedPreferences.getInstance(context).setLastHmsActivity(newActivity)
        }

        ReceiverUtils.storeRecognizedActivity(context, newActivity)
    }

    companion object {
        private fun dispatchActivityIntent(receiver: HmsActivityReceiver, context: Context, intent: Intent, inTrip: Boolean) {
            receiver.handleIntent(context, intent, inTrip)
        }
    }
}
