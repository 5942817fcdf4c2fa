/*
 * Fetches the driver's ongoing bookings and routes the result one of two ways. With
 * forOnlineToggle the list goes straight to returnData. Otherwise each booking is marked for
 * navigation and appended to the home list adapter, and an empty result in single-booking mode
 * starts a pending-bookings search at the current location. In both paths the earnings and
 * distance summary lines are rebuilt from the response's payload and distance fields.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.df
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.AppController
import com.torronix.utils.getNameFromLatLong
import retrofit2.Response

@Suppress("UNCHECKED_CAST", "WildcardType")
class OngoingBookingCallback(
    private val auth: String?,
    private val vm: HomeVM,
    private val forOnlineToggle: Boolean,
    private val returnData: (List<BookingModel>) -> Unit
) : ApiProcessor<Response<BaseResponse<ArrayList<BookingModel>, Double>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi) =
        retrofitApi.getOngoingBooking(auth ?: "")

    public override fun onResponse(res: Response<BaseResponse<ArrayList<BookingModel>, Double>>) {
        val resObj = res.body()
        // The heat map request runs before the body is checked, so it fires even for a failed
        // response, but it is skipped when no location is known.
        currentLocationIs?.let {
            vm.pendingCoordinates(it.latitude, it.longitude, OngoingHeatMapCallback(vm))
        }
        resObj?.let {
            if (forOnlineToggle) returnData(it.data ?: listOf())
            else {
                it.data?.forEach { b -> b.gotoLocation = true }
                // Items are appended, not replacing the old ones, so noData reflects everything
                // already in the adapter and not just this reply.
                vm.adapter.addItems(it.data ?: listOf())
                vm.trackOrderData.noData.set(vm.adapter.allItems.isEmpty())
                vm.trackOrderData.isLoading.set(false)
                // True when data is null or empty.
                val sizeAdapter = it.data?.isEmpty() ?: true
                // No ongoing booking and only one booking at a time: look for pending ones around the driver
                if (sizeAdapter && AppController.globalSettings?.multiBookingAccept == false) {
                    currentLocationIs?.let { location ->
                        vm.addressName.set(
                            AppController.context.get()
                                ?.getNameFromLatLong(location.latitude, location.longitude) ?: ""
                        )
                        vm.locationToFetch = location
                        vm.getPendingBookings()
                    }
                }
            }
            AppController.context.get()?.let { context ->
                vm.trackOrderData.earnings.set(
                    context.getString(R.string.today_s_earnings) + (AppController.globalSettings?.currency
                        ?: "$") + df.format(it.payload ?: 0)
                )
                // A null or blank unit setting falls back to KM, so the line ends in " KM".
                val unit = (AppController.globalSettings?.distanceUnit ?: "").ifBlank { "KM" }
                vm.trackOrderData.distance.set(
                    context.getString(R.string.total_distance) +
                            df.format(it.distance ?: 0.0) + " $unit"
                )
            }
        }

    }

}
