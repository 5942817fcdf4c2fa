package com.gallevo.sdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gallevo.sdk.detection.GallevoImpl

/**
 * The SDK's receivers of detection intents. While the SDK runs in this process, onTripIntent gets
 * the intent with the trip state; otherwise onIntent gets it (and brings the SDK up on its thread).
 * Intents are dropped while the SDK is not set up.
 */
internal abstract class BaseReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    if (!GallevoImpl.isSdkSetup(context)) {
      return
    }
    val sdk = GallevoImpl.getInstanceIfInitialized(context)
    if (sdk != null) {
      onTripIntent(context, intent, sdk.getCurrentTrip() != null, sdk.isAutoDetectionActive(context))
    } else {
      onIntent(context, intent)
    }
  }

  abstract fun onTripIntent(context: Context, intent: Intent, isTripInProgress: Boolean, isAutoTripEnabled: Boolean)

  abstract fun onIntent(context: Context, intent: Intent)

  fun isTripInProgress(context: Context): Boolean = GallevoImpl.getOrCreate(context)?.getCurrentTrip() != null
}
