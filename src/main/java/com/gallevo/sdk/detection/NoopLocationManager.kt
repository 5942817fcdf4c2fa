/*
 * A LocationManager2 whose calls do nothing; startLocationUpdates returns false, so no updates are
 * ever reported started.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.manager.LocationManager2

/** No location provider: nothing is started. */
internal class NoopLocationManager : LocationManager2 {
  override fun setInterval(intervalMs: Long) {}

  override fun startLocationUpdates(context: Context): Boolean = false

  override fun stopLocationUpdates(context: Context) {}

  override fun teardownLocationUpdates(context: Context) {}
}
