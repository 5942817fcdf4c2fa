package com.gallevo.sdk.manager

import android.content.Context

/** Location updates from one provider while a trip is recorded. */
interface LocationManager2 {
  fun setInterval(intervalMs: Long)

  /** True when updates were started (some providers only know later). */
  fun startLocationUpdates(context: Context): Boolean

  fun stopLocationUpdates(context: Context)

  fun teardownLocationUpdates(context: Context)
}
