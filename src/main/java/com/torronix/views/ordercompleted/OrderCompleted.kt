/*
 * Shows a completed booking. onViewCreated binds the layout to the view model, hides commission
 * rows according to global settings, and loads the booking either by id through the view model or
 * by parsing a JSON argument with the injected Gson. The back-press callback registered there
 * reads the makeMoreMoney flag set in the same method and the fromHome argument to choose between
 * going home and popping the back stack.
 */
package com.torronix.views.ordercompleted

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.OrderCompletedBinding
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.utils.AppController
import com.torronix.utils.navigateWithId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderCompleted : Hilt_OrderCompleted(R.layout.order_completed) {

    private val viewModel: OrderCompletedVM by viewModels()
    private lateinit var binding: OrderCompletedBinding

    @Inject
    lateinit var gson: Gson

    /**
     * Created enabled, so every back press is intercepted while it is registered.
     */
    private val callBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // Only an explicit true counts, so an unset flag falls through to navigateUp; for
            // example, makeMoreMoney false with fromHome true still goes home.
            if (viewModel.makeMoreMoney.get() == true ||
                (requireArguments().containsKey("fromHome") && requireArguments().getBoolean("fromHome"))
            )
                binding.root.navigateWithId(R.id.action_orderCompleted_to_home2)

            else
                binding.root.findNavController().navigateUp()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        this.binding = OrderCompletedBinding.bind(view)

        binding.viewModel = viewModel

        // The != false check shows the row when settings or the flag are null; only an explicit
        // false hides it.
        binding.tvDiscount.visibility = if (AppController.globalSettings?.showDriverCommission != false) View.VISIBLE else View.GONE
        binding.tvDriverCommVal.visibility = if (AppController.globalSettings?.showDriverCommission != false) View.VISIBLE else View.GONE
        binding.tvTotalAmt.visibility = if (AppController.globalSettings?.showCompanyCommission != false) View.VISIBLE else View.GONE

        binding.tvTotalAmtVal.visibility = if (AppController.globalSettings?.showCompanyCommission != false) View.VISIBLE else View.GONE
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callBack)
        // Both flags come from the same makeMoreMoney argument; showStatus can still be forced
        // true below.
        viewModel.makeMoreMoney.set(arguments?.getBoolean("makeMoreMoney", false) ?: false)
        viewModel.showStatus.set(arguments?.getBoolean("makeMoreMoney", false) ?: false)
        // A missing or empty id selects the booking JSON path instead of a fetch.
        val bookingId = arguments?.getString("id", "") ?: ""
        if (bookingId.isEmpty()) {
            try {
                // Without a booking argument, the "{}" default is parsed instead; a parse failure
                // is only printed and setData is skipped.
                val booking = gson.fromJson(
                    requireArguments().getString("booking", "{}"),
                    BookingModel::class.java
                )
                viewModel.setData(booking)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            viewModel.getBooking(bookingId)
        }
        // Runs after both loading paths, so fromHome wins over a false makeMoreMoney.
        if (requireArguments().containsKey("fromHome") && requireArguments().getBoolean("fromHome"))
            viewModel.showStatus.set(true)
    }

    override fun onDetach() {
        super.onDetach()
        // The callback is registered with the view lifecycle owner; it is also removed here
        // when the fragment detaches.
        callBack.remove()
    }
}
