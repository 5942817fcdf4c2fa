/*
 * Request processor that fetches one booking by id, sending an empty token when auth is null. It
 * passes the booking to onBooking only when the response body carries data, and leaves errors to
 * the base handling.
 */
package com.torronix.views.home

import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import retrofit2.Response

class GetBookingCallback(
    private val auth: String?,
    private val bookingId: String,
    private val onBooking: (BookingModel) -> Unit
) : ApiProcessor<Response<BaseResponse<BookingModel, Any>>> {

    override fun onError(message: String, responseCode: Int) {
        super.onError(message, responseCode)
    }

    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> = retrofitApi.getBookingById(
        auth ?: "",
        bookingId
    )

    override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
        res.body()?.data?.let {
            onBooking(it)
        }
    }
}
