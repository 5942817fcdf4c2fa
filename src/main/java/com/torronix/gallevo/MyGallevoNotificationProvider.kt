/*
 * Builds the ongoing, low-importance notification the Gallevo SDK asks for, first making sure its
 * channel exists on Android 8 and later.
 */
package com.torronix.gallevo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.gallevo.sdk.GallevoNotificationProvider
import com.torronix.R

/**
 * The notification the SDK's trip service shows while a drive is recorded.
 */
class MyGallevoNotificationProvider : GallevoNotificationProvider {

    override fun getNotification(context: Context): Notification {
        // Channels exist only from API 26; recreating an existing channel keeps its importance, so
        // repeating this on each call changes nothing but the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Builder and channel share CHANNEL_ID so the notification goes to that channel;
        // setOngoing keeps it from being swiped away.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "drive_detection"
    }
}
