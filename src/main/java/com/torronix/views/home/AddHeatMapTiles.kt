/*
 * BUILDS A HEAT MAP FROM PENDING COORDINATES. THE VIEW MODEL TURNS THEM INTO LATLNG POINTS, WHICH
 * FEED A HEATMAPTILEPROVIDER WITH A GREEN-TO-RED GRADIENT. THE OVERLAY IS THEN ADDED TO VM.MMAP,
 * OR SKIPPED WHEN NO MAP IS SET. IT MUST BE CALLED FROM A COROUTINE.
 */
package com.torronix.views.home

import android.graphics.Color
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.torronix.models.PendingCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

//ADDS A HEAT MAP TILE OVERLAY FOR THE GIVEN COORDINATES TO THE MAP
internal suspend fun CoroutineScope.addHeatMapTiles(
    coords: List<PendingCoordinates>,
    vm: HomeVM
) {
    try {
        // WITH NO POINTS IT EXITS BEFORE ANY GRADIENT OR PROVIDER IS BUILT, SO NO OVERLAY IS
        // ADDED.
        if (coords.isEmpty()) return
        val gradientColors = intArrayOf(
            Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)
        )
        // GREEN STARTS AT 20% INTENSITY AND THE COLOUR REACHES FULL RED AT 1.
        val gradientStartPoints = floatArrayOf(
            0.2f, 1f
        )
        val gradient = Gradient(
            gradientColors,
            gradientStartPoints
        )
        val deferred = async { vm.getLatLongList(coords) }
        val latLngList = deferred.await()
        val tile =
            HeatmapTileProvider.Builder().data(latLngList)
                .gradient(gradient)
                .build()
        vm.mMap?.addTileOverlay(
            TileOverlayOptions().tileProvider(
                tile
            )
        )
    } catch (e: Exception) {
        // ANY FAILURE, INCLUDING ONE FROM ADDING THE OVERLAY, IS PRINTED AND SWALLOWED, SO CALLERS
        // NEVER SEE IT.
        e.printStackTrace()
    }
}
