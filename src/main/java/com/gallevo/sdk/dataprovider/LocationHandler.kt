package com.gallevo.sdk.dataprovider

import android.location.Location

/** Takes the fixes of location updates until they stop. */
interface LocationHandler {
  fun handleLocation(location: Location)

  fun handleStop()
}
