/*
 * Request processor that posts a completion JSON for the tracked booking. On response it resets
 * the view model's tracking and popup state, marks the booking as status 8 and opens the
 * order-completed screen with the booking serialized to JSON. On error it clears the view model's
 * completedByMe flag after the base handling.
 */
package com.torronix.views.home

import android.app.AlertDialog
import android.os.Bundle
import com.torronix.R
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.showPositiveAlerter
import org.json.JSONObject
import retrofit2.Response

class CompleteBookingCallback(
    private val auth: String?,
    private val json: JSONObject,
    private val customDialog: AlertDialog?,
    private val vm: HomeVM
) : ApiProcessor<Response<BaseResponse<Any, Any>>> {
    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> =
        retrofitApi.completeBooking(
            auth ?: "",
            JsonUtilities.getRequestBody(json)
        )

    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
        // Each dialog the view model holds is dismissed and the tracking flags are cleared before
        // navigating, so no popup from the finished booking stays on screen.
        customDialog?.dismiss()
        vm.isShowingPopup = false
        vm.otp = ""
        vm.trackOrderData.trackOrder.set(false)
        vm.trackOrderData.noData.set(false)
        vm.trackOrderData.isLoading.set(false)
        vm.popupDialog2?.dismiss()
        vm.addMoreTripDialog?.dismiss()
        vm.popupDialog?.dismiss()
        vm.eSignDialog?.dismiss()
        vm.eSignAndProofDialog?.dismiss()
        vm.routePlanDialog?.dismiss()
        val booking = vm.trackOrderData.data
        // The status is set on the local booking object before it is serialized into the bundle
        // below, so the completed screen receives status 8.
        booking?.status = 8
        val context = AppController.context.get()
        // The alert and the navigation are both skipped when the application context reference has
        // been cleared.
        context?.let {
            val str = it.getString(R.string.booking_completed, booking?.jobId.toString())
            showPositiveAlerter(it, str)
            AppController.navListener?.setNavHost()?.apply {
                val bundle = Bundle()
                bundle.putString("booking", vm.gson.toJson(booking))
                bundle.putSerializable("makeMoreMoney", true)
                navigate(R.id.orderCompleted, bundle)
            }
        }
    }

    override fun onError(message: String, responseCode: Int) {
        super.onError(message, responseCode)
        vm.completedByMe = false
    }

}
