package com.gallevo.sdk.utilities

import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.DataStore2
import org.json.JSONArray

object ScannedBeaconsUtil {
  /** The beacons scanned during the trip, as the debug data lists them. */
  @JvmStatic
  fun getScannedBeacons(trip: Trip, dataStore: DataStore2): JSONArray =
    VehicleTaggingUtil.getScannedBeaconInfoJsonArray(trip, dataStore)
}
