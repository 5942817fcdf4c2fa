/*
 * Extension on a coroutine scope that reports a booking status change for the tracked booking.
 * Statuses 5 and 8 open a confirmation popup, whose StatusPopupAction emits the change later with
 * proof, signature and OTP. Any other status is emitted at once over the socket as
 * bookingStatusChange.
 */
package com.torronix.views.home

import android.util.Log
import com.torronix.BuildConfig
import com.torronix.R
import com.torronix.models.getPopUpText
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.showPositiveAlerter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

fun CoroutineScope.emitChangeBookingStatus(vm: HomeVM,fromAutomation: Boolean,status: Int, addressId: String?){
    // Automated changes are only logged; manual ones may show a direction alert.
    if (fromAutomation) {
        val message = "emitChangeBookingStatus: $status $addressId"
        if (isLoggingEnabled()) {
            Log.e(this.javaClass.simpleName, message)
        }
    } else {
        // The direction alert shows for any status except 4, 5, 6, 8 and 11; for example, status 3
        // shows it and status 5 does not.
        if (status != 6 &&
            status != 5 &&
            status != 4 &&
            status != 11 &&
            status != 8
        )
            AppController.context.get()
                ?.let { showPositiveAlerter(it, it.getString(R.string.direction_available)) }
    }
    if (status == 5 || status == 8) {
        // No second popup is opened while one is already marked as showing, so the status is
        // neither confirmed nor emitted in that case.
        if (!vm.isShowingPopup) {
            val globalSettings = AppController.globalSettings
            val booking: String = globalSettings?.modules?.booking ?: ""
            // The module name from global settings, or Booking when it is blank, loses one
            // trailing s; for example, Bookings becomes Booking.
            val modified = (booking.ifBlank {"Booking"})
                .let { if (it.endsWith("s")) it.dropLast(1) else it }
            val orderDeliveredStr = AppController.context.get()?.let {
                if (status == 5) {
                    getPopUpText(
                        it, 5, vm.trackOrderData.data?.moduleKey
                    ).ifBlank {
                        // Status 5 falls back to a localized pickup confirmation that includes the
                        // singular module name.
                        vm.home?.binding?.root!!.context.getString(
                            R.string.are_you_sure_you_have_picked_the_order, modified
                        )
                    }
                } else {
                    // No fallback text: a blank popup text is passed on as null
                    getPopUpText(
                        it, 8, vm.trackOrderData.data?.moduleKey
                    ).ifBlank { null }
                }
            }
            // The address whose id matches addressId is shown in the popup; it is null when none
            // matches.
            val pickup = vm.trackOrderData.data?.addresses?.firstOrNull {
                it._id == addressId
            }
            vm.showPopup2(vm.home?.binding?.root!!,orderDeliveredStr, pickup, StatusPopupAction(vm,addressId,status))
        }
    } else {
        val bookingData = JSONObject().apply {
            put("id", vm.trackOrderData.data?._id)
            put("addressId", addressId)
            put("status", status)
        }
        // Application ids containing this text, compared ignoring case, also run the view model's
        // third-party handling before the emit.
        if (BuildConfig.APPLICATION_ID.contains("org.example.fleetapp", true)
        ) {
            vm.handleThirdPartyGalleVo(status)
        }
        SocketHelper.emit("bookingStatusChange", bookingData)
    }
}
