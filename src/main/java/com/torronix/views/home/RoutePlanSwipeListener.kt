/*
 * Moves a pickup in the adapter from one position to another; the middle argument is ignored, and
 * nothing moves when the target is null.
 */
package com.torronix.views.home

import com.torronix.models.bookingmodel.Pickup
import com.torronix.recycleradapter.RecyclerAdapter

class RoutePlanSwipeListener(
    private val adapter: RecyclerAdapter<Pickup>
) : (Int, Int?, Int?) -> Unit {

    override fun invoke(currentItem: Int, unused: Int?, toPosition: Int?) {
        if (toPosition != null) {
            adapter.moveItem(currentItem, toPosition)
        }
    }
}
