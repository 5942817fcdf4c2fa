package com.gallevo.sdk.detection

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.GallevoOperationCallback
import com.gallevo.sdk.GallevoOperationResult
import com.gallevo.sdk.dataprovider.HmsLocationService
import com.gallevo.sdk.dataprovider.LocationHandler
import com.gallevo.sdk.manager.LocationManager2
import com.gallevo.sdk.utilities.AndroidApiHelper
import com.gallevo.sdk.utilities.Logger

/**
 * Manages requesting and stopping HMS location updates.
 *
 * Also broadcasts the location permission state when updates are started.
 */
class HmsLocationUpdateManager (
  private val hmsLocationProvider: HmsLocationService,
  private val locationHandler: LocationHandler,
  private val updateIntervalMs: Long
) : LocationManager2 {
  /**
   * Set true only by a successful start callback. Stop and teardown return early while it is
   * false and no start request is pending.
   */
  @Volatile
  private var active = false

  /**
   * True from a start request until its callback arrives or updates are stopped.
   */
  @Volatile
  private var pending = false

  /**
   * Counts start requests, so that a callback of an earlier request is ignored.
   */
  @Volatile
  private var request = 0

  override fun setInterval(intervalMs: Long) {
  }

  /**
   * Checks the location permission and, if granted, requests HMS location updates.
   */
  override fun startLocationUpdates(context: Context): Boolean {
    // Broadcast the current location permission state
    val hasLocationPermission = AndroidApiHelper.hasLocationPermission(context)
    // The broadcast goes out before the permission check, so listeners learn the state even when
    // permission is denied.
    val locationPermissionIntent = Intent(
      "com.gallevo.sdk.LOCATION_PERMISSION"
    )
    locationPermissionIntent.putExtra("LOCATION_PERMISSION_STATE_EXTRA_KEY", hasLocationPermission)
    LocalBroadcaster.getInstance(context).sendBroadcast(locationPermissionIntent)

    if(!hasLocationPermission){
      Logger.log(TAG, "startLocationUpdates", "Location permission denied, not requesting location updates")
      return false
    }

    val thisRequest = ++request
    val gallevoOperationCallback = object : GallevoOperationCallback{
      override fun onCompletion(result: GallevoOperationResult) {
        if (thisRequest != request) {
          // a later start replaced this request
          return
        }
        if(result.isSuccess){
          if(!pending){
            // updates were stopped before this callback arrived
            hmsLocationProvider.stopLocationUpdates(context, StopLocationCallback)
            return
          }
          pending = false
          active = true
          Logger.log(
            "HmsLocationUpdateManager\$startLocationUpdates\$gallevoOperationCallback\$1",
            "onCompletion", "started HMS location updates successfully"
          )
        }else{
          pending = false
          Logger.log(
            "HmsLocationUpdateManager\$startLocationUpdates\$gallevoOperationCallback\$1",
            "onCompletion", "failed to start location activity updates ${result.errorMessage}"
          )
        }
      }
    }

    // The request is asynchronous. Its outcome reaches only the callback, which runs on the
    // HandlerHolder looper.
    pending = true
    hmsLocationProvider.startLocationUpdates(context, updateIntervalMs, HandlerHolder.getLooper(), locationHandler, gallevoOperationCallback)

    // This value does not report whether updates started. That is known only once the callback
    // sets active.
    return false
  }

  /**
   * Stops requesting HMS location updates.
   */
  override fun stopLocationUpdates(context: Context) {
    if(!active && !pending){
      // already stopped
      return
    }
    pending = false
    hmsLocationProvider.stopLocationUpdates(context, StopLocationCallback)
    // The handler is stopped right away, without waiting for StopLocationCallback.
    locationHandler.handleStop()
  }

  override fun teardownLocationUpdates(context: Context) {
    if (!active && !pending) {
      // already stopped
      return
    }
    pending = false
    hmsLocationProvider.teardownLocationUpdates(context, TeardownLocationCallback)
    locationHandler.handleStop()
  }

  /**
   * Both callbacks only log the outcome and leave active unchanged.
   */
  private object StopLocationCallback : GallevoOperationCallback {
    override fun onCompletion(result: GallevoOperationResult) {
      if (result.isSuccess) {
        Logger.log(
          "HmsLocationUpdateManager\$stopLocationUpdates\$1", "onCompletion",
          "stopped HMS location updates successfully"
        )
      } else {
        Logger.log(
          "HmsLocationUpdateManager\$stopLocationUpdates\$1", "onCompletion",
          "failed to stop HMS location updates ${result.errorMessage}"
        )
      }
    }
  }

  private object TeardownLocationCallback : GallevoOperationCallback {
    override fun onCompletion(result: GallevoOperationResult) {
      if (result.isSuccess) {
        Logger.log(
          "HmsLocationUpdateManager\$teardownLocationUpdates\$1", "onCompletion",
          "teardown HMS location updates successful"
        )
      } else {
        Logger.log(
          "HmsLocationUpdateManager\$teardownLocationUpdates\$1", "onCompletion",
          "failed to teardown HMS location updates" +
          "${result.errorMessage}"
        )
      }
    }
  }

  companion object {
    private const val TAG = "HmsLocationUpdateManager"
  }
}
