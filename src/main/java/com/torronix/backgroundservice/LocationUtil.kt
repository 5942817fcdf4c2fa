/*
 * Holds location state shared across the process, together with a one-time lookup of the last
 * known location and a great-circle distance helper. getLastLocation and LocationService.fnUpdate
 * both write currentLocationIs and bearingIs, so readers see whichever wrote last.
 */
package com.torronix.backgroundservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.lang.ref.WeakReference
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun Context.getLastLocation(value: (LatLng, Float) -> Unit){
    fusedLastLocation = WeakReference(LocationServices.getFusedLocationProviderClient(this))
   // Returns without calling value when neither fine nor coarse location permission is granted.
   if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
   // The client is held only weakly, so if it has already been collected by this point, the lookup
   // is skipped.
   fusedLastLocation?.get()?.lastLocation?.addOnSuccessListener {
       if (it != null) {
           currentLocationIs = LatLng(it.latitude, it.longitude)
           bearingIs = it.bearing
           value.invoke(LatLng(it.latitude, it.longitude), it.bearing)
       }
   }
}

var fusedLastLocation: WeakReference<FusedLocationProviderClient>? = null
var currentLocationIs: LatLng? = null
@JvmName("currentLocation") fun getCurrentLocationIs(): LatLng? = currentLocationIs
var bearingIs: Float? = null
/**
 * Haversine formula; the arguments run both latitudes first, then both longitudes. Example:
 * latitude 0 to 1 on the same meridian gives c ≈ 0.017453 rad, about 111,195 m.
 */
fun distance(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
    val R = 6371 // Radius of the earth
    val latDistance = Math.toRadians(lat2 - lat1)
    val lonDistance = Math.toRadians(lon2 - lon1)
    val a = (sin(latDistance / 2) * sin(latDistance / 2)
            + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
            * sin(lonDistance / 2) * sin(lonDistance / 2)))
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    // Squaring and then taking the root simply gives the absolute value of the meters figure.
    return sqrt((R * c * 1000).pow(2.0)) // convert to meters
}
