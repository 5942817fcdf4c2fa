/*
 * Request processor that asks the API for the completion calculation of the booking the view model
 * is tracking, sending the device's last known position. It hands the parsed calculation to the
 * caller's onData lambda.
 */
package com.torronix.views.home

import com.torronix.backgroundservice.currentLocationIs
import com.torronix.models.BaseResponse
import com.torronix.models.BookingCalculation
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import retrofit2.Response

class CompleteBookingCalculationCallback(
    private val auth: String?,
    private val vm: HomeVM,
    private val onData: (BookingCalculation) -> Unit
) : ApiProcessor<Response<BaseResponse<BookingCalculation, Any>>> {
    override fun onError(message: String, responseCode: Int) {
        super.onError(message, responseCode)
    }

    /**
     * A missing auth token is sent as an empty string, and an unknown location as 0.0 for both
     * coordinates; the booking id may be null.
     */
    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingCalculation, Any>> =
        retrofitApi.completeBookingCalculation(
            auth ?: "",
            vm.trackOrderData.data?._id,
            currentLocationIs?.latitude ?: 0.0,
            currentLocationIs?.longitude ?: 0.0
        )

    override fun onResponse(res: Response<BaseResponse<BookingCalculation, Any>>) {
        // onData is called only when both the body and its data are non-null; other responses are
        // silently dropped.
        res.body()?.data?.let {
            onData(it)
        }
    }
}
