package com.torronix.recycleradapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper callback for a list the user reorders: rows are dragged up and down (after a
 * long press) and swiped left and right. Each step is reported to onSwiped as (position,
 * direction, target): a drag gives the position it leaves, UP or DOWN and the position it takes
 * (the caller moves the item, e.g. with RecyclerAdapter.moveItem); a swipe gives LEFT or RIGHT and
 * a null target, and the row comes back in place.
 */
class SwipeRV(private val onSwiped: (position: Int, direction: Int, target: Int?) -> Unit) :
    ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        onSwiped.invoke(from, if (to > from) ItemTouchHelper.DOWN else ItemTouchHelper.UP, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onSwiped.invoke(position, direction, null)
        // ItemTouchHelper leaves a swiped row off screen until its adapter rebinds it
        viewHolder.bindingAdapter?.notifyItemChanged(position)
    }
}
