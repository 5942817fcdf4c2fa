/*
 * Turns each activity recognition intent into a RecognizedActivity and acts on it with the trip
 * state. Without a running SDK, onIntent posts the work to HandlerHolder and reads the trip state
 * there. onTripIntent filters on auto detection and business hours. handleIntent ends the trip on
 * a vehicle exit; otherwise it may start one, then stores the activity.
 */
package com.gallevo.sdk.receiver

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.gallevo.sdk.data.RecognizedActivity
import com.gallevo.sdk.detection.BusinessHoursManager
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.DetectionInfo
import com.gallevo.sdk.detection.DriveState
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.TaskCallback
import com.gallevo.sdk.detection.TripStartDetector
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity

/**
 * Receives Google activity recognition: IN_VEHICLE transitions and periodic updates. Outside a
 * trip, each becomes a recognized activity that may start one (TripStartDetector); leaving the
 * vehicle ends the trip in progress.
 */
internal class UserActivityReceiver : BaseReceiver() {
  override fun onTripIntent(context: Context, intent: Intent, isTripInProgress: Boolean, isAutoTripEnabled: Boolean) {
    // While auto tracking is paused (or outside business hours) activities are not processed.
    if (!isAutoTripEnabled || BusinessHoursManager.shouldTrack(context)) {
      return
    }
    handleIntent(context, intent, isTripInProgress)
  }

  override fun onIntent(context: Context, intent: Intent) {
    // If the posted task is cancelled, the intent is dropped.
    HandlerHolder.postTask(context, object : TaskCallback {
      override fun onCancel() {}

      override fun run() {
        val sdk = GallevoImpl.getOrCreate(context) ?: return
        onTripIntent(context, intent, sdk.getCurrentTrip() != null, sdk.isAutoDetectionActive(context))
      }
    })
  }

  private fun handleIntent(context: Context, intent: Intent, isInTrip: Boolean) {
    val gallevo = GallevoImpl.getOrCreate(context) ?: return
    val activity = toRecognizedActivity(intent) ?: return
    // This combination comes from an IN_VEHICLE exit transition; the exit returns before storing,
    // so it is never kept as the last activity.
    if (activity.inVehicleConfidence == 0 && activity.isTransition) {
      // The vehicle was left.
      if (isInTrip) {
        gallevo.getTripManager()?.getTripHandle()?.end(DriveState.END)
      }
      return
    }
    val dataStore = DataStore2.getInstance()
    // The newest stored activity, read before the current one is stored below, so detectTripStart
    // compares the new activity with the previous one.
    val last = dataStore?.getRecordsInRange(RecognizedActivity::class.java, 0, Long.MAX_VALUE, 1,
      DataStore2.SortOrder.DESC)?.firstOrNull()
    if (!isInTrip) {
      val result = TripStartDetector.detectTripStart(context, activity, last)
      if (result.isTripStart) {
        Logger.info("UserActivityReceiver", "handleIntent", "Detected potential auto trip by GMS activity using %s",
          result.tripStartDetector)
        val detectionInfo = DetectionInfo(result.tripStartReason, last, activity, result.tripStartDetector)
        // The drive state and start time are set only when the trip service started; the start
        // time is the moment the intent was converted, not the activity's own timestamp.
        if (gallevo.startTripService(context, 4)) {
          gallevo.updateDriveState(DriveState.MAYBE_IN_DRIVE, null, detectionInfo)
          gallevo.getTripManager()?.setTripStartTimestamp(detectionInfo.getCurrentActivity().generatedAtTimestamp)
        } else {
          Logger.info("UserActivityReceiver", "handleIntent", "Failed to start the trip service. Not starting the trip manager.")
        }
      }
    }
    // Stored on every path that reaches here, in or out of a trip.
    ReceiverUtils.storeRecognizedActivity(context, activity)
  }

  /**
   * An IN_VEHICLE enter transition is full confidence, an exit none; a periodic update gives the
   * IN_VEHICLE confidence it holds. Null when the intent holds neither.
   */
  private fun toRecognizedActivity(intent: Intent): RecognizedActivity? {
    val activity = RecognizedActivity()
    activity.generatedAtTimestamp = Clock.now()
    val transitions = ActivityTransitionResult.extractResult(intent)
    if (transitions != null) {
      // The last IN_VEHICLE event of the batch decides; a batch without one drops the intent.
      val event = transitions.transitionEvents.lastOrNull { it.activityType == DetectedActivity.IN_VEHICLE } ?: return null
      activity.isTransition = true
      // Nanoseconds to milliseconds, for example 5,000,000,000 ns is 5,000 ms, then converted by
      // Clock.fromElapsedRealtime.
      activity.timestamp = Clock.fromElapsedRealtime(event.elapsedRealTimeNanos / 1000000L)
      activity.inVehicleConfidence =
        if (event.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) 100 else 0
      return activity
    }
    val result = ActivityRecognitionResult.extractResult(intent) ?: return null
    // A non-positive realtime in the result falls back to the current elapsed realtime.
    activity.timestamp = Clock.fromElapsedRealtime(
      if (result.elapsedRealtimeMillis > 0) result.elapsedRealtimeMillis else SystemClock.elapsedRealtime())
    activity.inVehicleConfidence =
      result.probableActivities.firstOrNull { it.type == DetectedActivity.IN_VEHICLE }?.confidence ?: 0
    // Absent TILTING gives -1, unlike IN_VEHICLE's 0, so a missing tilt differs from a
    // zero-confidence one.
    activity.tiltingConfidence =
      result.probableActivities.firstOrNull { it.type == DetectedActivity.TILTING }?.confidence ?: -1
    return activity
  }
}
