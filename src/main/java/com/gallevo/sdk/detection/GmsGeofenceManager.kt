/*
 * Implements geofencing on Google Play services. Each operation wraps an asynchronous
 * GeofencingClient or fused location task in suspendCoroutine and hands the continuation to a
 * completion listener that resumes it. Geofence events reach the receiver class through a
 * broadcast PendingIntent identified by INTENT_ACTION and a fixed request code. The add, remove
 * and active-check paths all rebuild that same intent, so they all address one shared
 * registration.
 */
package com.gallevo.sdk.detection

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Response
import com.gallevo.sdk.manager.GeofenceManager
import com.gallevo.sdk.manager.GeofenceTransitionType
import com.gallevo.sdk.utilities.PendingIntentFactory
import kotlin.coroutines.suspendCoroutine

internal class GmsGeofenceManager(context: Context, receiverClass: Class<out BroadcastReceiver>) :
    GeofenceManager(context, receiverClass) {
    /**
     * Maps the SDK's transition kinds to Play services transition constants; value is what
     * setTransitionTypes receives.
     */
    enum class TransitionType(val value: Int) {
        EXIT(Geofence.GEOFENCE_TRANSITION_EXIT),
        ENTRY(Geofence.GEOFENCE_TRANSITION_ENTER),
        DWELL(Geofence.GEOFENCE_TRANSITION_DWELL);

        companion object
    }

    /**
     * Created once from the constructor context and reused for both adding and removing geofences.
     */
    private val client: GeofencingClient = LocationServices.getGeofencingClient(context)

    override suspend fun addGeofence(
        type: GeofenceTransitionType,
        gps: GPS,
        radius: Int
    ): Response = suspendCoroutine {
        val transitionType = when (type) {
            GeofenceTransitionType.ENTRY -> TransitionType.ENTRY
            GeofenceTransitionType.EXIT -> TransitionType.EXIT
            GeofenceTransitionType.DWELL -> TransitionType.DWELL
        }
        // The circle is centred on the given coordinates, with the radius in metres converted to
        // float. It never expires and watches only the one chosen transition.
        val geofence = Geofence.Builder()
            .setCircularRegion(gps.latitude, gps.longitude, radius.toFloat())
            .setTransitionTypes(transitionType.value)
            .setRequestId(GEOFENCE_REQUEST_ID)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .build()
        // The initial trigger mirrors the chosen transition, so if the device already satisfies it
        // when the fence is added, an event is sent at once instead of waiting for the next
        // crossing.
        val geofencingRequest = GeofencingRequest.Builder()
            .addGeofences(listOf(geofence))
            .setInitialTrigger(
                when (transitionType) {
                    TransitionType.ENTRY -> GeofencingRequest.INITIAL_TRIGGER_ENTER
                    TransitionType.EXIT -> GeofencingRequest.INITIAL_TRIGGER_EXIT
                    TransitionType.DWELL -> GeofencingRequest.INITIAL_TRIGGER_DWELL
                }
            )
            .build()
        val geofenceIntent = Intent(context, receiverClass).apply {
            action = INTENT_ACTION
        }
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with this request code and action,
        // so repeated adds share the one registration that isPendingIntentActive and removal look
        // for.
        val geofencePendingIntent = PendingIntentFactory.getBroadcastPendingIntent(
            context = context,
            intent = geofenceIntent,
            requestCode = ATTEMPT_CODE,
            intentFlags = PendingIntent.FLAG_UPDATE_CURRENT,
            true
        )
        // The coroutine stays suspended until GeofenceAddListener resumes it from the task's
        // completion callback.
        client.addGeofences(geofencingRequest, geofencePendingIntent)
            .addOnCompleteListener(GeofenceAddListener(continuation = it))
    }

    /**
     * Resolves to null when the task fails or when Play services holds no cached location.
     */
    override suspend fun getLastKnownLocation(): Location? = suspendCoroutine {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationClient.lastLocation
            .addOnCompleteListener(LastLocationListener(continuation = it))
    }

    /**
     * FLAG_NO_CREATE only probes for an existing PendingIntent without creating one, so a non-null
     * result means the geofence broadcast is still registered. It uses the context passed in, not
     * the manager's own.
     */
    override fun isPendingIntentActive(context: Context): Boolean {
        val intent = Intent(context, receiverClass).apply { action = INTENT_ACTION }
        return PendingIntentFactory.getBroadcastPendingIntent(
            context = context,
            intent = intent,
            requestCode = ATTEMPT_CODE,
            intentFlags = PendingIntent.FLAG_NO_CREATE,
            true
        ) != null
    }

    override suspend fun removeGeofencesAsync(cancelPending: Boolean): Response = suspendCoroutine { // remove geofences registered with the update broadcast intent
        val geofenceIntent = Intent(context, receiverClass).apply {
            action = INTENT_ACTION
        }
        // The intent is built with the same action and request code as in addGeofence, so the
        // removal targets that registration.
        val geofencePendingIntent = PendingIntentFactory.getBroadcastPendingIntent(
            context = context,
            intent = geofenceIntent,
            requestCode = ATTEMPT_CODE,
            intentFlags = PendingIntent.FLAG_UPDATE_CURRENT,
            true
        )
        // GeofenceRemoveListener also receives this manager so it can rebuild and cancel the
        // intent when cancelPending is true.
        client.removeGeofences(geofencePendingIntent)
            .addOnCompleteListener(GeofenceRemoveListener(continuation = it, manager = this, cancelPending = cancelPending))
    }

    companion object {
        /**
         * Internal intent action name to fetch useful event received from GMS service.
         */
        internal const val INTENT_ACTION = "GMS_GEOFENCE_UPDATE_INTENT"

        /**
         * Request code of the geofence update pending intent registered with GMS.
         */
        private const val ATTEMPT_CODE = 1

        /**
         * Request id of the geofence registered with GMS.
         */
        private const val GEOFENCE_REQUEST_ID = "com.gallevo.sdk.geofence.id"

    }
}
