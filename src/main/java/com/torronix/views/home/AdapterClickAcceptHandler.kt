/*
 * HANDLES THE STATUS CODE RETURNED AFTER ACCEPTING THE BOOKING AT A TAPPED ROW. ON 200 IT EITHER
 * MARKS THE BOOKING IN PLACE AND HIDES THE FILTERS, OR PUBLISHES THE BOOKING ID THROUGH
 * ACCEPTBOOKING. ON 204 IT DROPS THE ROW AND ALERTS THAT SOMEONE ELSE TOOK IT. ANY OTHER CODE DOES
 * NOTHING.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.utils.AppController
import com.torronix.utils.showPositiveAlerter
import java.net.HttpURLConnection

internal class AdapterClickAcceptHandler(
    private val vm: HomeVM,
    position: Int
) : Function1<Int, Unit> {
    // THE BOOKING IS TAKEN AT THE TAP, SO A ROW ADDED OR REMOVED BEFORE THE REPLY DOES NOT SHIFT IT.
    private val booking = vm.adapter.getItemAt(position)

    override fun invoke(statusCode: Int) {
        when (statusCode) {
            HttpURLConnection.HTTP_OK -> {
                // NULL SETTINGS OR A NULL FLAG COUNT AS TRUE, SO THE ID IS PUBLISHED. ONLY AN
                // EXPLICIT FALSE UPDATES THE ROW.
                if (!(AppController.globalSettings?.multiBookingAccept
                        ?: true)
                ) {
                    booking.status =
                        2
                    booking.gotoLocation =
                        true
                    vm.adapter.addItems(listOf(booking))
                    vm.showFilters.set(false)
                } else {
                    vm.acceptBooking.value =
                        booking
                            ._id
                }
            }

            HttpURLConnection.HTTP_NO_CONTENT -> {
                // REMOVES BY THE CAPTURED OBJECT RATHER THAN BY POSITION.
                vm.adapter.removeItem(booking)
                AppController.context.get()?.let {
                    it.showPositiveAlerter(it.getString(R.string.booking_already_taken))
                }
            }
        }
    }
}
