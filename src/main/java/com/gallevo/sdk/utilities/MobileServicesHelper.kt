package com.gallevo.sdk.utilities

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.data.GeofenceBreachEvent

/** The checks made against a mobile services provider (Huawei's, through the HMS module). */
interface MobileServicesHelper {
  fun areMobileServicesAvailable(context: Context): Boolean

  fun areMobileServicesMissing(context: Context): Boolean

  fun isMobileServicesUpdateRequired(context: Context): Boolean

  fun getGeofenceBreachEvent(intent: Intent): GeofenceBreachEvent?
}
