/*
 * Sets up the filter popup. It shows the saved price order and distance and lets the user pick an
 * order. On confirm it writes both back to the view model, reloads pending bookings and closes the
 * dialog. The picked order is kept in a local variable until confirm, so closing the dialog any
 * other way leaves the saved filter as it was.
 */
package com.torronix.views.home

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import com.torronix.R
import com.torronix.databinding.PopupFilterBinding
import com.torronix.validations.ValidatorUtils

internal class HandleBindingFilterPopup(private val home: Home) : (View, Dialog) -> Unit {
    override fun invoke(viewIs: View, popupWindow: Dialog) {
        val binding = PopupFilterBinding.bind(viewIs)

        // This listener is replaced by the one set further down, so in the end the button applies
        // the filter rather than only closing.
        binding.btYes.setOnClickListener {
            popupWindow.dismiss()
        }

        val drawable = ContextCompat.getDrawable(home.requireContext(), R.drawable.ic_baseline_done_24)
        // Null means no order was ever chosen, and then neither option shows the tick.
        var price: Boolean? = home.viewModel.priceHigh

        if (home.viewModel.priceHigh == true) {
            binding.tvPriceLowToHigh.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvPriceHighToLow.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if (home.viewModel.priceHigh == false) {
            binding.tvPriceLowToHigh.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            binding.tvPriceHighToLow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // A null distance shows as an empty field.
        binding.etDistace.setText(home.viewModel.distance ?: "")

        binding.tvPriceHighToLow.setOnClickListener {
            binding.tvPriceLowToHigh.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvPriceHighToLow.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            price = true
        }

        binding.tvPriceLowToHigh.setOnClickListener {
            binding.tvPriceLowToHigh.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            binding.tvPriceHighToLow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            price = false
        }

        binding.btYes.setOnClickListener {
            // Example: tapping high-to-low and then confirming stores priceHigh as true. The
            // distance is saved trimmed, so a field of only spaces is stored as an empty string.
            home.viewModel.priceHigh = price
            home.viewModel.distance = binding.etDistace.text.toString().trim()
            home.viewModel.getPendingBookings()
            popupWindow.dismiss()
            // The keyboard is hidden after dismissal because the distance field may still have
            // focus.
            ValidatorUtils.hideSoftKeyboard(home.requireActivity())
        }
    }
}
