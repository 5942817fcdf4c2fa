/*
 * Owns the single trip in progress, guarded by this object's lock. startTrip creates the trip and
 * stores a PartialTrip copy. onLocation saves fixes and tracks the maximum speed and the latest
 * fix. A TripHandle ends the trip. endTrip detaches the trip under the lock, fills in its end
 * time, reason, distance and average speed, drops the PartialTrip and calls the driver-end
 * callback on the calling thread. analyze then runs through sdk.runInBackground to classify, save,
 * score and summarise before the trip event is dispatched and an upload is scheduled.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.os.Build
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.HighFreqGps
import com.gallevo.sdk.data.PartialTrip
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.data.TripTrail
import com.gallevo.sdk.receiver.SdkCallbackManagerHelper
import com.gallevo.sdk.services.JobScheduler
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.buildTripSummary
import com.gallevo.sdk.utilities.calculateTripScore
import com.gallevo.sdk.utilities.computeTripDistance
import com.gallevo.sdk.utilities.getSdkVersionName
import com.gallevo.sdk.utilities.inferPhonePosition
import com.gallevo.sdk.utilities.inferTripType
import com.gallevo.sdk.utilities.markAccidentDebugTimestamp
import com.gallevo.sdk.utilities.toInsurancePeriod
import kotlinx.coroutines.Job

/**
 * Records the trip in progress: starts it (telling the app), keeps its fixes and path, and ends
 * it: the trip is stored and the app told, then classified, scored and summarised off the main
 * thread, the app told it is analyzed, and its upload scheduled.
 */
class TripManager internal constructor(private val context: Context, private val sdk: GallevoImpl) {
  /**
   * Null when no trip is being recorded; it is set and cleared only under the lock.
   */
  private var currentTrip: Trip? = null
  /**
   * The latest fix of the current trip; endTrip hands it to analyze as the end location.
   */
  private var lastGps: GPS? = null
  /**
   * Set to 0 at start, so the first fix with an epoch timestamp makes a trail point.
   */
  private var lastTrailTimestamp = 0L

  /** Ends the trip it was handed for. */
  inner class TripHandle internal constructor(private val trip: Trip) {
    fun end(state: DriveState) {
      // Identity check: a handle for an earlier trip does nothing once that trip has ended or a
      // newer one has started.
      if (currentTrip === trip) endTrip(state)
    }
  }

  @Synchronized
  fun getCurrentTrip(): Trip? = currentTrip

  @Synchronized
  fun getTripHandle(): TripHandle? = currentTrip?.let { TripHandle(it) }

  /** Moves the start of the trip in progress to when the activity that started it was seen. */
  @Synchronized
  fun setTripStartTimestamp(timestamp: Long) {
    val trip = currentTrip ?: return
    val dataStore = DataStore2.getInstance() ?: return
    // PartialTrip is keyed by the trip timestamp, so the old entry is removed before the key
    // changes and is stored again under the new key.
    dataStore.remove(PartialTrip::class.java, trip.timestamp)
    trip.timestamp = timestamp
    dataStore.store(partial(trip))
  }

  /** Starts a trip, unless one is in progress: automatic (detected) or manual (an insurance period). */
  fun startTrip(info: DetectionInfo, autoStart: Boolean): Trip? {
    val trip = synchronized(this) {
      // A second start while a trip is running returns null and leaves the current trip untouched.
      if (currentTrip != null) return null
      val preferences = GallevoSharedPreferences.getInstance(context)
      Trip().also {
        // Falls back to the current time when the detection carries no activity time.
        it.timestamp = info.activityTimestamp ?: Clock.now()
        it.setAutoStart(autoStart)
        it.tripStartReason = info.reason
        // Every trip starts as Drive; analyze later replaces the type.
        it.tripTypeV2 = TripType.Drive
        it.insurancePeriod = preferences.getInsurancePeriod()
        it.trackingId = preferences.getTrackingId()
        it.sessionId = preferences.getSessionId()
        it.vehicleType = preferences.getVehicleKind()
        it.deviceType = Build.MANUFACTURER + "-" + Build.MODEL
        it.buildNumber = getSdkVersionName()
        currentTrip = it
        // The per-trip tracking state is reset inside the same lock that publishes the trip.
        lastGps = null
        lastTrailTimestamp = 0L
      }
    }
    // Storing, logging and the callback happen outside the lock; without DataStore2 only the
    // PartialTrip is skipped.
    DataStore2.getInstance()?.store(partial(trip))
    Logger.log("TripManager", "startTrip", "Trip started at %d (%s)", trip.timestamp, trip.tripStartReason.name)
    sdk.startTripRecording(context)
    sdk.getCallbackManager().driveStart(context, trip, null)
    return trip
  }

  /** A fix of the trip in progress: kept, with a path point every 5 s. */
  fun onLocation(gps: GPS) {
    val dataStore = DataStore2.getInstance() ?: return
    // With no trip in progress the fix is still saved, but no high-frequency or trail point is
    // kept.
    val trip = synchronized(this) { currentTrip } ?: run {
      dataStore.saveLocation(gps, true)
      return
    }
    dataStore.saveLocation(gps, true)
    dataStore.store(HighFreqGps.Builder(gps).build())
    synchronized(this) {
      // With the last trail point at 10000 ms, a fix at 14000 is skipped and a fix at 15000 makes
      // the next point.
      if (gps.timestamp - lastTrailTimestamp >= TRAIL_INTERVAL_MILLIS) {
        dataStore.store(TripTrail.getTripTrailPoint(gps))
        lastTrailTimestamp = gps.timestamp
      }
      // Updated under the lock because endTrip reads lastGps under the same lock.
      trip.maxSpeed = maxOf(trip.maxSpeed, gps.rawSpeed)
      lastGps = gps
    }
  }

  private fun endTrip(state: DriveState) {
    val (trip, end) = synchronized(this) {
      // Only the first caller detaches the trip; a concurrent second end returns here.
      val trip = currentTrip ?: return
      currentTrip = null
      trip to lastGps
    }
    val now = Clock.now()
    // Clamped so that a start time later than now gives a zero-length trip, not a negative one.
    trip.timestampEnd = maxOf(now, trip.timestamp)
    trip.tripEndDecisionTimestamp = now
    trip.isEnded = true
    // A missing end reason counts as ManualStop, and the enum's name becomes the stored reason.
    trip.tripEndReason = (state.endReason ?: DriveEndReason.ManualStop).name
      .let { if (it == DriveEndReason.EndedOnPause.name) "EndedOnPause" else it }
    // Recording stops before the data store check, so it stops even when nothing can be stored.
    sdk.stopTripRecording(context)
    // Without a data store the trip ends in memory only, with no callback, analysis or upload.
    val dataStore = DataStore2.getInstance() ?: return
    dataStore.remove(PartialTrip::class.java, trip.timestamp)
    trip.distance = computeTripDistance(dataStore, trip)
    val seconds = (trip.timestampEnd - trip.timestamp) / 1000.0
    // Distance over seconds: 9000 over 600 s gives 15.0. A zero-length trip gets 0.
    trip.averageSpeed = if (seconds > 0) trip.distance / seconds else 0.0
    trip.phonePosition = trip.inferPhonePosition()
    markAccidentDebugTimestamp(GallevoSharedPreferences.getInstance(context), dataStore, trip)
    Logger.log("TripManager", "endTrip", "Trip %d ended: %s", trip.timestamp, trip.tripEndReason)
    val driverId = GallevoSharedPreferences.getInstance(context).getDriverId() ?: ""
    SdkCallbackManagerHelper.onDriverEndCallback(context, trip, driverId)
    // The end fix captured under the lock is passed along, because the next startTrip clears
    // lastGps.
    sdk.runInBackground { analyze(trip, dataStore, driverId, end) }
  }

  /** Classification, score and summary of the ended trip; then the app is told and the upload scheduled. */
  private fun analyze(trip: Trip, dataStore: DataStore2, driverId: String, end: GPS?) {
    val settings = GallevoSharedPreferences.getInstance(context).getSdkConfig()
    // A first guess from the stored data, which stays when the classifier gives no type.
    trip.tripTypeV2 = inferTripType(dataStore, trip)
    val result = TripDataProvider(context, driverId, dataStore).createTripService()
      .classifyTrip(trip, settings?.classifierSettings, Job())
    // commit stores the classifier's results whether the status is DONE or PENDING.
    result.commit()
    if (result.tripType != null) {
      trip.tripTypeV2 = result.tripType
    }
    // Saved after classification so the stored trip carries the final type before the score and
    // summary are computed.
    dataStore.saveTrip(trip)
    calculateTripScore(context, trip, dataStore)
    dataStore.store(buildTripSummary(trip, dataStore))
    // Without an end fix the coordinates are 0.0 and the flag argument is true.
    GallevoSharedPreferences.getInstance(context).setLastTripInfo(LastTripInfo(trip.timestamp,
      end?.latitude ?: 0.0, end?.longitude ?: 0.0, end == null, null, trip.tripTypeV2 ?: TripType.Drive))
    Logger.log("TripManager", "analyze", "Trip %d analyzed as %s (%s)", trip.timestamp, trip.tripTypeV2,
      toInsurancePeriod(trip.insurancePeriod))
    SdkCallbackManagerHelper.dispatchTripEvent(context, trip, driverId)
    // The upload is scheduled only after the trip and its summary are stored.
    JobScheduler.getInstance(context).schedule(JobScheduler.JobType.UPLOAD)
    sdk.getGeofenceManager()?.addGeofenceAfterTripEnd()
  }

  /**
   * The in-progress copy holds only the start-side fields and is keyed by the trip timestamp.
   */
  private fun partial(trip: Trip): PartialTrip = PartialTrip().also {
    it.timestamp = trip.timestamp
    it.setAutoStart(trip.isAutoStart)
    it.tripStartReason = trip.tripStartReason
    it.tripTypeV2 = trip.tripTypeV2
    it.insurancePeriod = trip.insurancePeriod
    it.trackingId = trip.trackingId
    it.sessionId = trip.sessionId
  }

  companion object {
    private const val TRAIL_INTERVAL_MILLIS = 5000L
  }
}
