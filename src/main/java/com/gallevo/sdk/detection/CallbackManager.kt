package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.manager.SdkCallbackManager

/** The SDK's broadcasts to the app, for the parts of the SDK that start and end trips. */
internal class CallbackManager {
  private val broadcaster = SdkCallbackManager()

  /** Sends the callbacks the app has not had yet (after the process was restarted, say). */
  fun withContext(context: Context, driverId: String?): CallbackManager {
    broadcaster.broadcastPendingCallbacks(context)
    return this
  }

  fun driveStart(context: Context, trip: Trip, gps: GPS?) {
    broadcaster.broadcastDriveStart(context, trip, gps)
  }
}
