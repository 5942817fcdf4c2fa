/*
 * Base class for list items. RecyclerAdapter writes its binding state onto these transient fields:
 * holder, listeners, position, list size and last-item flag.
 */
package com.torronix.recycleradapter

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractModel {
    @Transient
    var viewHolder: RecyclerView.ViewHolder? = null
    @Transient
    var onItemClick: RecyclerAdapter.OnItemClick? = null
    @Transient
    var onItemSwipe: RecyclerAdapter.OnItemSwipe? = null

    @Transient
    var isLastPosition = false

    @Transient
    var adapterPosition = -1

    @Transient
    var vpPosition = -1

    @Transient
    var length = -1
}
