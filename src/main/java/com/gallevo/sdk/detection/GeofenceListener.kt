package com.gallevo.sdk.detection

/** Told when a geofence is crossed. */
interface GeofenceListener {
  fun onGeofenceBreach(transition: Int)
}
