package com.gallevo.sdk.utilities

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.data.GeofenceBreachEvent
import com.gallevo.sdk.detection.GmsGeofenceManager
import com.google.android.gms.location.GeofencingEvent

/**
 * Google's mobile services. Location, geofencing and activity recognition are the location library's
 * (in this build its stand-ins, which need no Play services app), so they count as available.
 */
class MobileServicesChecker : MobileServicesHelper {
  override fun areMobileServicesAvailable(context: Context): Boolean = true

  override fun areMobileServicesMissing(context: Context): Boolean = !areMobileServicesAvailable(context)

  override fun isMobileServicesUpdateRequired(context: Context): Boolean = false

  /**
   * Null when the intent holds no geofencing event. The transition is given as the SDK's
   * GeofenceTransitionType value, or null for one it doesn't know.
   */
  override fun getGeofenceBreachEvent(intent: Intent): GeofenceBreachEvent? {
    val event = GeofencingEvent.fromIntent(intent) ?: return null
    if (event.hasError()) {
      return GeofenceBreachEvent(false, "GMS geofence error code: ${event.errorCode}", null, null, null)
    }
    val type = GmsGeofenceManager.TransitionType.values().firstOrNull { it.value == event.geofenceTransition }
    val transition = com.gallevo.sdk.manager.GeofenceTransitionType.values()
      .firstOrNull { it.name == type?.name }?.value
    return GeofenceBreachEvent(true, null, transition, event.triggeringGeofences?.map { it.requestId },
      event.triggeringLocation)
  }
}
