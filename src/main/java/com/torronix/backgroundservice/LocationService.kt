package com.torronix.backgroundservice

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.torronix.R
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.startServiceInternal
import com.torronix.utils.stopServiceInternal
import android.content.Context
import kotlin.text.isBlank

/**
 * Foreground service that tracks the device position and keeps SocketService running alongside it.
 * Each location fix goes both to AppController.lastLocation and to fnUpdate.
 */
class LocationService : Service() {

    /**
     * Resolved on first use, which is the channel creation in getNotification on Android O and
     * above.
     */
    private val manager: NotificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * The foreground notification's id. startForeground needs it to be non-zero.
     */
    private val LOCATION_NOTIFICATION_ID: Int = 12345
    /**
     * Created once in startListeningUserLocation and reused after that; onDestroy uses it together
     * with mLocationCallback to stop updates.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Holds the single active update callback, so it can be removed before it is replaced and when
     * the service is destroyed.
     */
    private var mLocationCallback: LocationCallback? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Every start request, including a sticky restart with a null intent, goes back into the
     * foreground and registers the location callback again; SocketService is started each time
     * too.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startLocationTracking()
        startServiceInternal(SocketService::class.java)
        return START_STICKY
    }

    /**
     * Stops the socket service before removing location updates. If no callback was ever
     * registered, because the last-location task never succeeded, nothing is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopServiceInternal(SocketService::class.java)
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
    }

    private fun startLocationTracking() {
        // The service is promoted to the foreground before updates are requested, so it shows its
        // notification from the start.
        startForeground(LOCATION_NOTIFICATION_ID, getNotification())
        startListeningUserLocation()
    }

    @SuppressLint("MissingPermission")
    private fun startListeningUserLocation() {
        // Asks for high-accuracy fixes at an 8000 ms interval.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 8000).build()
        if (mFusedLocationClient == null) mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mFusedLocationClient?.apply {
            // Continuous updates are registered only inside this success listener. If the
            // last-location task fails, the service gets no updates; a null last location still
            // leads to registration.
            lastLocation?.addOnSuccessListener { location ->
                if (location !== null) {
                    AppController.lastLocation.postValue(location)
                    fnUpdate(LatLng(location.latitude, location.longitude), location.bearing)
                }

                mFusedLocationClient?.apply {
                    // Removing the previous callback first stops repeated start commands from
                    // stacking several callbacks.
                    mLocationCallback?.let { removeLocationUpdates(it) }
                    mLocationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // A result with no location is ignored.
                            val lastLocation = locationResult.lastLocation ?: return
                            // postValue lets the LiveData accept the value from any thread; only
                            // the latest pending value is delivered.
                            AppController.lastLocation.postValue(locationResult.lastLocation)
                            fnUpdate(LatLng(lastLocation.latitude, lastLocation.longitude), lastLocation.bearing)

                        }
                    }
                    // Callbacks run on the main thread.
                    requestLocationUpdates(locationRequest, mLocationCallback!!, Looper.getMainLooper())
                }

            }
        }
    }

    /** Stores the latest location and bearing, saves them to the preferences and sends them over the socket.
     * Call this method whenever the user location updates.
     */
    fun fnUpdate(location: LatLng, bearing: Float) {
        // Any exception from the storage or socket calls is printed and dropped, so one failed
        // update does not stop later ones.
        try {

            // Latest Location
            currentLocationIs = LatLng(location.latitude, location.longitude)

            // Both values are stored as strings, and apply() writes them in the background.
            getSharedPreferences("TorroNix", MODE_PRIVATE).edit().apply {
                putString("currentLat", "${location.latitude}")
                putString("currentLong", "${location.longitude}")
            }.apply()

            bearingIs = bearing
            // Nothing is sent while there is no auth token. If the socket is not connected, this
            // call only starts initialisation and the current position is not emitted; later
            // updates are emitted once the socket is connected.
            if (AppController.authToken.isNotBlank()) {
                if (!SocketHelper.isConnected()) SocketHelper.initSocket { } else SocketHelper.emitLatLong(location.latitude, location.longitude, bearing, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Builds the ongoing notification shown while the service runs in the foreground.
     * @channelId Notification channel id, created on Oreo and above.
     * @description Description for notification
     * @return the notification passed to startForeground()
     */
    private fun getNotification(channelId: String = "location", description: String = getString(R.string.fetching_location)): Notification {
        // Notification channels exist only from Android O on, and the description also serves as
        // the channel name the user sees.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH))
        }
        return NotificationCompat.Builder(applicationContext, channelId).also {
            it.setContentTitle(getString(R.string.app_name))
            it.setContentText(description)
            it.priority = NotificationCompat.PRIORITY_HIGH
            it.setSmallIcon(R.drawable.ic_notification_icon)
            // Falls back to the fixed color literal when the settings are absent or the primary
            // color is blank. Color.parseColor throws IllegalArgumentException on a malformed
            // string.
            val primaryColor = AppController.globalSettings?.primaryColor ?: ""
            val nColor = if (primaryColor.isBlank()) "#FFC2185B" else primaryColor
            it.color = Color.parseColor(nColor)
            it.setAutoCancel(false)
            // The notification is ongoing and not auto-cancelled, so it stays in place while
            // tracking runs.
            it.setOngoing(true)
        }.build()
    }
}
