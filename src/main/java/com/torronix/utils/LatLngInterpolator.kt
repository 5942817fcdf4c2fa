package com.torronix.utils

import com.google.android.gms.maps.model.LatLng

import kotlin.math.abs
import kotlin.math.sign

/*
* This interface is used for animating the marker using latlng values.
* */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng
    class LinearFixed : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // Take the shortest path across the 180th meridian.
            if (abs(lngDelta) > 180) {
                // Example: longitude 170 to -170 gives a delta of -340, which becomes 20, so the
                // marker moves 20 degrees east across 180 instead of 340 west.
                lngDelta -= sign(lngDelta) * 360
            }
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
