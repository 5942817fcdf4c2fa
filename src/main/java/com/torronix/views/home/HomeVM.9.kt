package com.torronix.views.home

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ncorti.slidetoact.SlideToActView
import com.torronix.R
import com.torronix.databinding.DialogConfirmBookingCompleteBinding
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.Pickup
import com.torronix.models.getPopUpText
import com.torronix.utils.AppController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class HomeVM : ViewModel() {
    val trackOrderData = TrackOrderData()
    private var isShowingPopup = false
    private var popupDialog: Dialog? = null
    private var popupDialog2: Dialog? = null
    private var addMoreTripDialog: Dialog? = null

    private fun showPopup(view: SlideToActView, addressId: String?, drop: Pickup) {
        // Declared before the listeners so the click lambdas capture the variable. It is assigned
        // by builder.create() below, before the dialog is shown.
        var customDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(AppController.context.get())

        val inflater = LayoutInflater.from(AppController.context.get())
        val binding: DialogConfirmBookingCompleteBinding =
            DialogConfirmBookingCompleteBinding.inflate(inflater, null, false)

        builder.setView(binding.root)
        // Get MODULE bookingKey from global settings
        val bookingKey = AppController.globalSettings?.modules?.booking ?: ""
        // A blank module key falls back to "Booking". A trailing "s" is removed for the message,
        // so "Bookings" reads as "Booking".
        val s = bookingKey.ifBlank { "Booking" }
        val popupText = getPopUpText(
            view.context,
            8,
            trackOrderData.data?.moduleKey
        ).ifBlank {
            view.context.getString(R.string.are_you_sure_you_have_delivered_the_order, s.removeSuffix("s"))
        }
        binding.tvMessage.text = popupText

    // showPopupConfirmAction runs at click time. Its result is passed as the second argument to
    // addDigitalSignAndDeliveryProof.
    binding.btnOk.setOnClickListener { addDigitalSignAndDeliveryProof(drop, showPopupConfirmAction(this,customDialog,addressId,view)) }

        binding.btnCancel.setOnClickListener {
            customDialog?.cancel()
            isShowingPopup = false
            // Returns the slider to its start so the user can slide again after cancelling.
            view.resetSlider()
        }

        customDialog = builder.create()
        // Not cancelable, so only the two buttons close this dialog. Cancel also clears
        // isShowingPopup.
        customDialog.setCancelable(false)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        customDialog.show()

        popupDialog = customDialog
        isShowingPopup = true
    }

    fun showPopup2(
        view: View,
        message: String? = null,
        drop: Pickup,
        onAction: (proof: String?, eSign: String?, addressId: String?) -> Unit
    ) {
        var customDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(AppController.context.get())

        val inflater = LayoutInflater.from(AppController.context.get())
        val binding: DialogConfirmBookingCompleteBinding =
            DialogConfirmBookingCompleteBinding.inflate(inflater, null, false)

        builder.setView(binding.root)

        // Get MODULE bookingKey from global settings
        val bookingKey = AppController.globalSettings?.modules?.booking ?: ""
        val s = bookingKey.ifBlank { "Booking" }

        // A null or empty message uses the default delivery-confirmation text.
        if (message.isNullOrEmpty()) {
            binding.tvMessage.text =
                view.context.getString(
                    R.string.are_you_sure_you_have_delivered_the_order,
                    s.removeSuffix("s"))
        } else {
            binding.tvMessage.text = message
        }

        binding.btnOk.setOnClickListener {
            addDigitalSignAndDeliveryProof(drop, showPopup2ConfirmAction(this, onAction, customDialog))
        }

        binding.btnCancel.setOnClickListener {
            customDialog?.cancel()
            isShowingPopup = false
        }

        customDialog = builder.create()
        customDialog.setCancelable(false)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        customDialog.show()

        popupDialog2 = customDialog
        isShowingPopup = true
    }

    fun wantToAddMoreTrip(
        view: SlideToActView,
        jsonArray: JSONArray,
        eSign: String,
        addressId: String? = null,
        otp: String?=null
    ) {
        var customDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(AppController.context.get())
        val inflater = LayoutInflater.from(AppController.context.get())
        val binding: DialogConfirmBookingCompleteBinding =
            DialogConfirmBookingCompleteBinding.inflate(inflater, null, false)

        builder.setView(binding.root)

        // The trip number is half the address count plus one, using integer division. With 4
        // addresses it is 3, with 5 it is also 3, and with no data it falls back to 2 / 2 + 1 = 2.
        val tripNo = (((trackOrderData.data?.addresses?.size ?: 2) / 2) + 1).toString()
        binding.tvMessage.text =
            view.context.getString(R.string.do_you_want_to_start_more_trip, tripNo)

        binding.btnOk.setOnClickListener {
            hitGetBookingStartRound(trackOrderData.data?._id, jsonArray, eSign, addressId, customDialog,otp)
        }

        binding.btnCancel.text = view.context.getString(R.string.complete_booking)
        // The cancel button here completes the booking instead of only closing the dialog.
        binding.btnCancel.setOnClickListener { completeBooking(customDialog, jsonArray, eSign, addressId,otp) }

        customDialog = builder.create()
        customDialog.setCancelable(true)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        customDialog.show()

        // The reference is kept on the view model after the dialog is shown.
        addMoreTripDialog = customDialog
        isShowingPopup = true
    }

    private fun hitGetBookingStartRound(
        id: String?,
        proofURL: JSONArray,
        eSign: String,
        addressId: String? = null,
        customDialog: AlertDialog?,
        otp: String?=null
    ): Job =
        viewModelScope.launch {
            try {
                val Obj = JSONObject()
                // Here proofOfDelivery is always sent, even when the array is empty.
                Obj.put("proofOfDelivery", proofURL)
                // A blank signature is left out of the body entirely.
                if (eSign.isNotBlank()) {
                    Obj.put("digitalSign", eSign)
                }

                // JSONObject.put with a null value removes the key, so a null addressId leaves
                // "addressId" out of the body.
                Obj.put("addressId", addressId)

                // The OTP is sent only when it has non-blank text.
                if (!otp.isNullOrBlank()) {
                    Obj.put("otp", otp)
                }

                // Without a stored auth token no request is made.
                val token = preferenceFile.retrieveKey("auth")
                token?.let {
                    repository.makeCall(
                        true,
                        startRoundCallback(
                            accessToken = it,
                            bookingId = id,
                            jsonBody = Obj,
                            homeVm = this@HomeVM,
                            customDialog = customDialog
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures while building the body or making the call are only printed.
                e.printStackTrace()
            }
        }

    var completedByMe = false
    fun completeBooking(
        customDialog: AlertDialog?,
        jsonArray: JSONArray,
        eSign: String,
        addressId: String? = null,
        otp: String?=null
    ): Job =

        viewModelScope.launch {
            try {
                val Obj = JSONObject()
                Obj.put("id", trackOrderData.data?._id)
                // Only attach proofOfDelivery when at least one proof is provided.
                if (jsonArray.length() > 0) {
                    Obj.put("proofOfDelivery", jsonArray)
                }
                if (eSign.isNotBlank()) {
                    Obj.put("digitalSign", eSign)
                }

                Obj.put("addressId", addressId)

                if (!otp.isNullOrBlank()) {
                    Obj.put("otp", otp)
                }

                // Set before the request is sent.
                completedByMe = true
                val token = preferenceFile.retrieveKey("auth")
                token?.let {
                    repository.makeCall(
                        true,
                        completeBookingCallback(
                            accessToken = it,
                            jsonBody = Obj,
                            customDialog = customDialog,
                            homeVm = this@HomeVM
                        )
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


}
