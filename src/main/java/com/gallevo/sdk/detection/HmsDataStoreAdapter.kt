package com.gallevo.sdk.detection

import android.location.Location
import com.gallevo.sdk.dataprovider.LocationHandler
import com.gallevo.sdk.utilities.gpsFromLocation

/** Hands each HMS fix to the trip in progress, like a GMS fix. */
internal class HmsDataStoreAdapter(private val dataStore: DataStore2) : LocationHandler {
  override fun handleLocation(location: Location) {
    GallevoImpl.getInstance()?.getTripManager()?.onLocation(gpsFromLocation(location))
      ?: dataStore.saveLocation(gpsFromLocation(location), true)
  }

  override fun handleStop() {
    dataStore.commit(true)
  }
}
