/*
 * Adds and removes geofences through subclass-provided suspend calls, letting only one such
 * operation run at a time. An add first checks location permission, then in a coroutine takes the
 * platform's last fix or the newest stored GPS record, sizes a radius from speed and trip state,
 * and calls addGeofence. Requests that arrive while an operation is running are recorded in
 * pendingAction and replayed by onOperationComplete, which every launched operation reaches
 * through finally. The flags operationInProgress, pendingAction and cancelPending are shared,
 * unlocked state written both from callers and from coroutines.
 */
package com.gallevo.sdk.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.location.Location
import android.os.Handler
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Response
import com.gallevo.sdk.detection.CentralDataStore
import com.gallevo.sdk.detection.GeofenceListener
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.PauseManager
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.utilities.AndroidApiHelper
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.gpsFromLocation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class GeofenceManager(
  val context: Context,
  val receiverClass: Class<out BroadcastReceiver>
) {

  companion object {
    var listener: GeofenceListener? = null
  }

  private val job: CompletableJob = Job()

  /**
   * Coroutines launched in scope run on the HandlerHolder looper, so their bodies execute one at a
   * time on that thread.
   */
  private val dispatcher: HandlerDispatcher =
    Handler(HandlerHolder.getLooper()).asCoroutineDispatcher(
      "Geofence manager dispatcher"
    )

  /**
   * An exception that escapes a launched coroutine is logged here instead of reaching the thread's
   * default handler.
   */
  internal val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      val message = "Error in geofence manager: " + exception.message?.toString()
      Logger.log(
        "GeofenceManager\$\$special\$\$inlined\$CoroutineExceptionHandler\$1",
        "handleException", exception, message
      )
    }
  }

  private val scope: CoroutineScope = object : CoroutineScope {
    override val coroutineContext: CoroutineContext = job + dispatcher + exceptionHandler
  }

  private enum class PendingAction {
    ADD, REMOVE, NONE
  }

  /**
   * This is set before each add or remove and cleared in onOperationComplete from a finally block,
   * so a throwing subclass call still releases it.
   */
  private var operationInProgress: Boolean = false
  private var cancelPending: Boolean = false
  /**
   * Only one queued request is kept, so a later ADD or REMOVE overwrites an earlier one.
   */
  private var pendingAction: PendingAction = PendingAction.NONE

  abstract suspend fun getLastKnownLocation(): Location?

  abstract fun isPendingIntentActive(context: Context): Boolean

  open fun stopMonitoring(context: Context) {
    Logger.log(
      "GeofenceManager", "stopMonitoring",
      "Stopping geofence monitoring"
    )
    removeGeofences(true)
  }

  open fun addGeofenceIfPermitted(
    context: Context, transitionType: GeofenceTransitionType, isTripInProgress: Boolean
  ) {
    Logger.log(
      "GeofenceManager", "addGeofence", "Checking necessary constraints to add geofence"
    )
    // The `!!` throws NullPointerException if no GallevoImpl instance exists yet.
    val gallevoImpl = GallevoImpl.getInstance()!!
    val hasLocationPermission = AndroidApiHelper.hasLocationPermission(context)
    // Without permission, the request is dropped rather than queued, after asking the permission
    // listener if one is set.
    if (!hasLocationPermission) {
      val permissionListener = gallevoImpl.permissionRequestListener
      permissionListener?.requestPermission(context)
      Logger.log(
        "GeofenceManager", "addGeofence",
        "Location permission not granted, not adding geofence"
      )
      return
    }
    scope.launch {
      val lastKnownLocation = getLastKnownLocation()
      // The platform fix is preferred; otherwise the newest stored GPS record between time 0 and
      // now is used, which is null if none is stored.
      var lastKnownGps = when (lastKnownLocation) {
        null -> {
          Logger.log(
            "GeofenceManager\$addGeofence\$1",
            "invokeSuspend",
            "Last known location is null, fetching gps from data store to add geofence"
          )
          val now = Clock.now()
          val limit = 1
          val order = CentralDataStore.SortOrder.DESC
          CentralDataStore.getInstance()
            .query(GPS::class.java, 0, now, limit, order)
            .firstOrNull()
        }

        else -> {
          // Smoothed coordinates and estimated speed are filled from the raw fix, so
          // calculateRadius always receives a speed.
          gpsFromLocation(lastKnownLocation).let {
            GPS.Builder(it).setSmoothedLatitude(it.latitude)
              .setSmoothedLongitude(it.longitude)
              .setEstimatedSpeed(it.rawSpeed).build()
          }
        }
      }

      if (lastKnownGps == null) {
        Logger.log(
          "GeofenceManager\$addGeofence\$1",
          "invokeSuspend",
          "The last known gps in datastore is null, skipping geofence addition"
        )
      } else {
        // The busy check comes after the location lookup, so a queued ADD repeats the lookup and
        // rereads trip state when it is replayed.
        if (operationInProgress) {
          pendingAction = PendingAction.ADD
          return@launch
        }

        val sharedPreference = gallevoImpl.getSharedPreferences()
        sharedPreference.setLastGeofenceAdditionTimestamp(Clock.now())
        val radius =
          calculateRadius(lastKnownGps.estimatedSpeed, isTripInProgress)
        operationInProgress = true
        try {
          val addGeofenceResponse =
            addGeofence(
              transitionType, lastKnownGps, radius
            )
          if (addGeofenceResponse.isSuccess) {
            Logger.log(
              "GeofenceManager\$addGeofence\$1",
              "invokeSuspend",
              "GEOFENCE_ADD Added geofence with radius: $radius and transition type: ${transitionType.name} with centre (${lastKnownGps.latitude}, ${lastKnownGps.longitude})"
            )
          } else {
            // Failure resets the timestamp written just before the call back to -1, the same value
            // removeGeofences writes.
            gallevoImpl.getSharedPreferences()
              .setLastGeofenceAdditionTimestamp(-1)
            // A failed Response may lack an exception or a message; null is logged then.
            val exception = addGeofenceResponse.exception?.message
            Logger.log(
              "GeofenceManager\$addGeofence\$1",
              "invokeSuspend",
              "GEOFENCE_ADD Geofence addition failed due to $exception"
            )
          }
        } finally {
          onOperationComplete()
        }
      }
    }
  }

  fun addGeofenceAfterTripEnd() {
    Logger.log(
      "GeofenceManager",
      "addGeofenceAfterTripEnd",
      "Adding geofence after trip end"
    )
    addGeofenceIfPermitted(
      context, GeofenceTransitionType.EXIT, false
    )
  }

  // Radius covers about a minute of travel at the current speed, kept within 200..2000.
  private fun calculateRadius(speed: Double, isTripInProgress: Boolean): Int {
    // Worked example: speed 10 gives 600, speed 50 gives 3000 clamped to 2000, and speed 2 gives
    // 120 raised to 200.
    if (PauseManager.isAutoTripTrackingPaused(context)) {
      return 200
    }
    return if (!isTripInProgress || speed.isNaN()) {
      200
    } else (60 * speed).roundToInt()
      .coerceIn(200, 2000)
  }

  open fun removeGeofences(cancelPendingIntent: Boolean) {
    // The flag is stored even when the request is only queued, so the replayed remove uses the
    // most recent caller's choice.
    cancelPending = cancelPendingIntent
    if (operationInProgress) {
      pendingAction = PendingAction.REMOVE
      return
    }
    // The flag is set on the caller's thread before launching, so a second call made before the
    // coroutine starts is queued.
    operationInProgress = true
    val sharedPreference = GallevoSharedPreferences.getInstance(context)
    sharedPreference.setLastGeofenceAdditionTimestamp(-1)
    scope.launch {
      try {
        val removeGeofenceResponse =
          removeGeofencesAsync(cancelPending)
        if (removeGeofenceResponse.isSuccess) {
          Logger.log(
            "GeofenceManager\$removeGeofences\$1",
            "invokeSuspend",
            "Removed geofences successfully"
          )
        } else {
          Logger.log(
            "GeofenceManager\$removeGeofences\$1",
            "invokeSuspend",
            removeGeofenceResponse.exception?.message.toString()
          )
        }
      } finally {
        onOperationComplete()
      }
    }
  }

  abstract suspend fun removeGeofencesAsync(cancelPendingIntent: Boolean): Response

  abstract suspend fun addGeofence(
    transitionType: GeofenceTransitionType,
    gps: GPS,
    radius: Int
  ): Response

  // Runs the action that was queued while the previous operation was in progress.
  private fun onOperationComplete() {
    operationInProgress = false
    when (pendingAction) {
      PendingAction.ADD -> {
        val gallevoImpl = GallevoImpl.getInstance()!!
        // A replayed add always uses EXIT and judges whether a trip is in progress at replay time.
        addGeofenceIfPermitted(
          context,
          GeofenceTransitionType.EXIT,
          gallevoImpl.getCurrentTrip() != null
        )
      }

      PendingAction.REMOVE -> removeGeofences(cancelPending)
      PendingAction.NONE -> Unit
    }
    pendingAction = PendingAction.NONE
  }
}
