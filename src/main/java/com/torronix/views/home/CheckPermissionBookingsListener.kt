/*
 * Takes a list of bookings as a callback and ignores it, since the body is empty.
 */
package com.torronix.views.home

import com.torronix.models.bookingmodel.BookingModel

internal object CheckPermissionBookingsListener : (List<BookingModel>) -> Unit {
    override fun invoke(bookings: List<BookingModel>) { }
}
