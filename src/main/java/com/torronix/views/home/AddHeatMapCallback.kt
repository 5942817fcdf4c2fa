/*
 * Function object that passes a received list of pending coordinates straight to the view model's
 * heat map.
 */
package com.torronix.views.home

import com.torronix.models.PendingCoordinates

class AddHeatMapCallback(
    private val vm: HomeVM
) : (List<PendingCoordinates>) -> Unit {
    override fun invoke(res: List<PendingCoordinates>) {
        vm.addHeatMap(res)
    }

}
