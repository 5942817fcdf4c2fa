/*
 * SUPPLIES A FRESH BOOKINGMODEL RECYCLERADAPTER ON EACH CALL, USING THE RV_ALL_BOOKINGS LAYOUT AND
 * FALSE AS ITS SECOND ARGUMENT.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.recycleradapter.RecyclerAdapter

internal object AllBookingsAdapterFactory : Function0<RecyclerAdapter<BookingModel>> {
    override fun invoke(): RecyclerAdapter<BookingModel> =
        RecyclerAdapter(R.layout.rv_all_bookings, false)
}
