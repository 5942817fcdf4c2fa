package com.gallevo.sdk.detection

import android.content.BroadcastReceiver
import android.content.Context
import android.location.Location
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Response
import com.gallevo.sdk.manager.GeofenceManager
import com.gallevo.sdk.manager.GeofenceTransitionType

/**
 * Geofencing through HMS. The HMS module is not part of this build (no HMS library, no HMS Core),
 * so every operation fails and no geofence is registered.
 */
internal class HmsGeofenceManager(context: Context, receiverClass: Class<out BroadcastReceiver>) :
  GeofenceManager(context, receiverClass) {
  override suspend fun addGeofence(transitionType: GeofenceTransitionType, gps: GPS, radius: Int): Response =
    Response(false, Exception("HMS geofencing is not available"))

  override suspend fun getLastKnownLocation(): Location? = null

  override fun isPendingIntentActive(context: Context): Boolean = false

  override suspend fun removeGeofencesAsync(cancelPendingIntent: Boolean): Response =
    Response(false, Exception("HMS geofencing is not available"))
}
