/*
 * Sends the start-round request for one booking with the given JSON as the body. On reply it
 * clears the popup flag and OTP on the view model and, when a booking comes back, pushes it into
 * the view model and closes the dialog.
 */
package com.torronix.views.home

import android.app.AlertDialog
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.JsonUtilities
import org.json.JSONObject
import retrofit2.Response

@Suppress("UNCHECKED_CAST", "WildcardType")
class BookingStartRoundCallback(
    private val auth: String?,
    private val _id: String?,
    private val json: JSONObject,
    private val vm: HomeVM,
    private val customDialog: AlertDialog?
) : ApiProcessor<Response<BaseResponse<BookingModel, Any?>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi) =
        retrofitApi.getBookingStartRound(auth ?: "", _id, JsonUtilities.getRequestBody(json))

    override fun onResponse(res: Response<BaseResponse<BookingModel, Any?>>) {
        // These resets run even when body() is null, as Retrofit gives for an unsuccessful
        // response, so the dialog then stays open.
        vm.isShowingPopup = false
        vm.otp = ""
        val resObj = res.body()
        resObj?.data?.let {
            vm.setData(it)
            customDialog?.dismiss()
        }
    }

}
