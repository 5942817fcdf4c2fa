/*
 * Holds the result of extrapolating a trip's start back to where the previous trip was. It keeps
 * the distance between the two points, that earlier position, and the previous trip's info.
 */
package com.gallevo.sdk.detection

data class TripStartExtrapolationDetails(
    val extrapolatedDistance: Double,
    val estimatedStartLatitude: Double,
    val estimatedStartLongitude: Double,
    val lastTripInfo: LastTripInfo
) {
    /**
     * The labels differ from the property names, for example estimatedStartLocationLatitude for
     * estimatedStartLatitude.
     */
    override fun toString(): String {
        return "TripStartExtrapolationDetails(" +
                "extrapolatedDistance=$extrapolatedDistance, " +
                "estimatedStartLocationLatitude=$estimatedStartLatitude, " +
                "estimatedStartLocationLongitude=$estimatedStartLongitude, " +
                "lastTripInfo=$lastTripInfo)"
    }
}
