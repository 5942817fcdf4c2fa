/*
 * ASKS THE USER TO CONFIRM COMPLETING THE CURRENT BOOKING. ON CONFIRM IT CALLS VM.COMPLETEBOOKING
 * WITH NULL, AN EMPTY JSONARRAY AND AN EMPTY STRING. THE PROMPT SHOWS THE BOOKING MODULE LABEL
 * FROM GLOBAL SETTINGS IN SINGULAR FORM, AND THE ORDER AMOUNT FORMATTED BY DF.
 */
package com.torronix.views.home

import com.ncorti.slidetoact.SlideToActView
import com.torronix.R
import com.torronix.models.BookingCalculation
import com.torronix.models.bookingmodel.df
import com.torronix.utils.AppController
import com.torronix.utils.showConfirmDialog
import org.json.JSONArray

internal class ChangeStatusesHandler(
    private val view: SlideToActView,
    private val vm: HomeVM
) : Function1<BookingCalculation, Unit> {
    override fun invoke(calculation: BookingCalculation) {
        // A MISSING OR BLANK LABEL FALLS BACK TO "BOOKING".
        val bookingTuple =
            (AppController.globalSettings?.modules?.booking ?: "").let {
                if (it.isNotBlank())
                    it
                else
                    "Booking"
            }

        // DROPS ONE TRAILING LOWERCASE S, SO "BOOKINGS" BECOMES "BOOKING" AND "BOOKING" IS LEFT
        // UNCHANGED.
        val booking =
            if (bookingTuple.endsWith("s"))
                bookingTuple.substring(startIndex = 0, endIndex = bookingTuple.length - 1)
            else
                bookingTuple

        view.context.showConfirmDialog(
            view.context.getString(
                R.string.want_complete
                , booking,
                df.format(
                    vm.trackOrderData.data?.orderAmount
                        ?: 0.0
                ).toString()
            ),
            view.context.getString(R.string.complete),
            view.context.getString(R.string.dismiss)
        ) {
            // DISMISSING THE DIALOG DOES NOTHING.
            if (it) vm.completeBooking(
                null,
                JSONArray(),
                ""
            )
        }
    }
}
