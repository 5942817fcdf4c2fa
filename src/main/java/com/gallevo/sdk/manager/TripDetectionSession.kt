/*
 * Tracks, for each stop sign, the time window of fixes within range and their lowest speed. Fixes
 * count only between start and endDrive. A pass is judged when a fix leaves range or the drive
 * ends, and each violation is inserted through the task scheduler.
 */
package com.gallevo.sdk.manager

import android.content.Context
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.HighFreqGps
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.DetectionMode2
import com.gallevo.sdk.detection.DriveEndReason
import com.gallevo.sdk.detection.EventType
import com.gallevo.sdk.detection.SdkSettings
import com.gallevo.sdk.utilities.haversineDistanceMeters
import org.json.JSONArray

/**
 * The stop-sign detection session of a drive. The stop signs are given as a JSON array of
 * {"latitude", "longitude"}; a drive that passes within 20 m of one without slowing below 1.5 m/s
 * gets a StopSignViolation event.
 */
class TripDetectionSession private constructor(
  private val dataStore: DataStore2,
  private val scheduler: TaskScheduler,
  private val context: Context
) {
  /**
   * firstPass and lastPass stay -1 until a fix comes within range; reported stops a pass from
   * being judged twice.
   */
  private class StopSign(val latitude: Double, val longitude: Double) {
    var minSpeed = Double.MAX_VALUE
    var firstPass = -1L
    var lastPass = -1L
    var reported = false
  }

  private val stopSigns = ArrayList<StopSign>()
  private var processorId = ""
  private var started = false

  fun initialize(processorId: String, config: String, flags: Int) {
    // Becomes the eventDetectorId of each violation event.
    this.processorId = processorId
  }

  fun start(settings: SdkSettings?, mode: DetectionMode2, gps: HighFreqGps?, a: Boolean, b: Boolean, c: Boolean) {
    started = true
  }

  fun prepareStopSignData() {}

  fun addStopSignData(json: String, length: Int) {
    // Only the first length characters are parsed. Signs add to those already held; duplicates
    // stay separate.
    val array = JSONArray(json.substring(0, length))
    for (i in 0 until array.length()) {
      val sign = array.getJSONObject(i)
      stopSigns.add(StopSign(sign.getDouble("latitude"), sign.getDouble("longitude")))
    }
  }

  fun processHighFreqGps(gps: HighFreqGps) {
    if (!started) return
    for (sign in stopSigns) {
      // For example, fixes 10 m away at speeds 3.0 and 2.0, then one 30 m away, leave a minimum of
      // 2.0, not below 1.5, so a violation is reported.
      if (haversineDistanceMeters(gps.latitude, gps.longitude, sign.latitude, sign.longitude) <= NEAR_METERS) {
        if (sign.firstPass < 0) sign.firstPass = gps.timestamp
        sign.lastPass = gps.timestamp
        sign.minSpeed = minOf(sign.minSpeed, gps.rawSpeed)
      } else if (sign.lastPass >= 0 && !sign.reported) {
        report(sign)
      }
    }
  }

  fun endDrive(timestamp: Long, gps: HighFreqGps?, reason: DriveEndReason) {
    // Judges passes still open when the drive ends, such as a sign the last fix was near.
    stopSigns.filter { it.lastPass >= 0 && !it.reported }.forEach { report(it) }
    started = false
  }

  fun release() {
    stopSigns.clear()
  }

  private fun report(sign: StopSign) {
    // A stopped pass resets the sign for later passes; a violation keeps reported set, so that
    // sign is not reported again.
    sign.reported = true
    if (sign.minSpeed < STOPPED_SPEED) {
      sign.firstPass = -1
      sign.lastPass = -1
      sign.minSpeed = Double.MAX_VALUE
      sign.reported = false
      return
    }
    val event = Event()
    event.eventType = EventType.StopSignViolation
    event.timestamp = sign.firstPass
    event.timestampEnd = sign.lastPass
    event.eventDetectorId = processorId
    event.latitudeStart = sign.latitude
    event.longitudeStart = sign.longitude
    event.latitudeEnd = sign.latitude
    event.longitudeEnd = sign.longitude
    scheduler.schedule(Runnable { dataStore.insertEvent(event) })
  }

  companion object {
    private const val NEAR_METERS = 20.0
    private const val STOPPED_SPEED = 1.5

    @JvmStatic
    fun create(dataStore: DataStore2, scheduler: TaskScheduler, context: Context): TripDetectionSession =
      TripDetectionSession(dataStore, scheduler, context)
  }
}
