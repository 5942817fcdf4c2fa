package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoPauseAutoTrackingResult
import com.gallevo.sdk.GallevoResumeAutoTrackingResult
import com.gallevo.sdk.data.PauseTrackingInfo
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger

/**
 * Pause state lives in GallevoSharedPreferences. It is not paused only when pausedAt or
 * pausedTill holds -1L, and both are reset to -1L together on resume.
 */
internal class PauseManager {
  companion object {
    /**
     * Returns true if Gallevo SDK is setup and auto tracking is paused based on
     * [GallevoSharedPreferences] or Gallevo SDK is not setup, false otherwise
     *
     * This method also restores auto tracking when required
     */
    fun isAutoTripTrackingPaused(context: Context): Boolean {
      // An SDK that is not set up reports as paused, so callers do not start tracking.
      if (!GallevoImpl.isSdkSetup(context)) {
        return true
      }

      val now = Clock.now()

      val gallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)
      val pausedTillTimestamp = gallevoSharedPreferences.pausedTillTimestamp
      val pausedAtTimestamp = gallevoSharedPreferences.pausedAtTimestamp

      // if neither paused at nor paused till is -1L it means the SDK is paused
      if ((pausedTillTimestamp == null || pausedTillTimestamp != -1L) &&
        (pausedAtTimestamp == null || pausedAtTimestamp != -1L)) {
        val pauseReason = gallevoSharedPreferences.pauseReason
        // The pause holds only while pausedTill is later than now. When it equals now, it counts
        // as expired and takes the auto resume path.
        return if (pausedTillTimestamp!! > now) {
          true
        } else {
          // if paused till has expired we need to resume
          // collecting data and set paused at/ till to -1L
          // Note: This is the auto resume case.
          HandlerHolder.postToWorker(
            AutoResumeTask(
              pausedAtTimestamp,
              pausedTillTimestamp,
              pauseReason
            )
          )
          // After clearing, later calls return false without posting another AutoResumeTask for
          // the same pause.
          gallevoSharedPreferences.pausedAtTimestamp = -1L
          gallevoSharedPreferences.pausedTillTimestamp = -1L
          gallevoSharedPreferences.setPauseReason(null)

          Logger.log(
            "PauseManager\$Companion",
            "isAutoTripTrackingPaused",
            "Gallevo: Auto tracking resumed automatically"
          )
          false
        }
      }
      return false
    }

    /**
     * Pauses Gallevo SDK from collecting data and ends the ongoing trip if present
     * and sets Auto Tracking paused till [resumeTimestamp] for [pauseReason]
     *
     * Returns [GallevoPauseAutoTrackingResult] indicating success or failure
     */
    fun pauseAutoTracking(
      context: Context,
      resumeTimestamp: Long,
      pauseReason: PauseReason
    ): GallevoPauseAutoTrackingResult {
      if (!GallevoImpl.isSdkSetup(context)) {
        return GallevoPauseAutoTrackingResult.SDK_NOT_SETUP
      }

      val now = Clock.now()

      // A resumeTimestamp equal to now is accepted. Anything earlier is rejected, including -1L.
      if (resumeTimestamp < now) {
        return GallevoPauseAutoTrackingResult.EXPIRED_RESUMPTION_TIME_STAMP
      }

      val gallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)

      val currentPauseReason = gallevoSharedPreferences.pauseReason

      // A user pause outranks a business hours pause. The call reports SUCCESS but leaves
      // pausedTill and the reason unchanged.
      if (currentPauseReason == PauseReason.User
        && pauseReason == PauseReason.BusinessHours
      ) {
        // If the current pause state is user initiated, do not override it.
        // Business hours should be ignored.
        return GallevoPauseAutoTrackingResult.SUCCESS
      }

      // This call may clear an expired pause first, so it must run before pausedTill is
      // overwritten. An existing pause keeps its pausedAt when extended, so the recorded pause
      // starts at the first pause. A switch from business hours to user restarts pausedAt.
      if (!isAutoTripTrackingPaused(context) ||
        (pauseReason == PauseReason.User && gallevoSharedPreferences.pauseReason ==
          PauseReason.BusinessHours)
      ) {
        // isAutoTripTrackingPaused would return false if not paused or auto-resume has passed,
        // So here, if the SDK isn't paused, including the case where it was paused by business hours
        // and the user manually paused, we set the paused at timestamp.
        gallevoSharedPreferences.pausedAtTimestamp = Clock.now()
      }
      gallevoSharedPreferences.pausedTillTimestamp = resumeTimestamp
      gallevoSharedPreferences.setPauseReason(pauseReason)

      // Posted on every successful pause, even if already paused. The task does nothing when there
      // is no current trip.
      HandlerHolder.post(
        context,
        EndTripOnPauseTask
      )
      return GallevoPauseAutoTrackingResult.SUCCESS
    }

    /**
     * Resumes collecting data and records the manual resume of a pause.
     *
     * Returns [GallevoResumeAutoTrackingResult] indicating success or failure
     */
    fun resumeAutoTracking(context: Context): GallevoResumeAutoTrackingResult {
      if (!GallevoImpl.isSdkSetup(context)) {
        return GallevoResumeAutoTrackingResult.SDK_NOT_SETUP
      }

      // This call may itself auto resume an expired pause, which also lands here with SUCCESS.
      if (!isAutoTripTrackingPaused(context)) {
        Logger.log(
          "PauseManager\$Companion",
          "resumeAutoTracking",
          "Gallevo: Auto tracking resume called in resumed state"
        )
        return GallevoResumeAutoTrackingResult.SUCCESS
      }

      val gallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)

      // A business hours pause cannot be lifted manually. It still reports SUCCESS and lasts until
      // its pausedTill passes.
      if (gallevoSharedPreferences.pauseReason == PauseReason.BusinessHours) {
        Logger.log(
          "PauseManager\$Companion",
          "resumeAutoTracking",
          "Attempt to resume auto tracking while SDK is paused due to business hours"
        )
        return GallevoResumeAutoTrackingResult.SUCCESS
      }

      val pausedAt = gallevoSharedPreferences.pausedAtTimestamp
      val pausedTill = Clock.now()
      // If pausedAtTimestamp is -1, then we are not paused.
      if (pausedAt == -1L) {
        // We were not paused.
        // Do not call the Manual Resume Task
      } else {
        // The record's end is the actual resume time (now), not the scheduled pausedTill.
        val pauseTrackingInfo = PauseTrackingInfo(
          pausedAt!!,
          pausedTill,
          PauseSource.Manual,
          gallevoSharedPreferences.pauseReason
        )
        pauseTrackingInfo.timestamp = pausedTill
        // The record is built before the preferences are cleared below, since it reads pausedAt
        // and the reason from them.
        HandlerHolder.postToWorker(
          ManualResumeTask(pauseTrackingInfo)
        )
        gallevoSharedPreferences.pausedAtTimestamp = -1L
        gallevoSharedPreferences.pausedTillTimestamp = -1L
        gallevoSharedPreferences.setPauseReason(null)
        Logger.log(
          "PauseManager\$Companion",
          "resumeAutoTracking",
          "Gallevo: Auto tracking resumed manually"
        )
      }
      return GallevoResumeAutoTrackingResult.SUCCESS
    }

    /**
     * Runs on the worker thread. Its timestamp is the run time, not the moment expiry was
     * detected. Nothing is saved when GallevoImpl has no instance.
     */
    private class AutoResumeTask(
      private val pausedAtTimestamp: Long?,
      private val pausedTillTimestamp: Long?,
      private val pauseReason: PauseReason?
    ) : Runnable {
      override fun run() {
        val sdk = GallevoImpl.getInstance()
        val dataStore = sdk?.getDataStore()
        val pauseTrackingInfo = PauseTrackingInfo(
          pausedAtTimestamp!!,
          pausedTillTimestamp!!,
          PauseSource.Auto,
          pauseReason
        )
        pauseTrackingInfo.timestamp = Clock.now()
        dataStore?.save(pauseTrackingInfo)
      }
    }

    private object EndTripOnPauseTask : Runnable {
      override fun run() {
        val sdk = GallevoImpl.getInstance()
        val tripManager = sdk?.getTripManager()
        // With no current trip there is nothing to end. A trip that is already ended is not ended
        // again.
        if (tripManager?.getCurrentTrip() == null) {
          return
        }
        if (!tripManager.getCurrentTrip()!!.isEnded) {
          tripManager.getTripHandle()?.end(
            DriveState.END_ON_PAUSE
          )
        }
      }
    }

    /**
     * Saves the record as built by resumeAutoTracking. Nothing is saved when GallevoImpl has no
     * instance.
     */
    private class ManualResumeTask(private val info: PauseTrackingInfo) : Runnable {
      override fun run() {
        val sdk = GallevoImpl.getInstance()
        val dataStore = sdk?.getDataStore()
        dataStore?.save(info)
      }
    }
  }
}
