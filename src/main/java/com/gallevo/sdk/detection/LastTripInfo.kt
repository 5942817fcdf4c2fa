package com.gallevo.sdk.detection

/**
 * Where and when the last trip ended: its start time, its end position, whether it was cut short,
 * the vehicle it was tagged with (null for none) and its type.
 */
class LastTripInfo(
  val startTimestamp: Long,
  val latitude: Double,
  val longitude: Double,
  val isPartialTrip: Boolean,
  val vehicleTag: String?,
  val type: TripType
) {
  val timestamp: Long
    get() = startTimestamp
  val endLatitude: Double
    get() = latitude
  val endLongitude: Double
    get() = longitude
  val taggedVehicle: String?
    get() = vehicleTag

  override fun toString(): String =
    "LastTripInfo(startTimestamp=$startTimestamp, latitude=$latitude, longitude=$longitude, " +
      "isPartialTrip=$isPartialTrip, vehicleTag=$vehicleTag, type=$type)"
}
