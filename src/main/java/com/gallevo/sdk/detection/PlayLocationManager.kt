/*
 * Feeds fused-location fixes to the trip manager while updates are on. startLocationUpdates builds
 * a high-accuracy request with the current interval and delivers results on the looper from
 * HandlerHolder. The active flag makes repeated starts and stops do nothing. setInterval only
 * affects the next start, not a request already running.
 */
package com.gallevo.sdk.detection

import android.annotation.SuppressLint
import android.content.Context
import com.gallevo.sdk.manager.LocationManager2
import com.gallevo.sdk.utilities.AndroidApiHelper
import com.gallevo.sdk.utilities.gpsFromLocation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** Fused location updates for the trip in progress, every interval. */
@SuppressLint("MissingPermission")
internal class PlayLocationManager(private val context: Context, private var intervalMs: Long) : LocationManager2 {
  private var active = false

  private val callback = object : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
      for (location in result.locations) {
        // Each location in a batch is converted and passed on, and is dropped when there is no SDK
        // instance.
        GallevoImpl.getInstance()?.getTripManager()?.onLocation(gpsFromLocation(location))
      }
    }
  }

  override fun setInterval(intervalMs: Long) {
    this.intervalMs = intervalMs
  }

  override fun startLocationUpdates(context: Context): Boolean {
    // Returns true when already running, and false without requesting when fine-location
    // permission is missing.
    if (active || !AndroidApiHelper.hasFineLocationPermission(context)) return active
    val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMs).build()
    LocationServices.getFusedLocationProviderClient(context)
      .requestLocationUpdates(request, callback, HandlerHolder.getLooper())
    active = true
    return true
  }

  override fun stopLocationUpdates(context: Context) {
    if (!active) return
    LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(callback)
    active = false
  }

  override fun teardownLocationUpdates(context: Context) {
    stopLocationUpdates(context)
  }
}
