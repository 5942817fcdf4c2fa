/*
 * Forwards pending-booking coordinates to the view model's heat map.
 */
package com.torronix.views.home

import com.torronix.models.PendingCoordinates

internal class OngoingHeatMapCallback(private val vm: HomeVM) : (List<PendingCoordinates>) -> Unit {
    override fun invoke(res: List<PendingCoordinates>) {
        vm.addHeatMap(res)
    }
}
