/*
 * Handles incoming Firebase messages and turns each one into a system notification that opens
 * MainActivity. onMessageReceived takes the title and body from the data payload, or from the
 * notification payload when no data is sent. It stores them in fields, and sendNotification then
 * reads those fields, so the two must run in that order for the same message. Registration status
 * comes from the stored auth token and is passed to the activity as an extra.
 */
package com.torronix.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.pref.preferenceName
import com.torronix.pref.token
import com.torronix.utils.AppController
import com.torronix.utils.isLoggingEnabled

/**
 * The same id is used to create the channel and to build the notification, so the two must match.
 */
const val CHANNEL_ID = "123"
const val GROUP_NOTIFICATION = "GROUP_NOTIFICATION"
const val GENERAL_NOTIFICATION = "GENERAL_NOTIFICATION"
class PushNotifications : FirebaseMessagingService() {
    /**
     * These fields hold the current message for sendNotification and are overwritten by each new
     * message.
     */
    private var body: String? = null
    private var title: String? = null
    private var bookingId: String? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (isLoggingEnabled()) Log.e(
            this::class.java.simpleName,
            "onMessageReceived: ${remoteMessage.data}"
        )
        // The data payload wins over the notification payload. For example, data {"message":"Hi"}
        // with no "title" key gives title "title" and body "Hi".
        if (remoteMessage.data.isNotEmpty()) {
            title =
                if (remoteMessage.data.containsKey("title"))
                    remoteMessage.data["title"]
                else "title"
            body =
                if (remoteMessage.data.containsKey("message"))
                    remoteMessage.data["message"]
                else "message"
        } else {
            // When there is no data and no notification part, both fields become empty strings.
            title = remoteMessage.notification?.title ?: ""
            body = remoteMessage.notification?.body ?: ""
        }
        if (body != null) {
            // bookingId is a field and is reset for each message, so a message without the key
            // carries no booking id.
            if (remoteMessage.data.keys.contains("bookingId"))
            {
                bookingId =    remoteMessage.data["bookingId"]
            } else {
                bookingId = null
            }
            // pushType is null when the data has no "pushType" key.
            sendNotification(body!!, remoteMessage.data["pushType"])
        }
    }

    private fun sendNotification(messageBody: String, pushType: String?) {
        val pref = applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val authToken = pref.getString(token, "")
        // A missing token falls back to "", so both a missing and a blank token count as
        // unregistered.
        val isUnregisteredUser = authToken.isNullOrBlank()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("body", body)
        intent.putExtra("title", title)
        intent.putExtra("pushType", pushType)
        intent.putExtra("isNonRegistered", isUnregisteredUser)
        if (bookingId != null)
        {
            intent.putExtra("bookingId",bookingId)
        }
        // The request code is fixed, and FLAG_UPDATE_CURRENT makes each new notification replace
        // the extras of the earlier pending intent. API 31 and later require a mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            this,
            1251,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, GENERAL_NOTIFICATION, importance)
            channel.description = GENERAL_NOTIFICATION
            // Running this on every message does not duplicate the channel, because the id stays
            // the same.
            notificationManager.createNotificationChannel(channel)
        }
        // A missing or blank primaryColor falls back to a fixed ARGB value. A value that is set
        // but cannot be parsed makes parseColor throw.
        val notificationBuilder =
            NotificationCompat.Builder(
                this, CHANNEL_ID
            ).setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setColor(Color.parseColor((AppController.globalSettings?.primaryColor ?: "").ifBlank { "#FFC2185B" }))
                .setSound(defaultSoundUri)
                .setGroup(GROUP_NOTIFICATION)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

        // Type "1" also plays a bundled sound. The player releases itself when playback ends, and
        // nothing plays if create returns null.
        if (pushType == "1") {
            MediaPlayer.create(this, R.raw.notification_sound)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
        // With a fixed id of 0, each notification replaces the one shown before it.
        notificationManager.notify( /* ID of notification */0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
    }
}
