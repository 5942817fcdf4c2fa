/*
 * Builds the app's notification provider by reflection from the class stored in
 * GallevoSharedPreferences and, when one is set, puts the service in the foreground with its
 * notification. Otherwise it only logs the command extra, and it cannot be bound.
 */
package com.gallevo.sdk.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.gallevo.sdk.GallevoNotificationProvider
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.utilities.Logger

/**
 * The foreground service that keeps the app running while a drive may be recorded, showing the
 * notification the app's GallevoNotificationProvider gives.
 */
class TripService : Service() {
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val providerClass = GallevoSharedPreferences.getInstance(this).notificationProvider
    // The stored class needs a no-argument constructor. With no class stored, startForeground is
    // never called.
    val provider = providerClass?.getDeclaredConstructor()?.newInstance() as GallevoNotificationProvider?
    if (provider != null) {
      startForeground(NOTIFICATION_ID, provider.getNotification(this))
    }
    Logger.log("TripService", "onStartCommand", "Command %d", intent?.getIntExtra(EXTRA_COMMAND, -1) ?: -1)
    // With START_NOT_STICKY, the system does not recreate the service after killing it.
    return START_NOT_STICKY
  }

  override fun onBind(intent: Intent?): IBinder? = null

  companion object {
    const val EXTRA_COMMAND = "com.gallevo.sdk.trip_service_command"
    private const val NOTIFICATION_ID = 0x6a11
  }
}
