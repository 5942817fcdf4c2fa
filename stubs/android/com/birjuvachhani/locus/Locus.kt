/*
 * Replacement for the Locus library (com.birjuvachhani.locus, served only by JitPack, which this
 * build can't reach): one current fix, handed on to the fused-location stand-in. Unlike the real
 * library it asks for no permission and opens no settings: without a location permission the
 * result carries a SecurityException at once.
 */
package com.birjuvachhani.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

object Locus {

    /** Calls [onResult] once, on the main thread, with the next fix. */
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            onResult(LocusResult(error = SecurityException("Location permission is not granted")))
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(context)
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build()
        client.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val location = result.lastLocation ?: return
                client.removeLocationUpdates(this)
                onResult(LocusResult(location = location))
            }
        }, Looper.getMainLooper())
    }
}
