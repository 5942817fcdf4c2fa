package com.gallevo.sdk.detection

import android.location.Location
import com.gallevo.sdk.dataprovider.LocationHandler
import com.gallevo.sdk.utilities.gpsFromLocation

/** Stores each fix of a polling provider as a high-frequency fix. */
internal class DataStoreAdapter(private val dataStore: DataStore2) : LocationHandler {
  override fun handleLocation(location: Location) {
    dataStore.store(com.gallevo.sdk.data.HighFreqGps.Builder(gpsFromLocation(location)).build())
  }

  override fun handleStop() {
    dataStore.commit(true)
  }
}
