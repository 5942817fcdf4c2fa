/*
 * SUPPLIES A FRESH CONTENT RECYCLERADAPTER ON EACH CALL, USING THE CONTENT_ITEM LAYOUT AND FALSE
 * AS ITS SECOND ARGUMENT.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.models.bookingmodel.Content
import com.torronix.recycleradapter.RecyclerAdapter

internal object ContentAdapterFactory : Function0<RecyclerAdapter<Content>> {
    override fun invoke(): RecyclerAdapter<Content> =
        RecyclerAdapter(R.layout.content_item, false)
}
