/*
 * Shows an order confirmation screen built from a booking passed as JSON under the "booking"
 * argument. The injected Gson parses that JSON into a BookingModel, and its fields are copied into
 * the view model's observable data, which the bound layout displays. The view model is attached to
 * the binding before setData fills its values.
 */
package com.torronix.views.confirmorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.ConfirmOrderBinding
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.df
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmOrder : Hilt_ConfirmOrder(R.layout.confirm_order) {
    /**
     * Nullable because it can only be created from the inflated view, which first exists in
     * onViewCreated.
     */
    private var binding: ConfirmOrderBinding? = null
    private val viewModel: ConfirmOrderVM by viewModels()

    @Inject
    lateinit var gson: Gson
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ConfirmOrderBinding.bind(view)
        binding?.viewModel = viewModel
        AppController.navListener?.isLockDrawer(true)
        setData()
    }

    private fun setData() {
        try {
            // A missing "booking" string falls back to "{}". Any exception here, such as
            // requireArguments throwing or malformed JSON, is only printed, and the screen keeps
            // its default values.
            val modelItem: BookingModel = gson.fromJson(
                requireArguments().getString("booking", "{}"),
                BookingModel::class.java
            )
            viewModel.data.data = modelItem
            viewModel.data.run {
                // Shown only with at least two drops and a setting that is explicitly true; a null
                // globalSettings hides it.
                isRoutePlanVisible.set(modelItem.noOfDrops > 1 && AppController.globalSettings?.isRoutePlanEnabled == true)
                userImage.set(modelItem.fetchUserImage())
                userName.set(modelItem.fetchUserName())
                orderNumber.set(modelItem.orderTitle)
                pickUpLocation.set(modelItem.pickAddressToShow)
                dropOffLocation.set(modelItem.lastDropAddressToShow)
                // Number of drop-off stops; defaults to 1 when there is no address list
                dropCount.set("(${modelItem.addresses?.filter { !it.isPickup }?.size ?: 1})")
                totalDistance.set(modelItem.KM)
                totalCost.set(df.format(modelItem.driverFare))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
