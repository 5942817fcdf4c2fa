package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.dataprovider.HmsActivityService
import com.gallevo.sdk.manager.ActivityUpdatesController
import com.gallevo.sdk.utilities.MobileServicesUtility

/**
 * Activity recognition for trip-start detection: Google's where its services are, else Huawei's.
 * start registers the vehicle transitions and periodic updates, stop removes them.
 */
class ActivityRecorder private constructor(private val controller: ActivityUpdatesController) {
  fun start(context: Context) {
    controller.startActivityTransitionUpdates(context)
    controller.startActivityUpdates(context)
  }

  fun stop(context: Context) {
    controller.stopActivityTransitionUpdates(context)
    controller.stopActivityUpdates(context)
  }

  companion object {
    @JvmStatic
    fun create(context: Context, dataStore: DataStore2): ActivityRecorder =
      ActivityRecorder(
        if (MobileServicesUtility.isMobileServicesAvailable(context)) UserActivityManager(context)
        else HmsActivityManager(HmsActivityService())
      )
  }
}
