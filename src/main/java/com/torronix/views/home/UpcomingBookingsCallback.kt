/*
 * Loads upcoming bookings for a date near the driver's last known position. It refreshes the heat
 * map there, marks each returned booking as upcoming and appends the bookings to the home list
 * adapter.
 */
package com.torronix.views.home

import com.torronix.backgroundservice.currentLocationIs
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import retrofit2.Response

class UpcomingBookingsCallback(
    private val auth: String?,
    private val date: String?,
    private val vm: HomeVM
) : ApiProcessor<Response<BaseResponse<ArrayList<BookingModel>, Any?>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<ArrayList<BookingModel>, Any?>> =
        retrofitApi.getBookings(
            authorization = auth ?: "",
            status = 9,//for upcoming
            date = date,
            latitude = currentLocationIs?.latitude ?: 0.0,
            longitude = currentLocationIs?.longitude ?: 0.0,
        )

    override fun onResponse(res: Response<BaseResponse<ArrayList<BookingModel>, Any?>>) {
        val resObj = res.body()
        // This runs before the body is checked, so the heat map refreshes even for a failed
        // response, but only when a location is known.
        currentLocationIs?.let { vm.pendingCoordinates(it.latitude, it.longitude, vm::addHeatMap) }
        resObj?.data?.let { data ->
            data.forEach { b -> b.isUpcoming = true }
            resObj.data?.let {
                vm.adapter.addItems(it)
                // noData covers all adapter items, including earlier ones, and loading is cleared
                // only when data is present.
                vm.trackOrderData.noData.set(vm.adapter.allItems.isEmpty())
                vm.trackOrderData.isLoading.set(false)
            }
        }
    }

}
