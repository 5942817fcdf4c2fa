/*
 * Wraps the process-local broadcast manager; sendBroadcast and send do the same thing.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Broadcasts inside the app's process, to the SDK's own listeners. */
class LocalBroadcaster private constructor(private val manager: LocalBroadcastManager) {
  fun sendBroadcast(intent: Intent) {
    manager.sendBroadcast(intent)
  }

  fun send(intent: Intent) {
    manager.sendBroadcast(intent)
  }

  companion object {
    /**
     * Each call makes a new wrapper, but LocalBroadcastManager.getInstance returns one manager per
     * process.
     */
    @JvmStatic
    fun getInstance(context: Context): LocalBroadcaster =
      LocalBroadcaster(LocalBroadcastManager.getInstance(context.applicationContext))
  }
}
