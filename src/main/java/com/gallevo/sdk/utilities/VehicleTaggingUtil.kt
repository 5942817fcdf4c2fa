/*
 * Supports vehicle tagging in three ways. It lists the vehicle ids kept in shared preferences and
 * checks the form of an id. It also turns a trip's scanned beacon records from the data store into
 * a JSON array.
 */
package com.gallevo.sdk.utilities

import android.content.Context
import com.gallevo.sdk.data.ScannedBeaconInfo
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.GallevoSharedPreferences
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object VehicleTaggingUtil {

  @JvmStatic
  fun getVehicleIds(context: Context): List<String> {
    // LinkedHashSet drops duplicate ids and keeps their first-seen order from vehicleInfoList.
    val vehicleIds = LinkedHashSet<String>()
    val gallevoSharedPreferences =
      GallevoSharedPreferences.getInstance(context)
    for (info in gallevoSharedPreferences.vehicleInfoList) {
      vehicleIds.add(info.vehicleId)
    }
    return vehicleIds.toList()
  }

  @JvmStatic
  fun isValidVehicleId(vehicleId: String): Boolean {
    // Adds a 64-character maximum on top of the isValidId check.
    return isValidId(vehicleId) && vehicleId.length <= 64
  }

  @JvmStatic
  fun getScannedBeaconInfoJsonArray(
    trip: Trip, dataStore: DataStore2
  ): JSONArray {
    // Fetches ScannedBeaconInfo points between the trip's start and end timestamps.
    val scannedBeaconInfoList =
      dataStore.getDataPoints(
        ScannedBeaconInfo::class.java,
        trip.timestamp,
        trip.timestampEnd,
        -1
      )

    val scannedBeaconInfoJsonArray = JSONArray()
    if (scannedBeaconInfoList.isNotEmpty()) {
      // A JSONException stops the loop and is logged, so the returned array holds only the beacons
      // converted before it. No beacons gives an empty array.
      try {
        for (beaconInfo in scannedBeaconInfoList) {
          val beaconInfoJson = JSONObject()
          beaconInfoJson.put("uuid", beaconInfo.uuid.toString())
          beaconInfoJson.put("major", beaconInfo.major)
          beaconInfoJson.put("minor", beaconInfo.minor)
          beaconInfoJson.put("rssi", beaconInfo.rssi)
          beaconInfoJson.put("timestamp", beaconInfo.timestamp)
          scannedBeaconInfoJsonArray.put(beaconInfoJson)
        }
      } catch (e: JSONException) {
        Logger.logException(
          TAG, "getScannedBeaconInfoJsonObjectList", e,
          "Unable to get list of scanned beacons"
        )
      }
    }
    return scannedBeaconInfoJsonArray
  }

  private const val TAG = "VehicleTaggingUtil"
}
