package com.torronix.utils

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.torronix.R
import java.util.Locale
import kotlin.math.roundToInt

/*
* Map helpers for the tracking screen. No routing service is asked: the route is the straight
* line between the two points, and its time is that distance at AVERAGE_SPEED_METERS_PER_MINUTE.
* */

// 30 km/h, the speed the route times assume.
private const val AVERAGE_SPEED_METERS_PER_MINUTE = 500.0
private const val DRIVER_ANIMATION_MILLIS = 1000L

/**
 * The route showPath drew last. animateDriver moves its source (driver) marker, and clearMap
 * forgets it together with the map contents.
 */
private var currentPath: PathModel? = null

/*
* Draws the route from source (the driver, with the driver icon) to destination (a default
* marker) and hands its markers, distance and time to onPath. Does nothing without a map.
* */
fun showPath(
    context: Context,
    source: LatLng,
    destination: LatLng,
    map: GoogleMap?,
    onPath: (PathModel) -> Unit
) {
    map ?: return
    val srcMarker = map.addMarker(
        MarkerOptions().position(source)
            .icon(bitmapDescriptorFromVector(context))
            .anchor(0.5f, 1f)
    )
    val desMarker = map.addMarker(MarkerOptions().position(destination))
    map.addPolyline(
        PolylineOptions().add(source, destination)
            .color(routeColor())
            .width(10f)
    )
    val meters = PathDifference().calculateDistanceInMeter(
        source.latitude, source.longitude, destination.latitude, destination.longitude
    ).toDouble()
    val minutes = meters / AVERAGE_SPEED_METERS_PER_MINUTE
    val path = PathModel(
        srcMarker = srcMarker,
        desMarker = desMarker,
        durationText = "${minutes.roundToInt()} min",
        durationMin = minutes,
        srcDesDistance = meters,
        srcDesDistanceInKm = String.format(Locale.US, "%.2f", meters / 1000)
    )
    currentPath = path
    onPath(path)
}

/*
* Moves the driver marker of the route showPath drew to the new position over one second, turns
* it to the bearing, and hands the minutes left to the destination to eta. Does nothing without a
* map or a route.
* */
fun Context.animateDriver(
    latitude: Double,
    longitude: Double,
    bearing: Double,
    map: GoogleMap?,
    eta: (String) -> Unit
) {
    map ?: return
    val path = currentPath ?: return
    val target = LatLng(latitude, longitude)
    val marker = path.srcMarker ?: map.addMarker(
        MarkerOptions().position(target)
            .icon(bitmapDescriptorFromVector(this))
            .anchor(0.5f, 1f)
    ).also { path.srcMarker = it }
    marker.rotation = bearing.toFloat()
    val from = marker.position
    val latLngInterpolator = LatLngInterpolator.LinearFixed()
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DRIVER_ANIMATION_MILLIS
        interpolator = LinearInterpolator()
        addUpdateListener {
            marker.position = latLngInterpolator.interpolate(it.animatedFraction, from, target)
        }
        start()
    }
    path.desMarker?.position?.let { destination ->
        val meters = PathDifference().calculateDistanceInMeter(
            latitude, longitude, destination.latitude, destination.longitude
        ).toDouble()
        val minutes = meters / AVERAGE_SPEED_METERS_PER_MINUTE
        path.durationMin = minutes
        path.durationText = "${minutes.roundToInt()} min"
        path.srcDesDistance = meters
        path.srcDesDistanceInKm = String.format(Locale.US, "%.2f", meters / 1000)
        eta(minutes.roundToInt().toString())
    }
}

/*
* Opens turn-by-turn navigation to destination; without a navigation app, the route from source
* to destination opens in the browser.
* */
fun Context.navigateToMap(source: LatLng, destination: LatLng) {
    val navigation = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("google.navigation:q=${destination.latitude},${destination.longitude}")
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(navigation)
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://www.google.com/maps/dir/?api=1" +
                                "&origin=${source.latitude},${source.longitude}" +
                                "&destination=${destination.latitude},${destination.longitude}"
                    )
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e1: ActivityNotFoundException) {
            e1.printStackTrace()
        }
    }
}

/*
* The driver icon as a marker image, drawn from its vector drawable.
* */
fun bitmapDescriptorFromVector(context: Context): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_driver_marker) ?: return null
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/*
* Removes every marker, route and overlay from the map, and the route animateDriver follows.
* */
fun GoogleMap.clearMap() {
    clear()
    currentPath = null
}

// The route is drawn in the primary colour; a blank or malformed one falls back to the default.
private fun routeColor(): Int {
    val primaryColor = AppController.globalSettings?.primaryColor ?: ""
    return try {
        Color.parseColor(if (primaryColor.isBlank()) "#FFC2185B" else primaryColor)
    } catch (e: IllegalArgumentException) {
        Color.parseColor("#FFC2185B")
    }
}
