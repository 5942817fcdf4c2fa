package com.gallevo.sdk.data

import android.location.Location

/** A geofence intent as read: its error, or its transition, triggering fences and location. */
class GeofenceBreachEvent(
  val isSuccess: Boolean,
  val errorMsg: String?,
  val transition: Int?,
  private val triggeringGeofences: List<String>?,
  val location: Location?
) {
  fun getTriggeringGeofences(): List<String>? = triggeringGeofences
}
