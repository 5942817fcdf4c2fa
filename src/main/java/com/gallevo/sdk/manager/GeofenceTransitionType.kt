/*
 * Maps geofence transition kinds to integer codes; fromValue returns null for null or unknown
 * codes.
 */
package com.gallevo.sdk.manager

enum class GeofenceTransitionType(val value: Int) {
  EXIT(0),
  ENTRY(1),
  DWELL(2);

  companion object {
    fun fromValue(integer: Int?): GeofenceTransitionType? {
      return when (integer) {
        0 -> EXIT
        1 -> ENTRY
        2 -> DWELL
        else -> null
      }
    }
  }
}
