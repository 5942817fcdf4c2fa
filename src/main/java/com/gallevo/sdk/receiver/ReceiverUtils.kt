/*
 * Shared helpers for the activity receivers. They check whether automatic drive detection is
 * usable, send a recognized activity as a local broadcast, and persist activities on the SDK
 * handler thread.
 */
package com.gallevo.sdk.receiver

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.gallevo.sdk.GallevoDriveDetectionMode
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.RecognizedActivity
import com.gallevo.sdk.detection.DataStore
import com.gallevo.sdk.detection.DetectionMode
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.LocalBroadcaster
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences

internal object ReceiverUtils {
    /**
     * True only when the drive detection mode is AUTO_ON and CollisionDetectorUtils reports the
     * SDK config as supported in DetectionMode.Default. If either fails, callers skip trip
     * detection.
     */
    @JvmStatic
    fun isAutoDriveEnabled(preferences: GallevoSharedPreferences): Boolean {
        return preferences.getDriveDetectionMode() == GallevoDriveDetectionMode.AUTO_ON &&
                CollisionDetectorUtils.isSupported(preferences.getSdkConfig(), DetectionMode.Default)
    }

    @JvmStatic
    fun sendRecognizedActivityBroadcast(context: Context, activity: RecognizedActivity) {
        val intent = Intent("com.gallevo.sdk.RecognizedActivity")
            .putExtra("DATA_POINT_EXTRA_KEY", activity)
        LocalBroadcaster.getInstance(context).sendBroadcast(intent)
    }

    @JvmStatic
    fun storeRecognizedActivity(context: Context, currentActivity: RecognizedActivity) {
        // On HandlerHolder's looper, the save and commit run synchronously. From any other thread,
        // the same work is posted to that handler, so writes from here run on that one thread. If
        // GallevoImpl cannot be obtained, the activity is not saved.
        if (Looper.myLooper() == HandlerHolder.getLooper()) {
            val u = GallevoImpl.getOrCreate(context)
            if (u != null) {
                val dataStore: DataStore = u.getDataStore()
                dataStore.saveRecognizedActivity(currentActivity)
                dataStore.commit(true)
            }
            return
        }
        HandlerHolder.post(context, object : Runnable {
            override fun run() {
                val u = GallevoImpl.getOrCreate(context)
                if (u != null) {
                    val dataStore: DataStore = u.getDataStore()
                    dataStore.saveRecognizedActivity(currentActivity)
                    dataStore.commit(true)
                }
            }
        })
    }
}
