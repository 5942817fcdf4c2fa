package com.torronix.views.home

import com.torronix.R
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.utils.AppController
import com.torronix.utils.showPositiveAlerter

internal class AdapterClickAcceptHandler(
    private val vm: HomeVM,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        when (p1) {
            200 -> {
                // A MISSING SETTING COUNTS AS MULTI-BOOKING ALLOWED AND TAKES THE ELSE BRANCH.
                if (!(AppController.globalSettings?.multiBookingAccept
                        ?: true)
                ) {
                    (vm.adapter.getItemAt(position) as BookingModel).status =
                        2
                    (vm.adapter.getItemAt(position) as BookingModel).gotoLocation =
                        true
                    // THE ITEM IS UPDATED IN PLACE FIRST, SO THE RE-ADDED ENTRY HAS STATUS 2 AND
                    // gotoLocation SET.
                    vm.adapter.addItems(listOf(vm.adapter.getItemAt(position)))
                    vm.showFilters.set(false)
                } else {
                    // OBSERVERS OF acceptBooking RECEIVE THE ACCEPTED BOOKING'S ID.
                    vm.acceptBooking.value =
                        (vm.adapter.getItemAt(position) as BookingModel)
                            ._id
                }
            }

            // 204 MEANS THE ROW IS DROPPED AND THE USER IS TOLD IT IS TAKEN. NO MESSAGE SHOWS IF
            // THE CONTEXT REFERENCE IS CLEARED.
            204 -> {
                vm.adapter.removeItem(position)
                AppController.context.get()?.let {
                    it.showPositiveAlerter(it.getString(R.string.booking_already_taken))
                }
            }
        }
    }
}
