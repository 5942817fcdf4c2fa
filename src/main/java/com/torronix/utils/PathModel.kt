/*
 * Holds the source and destination markers of a route with its duration and distance, both as
 * numbers and as text.
 */
package com.torronix.utils

import com.google.android.gms.maps.model.Marker

data class PathModel(
    var srcMarker: Marker? = null,
    var desMarker: Marker? = null,
    var durationText: String? = null,
    var durationMin: Double? = null,
    var srcDesDistance: Double? = null,
    var srcDesDistanceInKm: String? = null
)
