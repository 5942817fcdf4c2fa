/*
 * Handles the driver's online toggle for the current bookings. With no bookings, it flips the
 * online flag, treating null as offline, and emits the new state.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.utils.showPositiveAlerter

internal class AddDynamicTabsOnlineToggle(private val home: Home) : (List<BookingModel>) -> Unit {
    override fun invoke(bookings: List<BookingModel>) {
        if (bookings.isEmpty()) {
            home.viewModel.isOnline.set(!(home.viewModel.isOnline.get() ?: false))
            home.viewModel.emitDriverOnlineToggle(home.viewModel.isOnline.get() ?: false)
        } else{
            // With any booking the driver stays online, and the switch is re-checked so it matches
            // the flag before the alert shows.
            home.viewModel.isOnline.set(true)
            home.binding.toggleButton.isChecked = true
            showPositiveAlerter(
                home.requireContext(),
                home.getString(R.string.cant_switch_to_offline)
            )
        }
    }
}
