package com.torronix.views.home

import com.torronix.models.bookingmodel.BookingModel

/**
 * This stateless shared instance is for use as returnData when the booking list is to be
 * discarded.
 */
internal object NoOpBookingListCallback : (List<BookingModel>) -> Unit {
    override fun invoke(it: List<BookingModel>) {
        // The returned bookings are not needed here
    }
}
