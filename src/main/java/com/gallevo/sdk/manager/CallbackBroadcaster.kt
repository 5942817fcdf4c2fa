/*
 * Declares the SDK's callbacks to the app and keeps the drive infos sent, in one shared map, until
 * delivery is reported. recordCallback adds an entry, PendingCallbacks.onCallbackDelivered removes
 * it and isPending queries it, all under the map's own lock. broadcastGps has a default body that
 * sends a local broadcast.
 */
package com.gallevo.sdk.manager

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.AccidentInfo
import com.gallevo.sdk.DriveInfo
import com.gallevo.sdk.GallevoShiftDetail
import com.gallevo.sdk.data.CallbackType
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.CollisionStage
import com.gallevo.sdk.detection.LocalBroadcaster
import com.gallevo.sdk.utilities.Logger

/** Tells the app what the SDK found. */
internal interface CallbackBroadcaster {
  fun broadcastDriveStart(context: Context, trip: Trip, gps: GPS?)

  fun broadcastDriveEnd(context: Context, timestamp: Long, driverId: String)

  fun broadcastDriveAnalyzed(context: Context, timestamp: Long, driverId: String)

  fun broadcastDriveResume(context: Context, trip: Trip, resume: Event)

  fun broadcastAccident(context: Context, accidentInfo: AccidentInfo?, collisionCallbackType: CollisionStage)

  fun broadcastBusinessHoursChanged(context: Context, gallevoShiftDetail: GallevoShiftDetail)

  fun broadcastSettings(context: Context, settingsChanged: Boolean, isMarshmallowOrLater: Boolean)

  fun broadcastPendingCallbacks(context: Context?)

  /** A fix of the trip in progress, to the SDK's own listeners (the app has no GPS broadcast). */
  fun broadcastGps(context: Context, trip: Trip, gps: GPS) {
    // Carries the fix and the trip's timestamp, so listeners can match the fix to its trip.
    val intent = Intent("com.gallevo.sdk.Gps")
      .putExtra("DATA_POINT_EXTRA_KEY", gps)
      .putExtra("EventTripStartTimestamp", trip.timestamp)
    LocalBroadcaster.getInstance(context).sendBroadcast(intent)
  }

  companion object {
    /** The drive infos sent, until the app has them. */
    private val sent = HashMap<String, DriveInfo>()

    @JvmStatic
    fun recordCallback(timestamp: Long, driverId: String, type: CallbackType, driveInfo: DriveInfo) {
      // A second record with the same key replaces the earlier drive info.
      synchronized(sent) { sent[key(timestamp, driverId, type)] = driveInfo }
      Logger.log("CallbackBroadcaster", "recordCallback", "Sent %s of %d", type.name, timestamp)
    }

    /**
     * Driver d1 with timestamp 1000 gives "d1/1000/" followed by the type's name, so one drive can
     * hold one entry per callback type.
     */
    private fun key(timestamp: Long, driverId: String, type: CallbackType) = "$driverId/$timestamp/${type.name}"
  }

  /** The callbacks sent and not yet delivered. */
  object PendingCallbacks {
    @JvmStatic
    fun onCallbackDelivered(timestamp: Long, driverId: String, type: CallbackType) {
      // Removing an absent key does nothing, so repeated delivery reports have no further effect.
      synchronized(sent) { sent.remove(key(timestamp, driverId, type)) }
    }

    @JvmStatic
    fun isPending(timestamp: Long, driverId: String, type: CallbackType): Boolean =
      synchronized(sent) { sent.containsKey(key(timestamp, driverId, type)) }
  }
}
