/*
 * Requests up to 20 pending bookings around the given position, filtered by the view model's price
 * and distance settings. It refreshes the heat map there and appends the bookings to the home
 * list. Each booking first gets the response-level doNotIgnore and showPricing values. The
 * earnings and distance summary lines are then rebuilt from the response's payload and distance.
 */
package com.torronix.views.home

import com.google.android.gms.maps.model.LatLng
import com.torronix.R
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.df
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.AppController
import retrofit2.Response

@Suppress("UNCHECKED_CAST", "WildcardType")
class PendingBookingsCallback(
    private val auth: String?,
    private val latLong: LatLng,
    private val vm: HomeVM
) : ApiProcessor<Response<BaseResponse<ArrayList<BookingModel>, Double>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi) =
        retrofitApi.getPendingBookings(
            auth ?: "", latLong.latitude, latLong.longitude,
            size = 20, bool = true,
            price = vm.priceHigh,
            range = vm.distance?.trim()?.let { it.ifBlank { null } },
        )

    override fun onResponse(res: Response<BaseResponse<ArrayList<BookingModel>, Double>>) {
        val resObj = res.body()
        // This runs before the body is checked, so the heat map refreshes even when the request
        // failed.
        vm.pendingCoordinates(latLong.latitude, latLong.longitude, vm::addHeatMap)
        resObj?.data?.let {
            for (b in it) {
                b.doNotIgnore = resObj.doNotIgnore
                b.showPricing = resObj.showPricing ?: 0
            }
            vm.adapter.addItems(it)
            // Loading is cleared only when data is present; a null body or null data leaves the
            // loading state as it was.
            vm.trackOrderData.isLoading.set(false)
            vm.trackOrderData.noData.set(vm.adapter.allItems.isEmpty())
            AppController.context.get()?.let { context ->
                vm.trackOrderData.earnings.set(
                    context.getString(R.string.today_s_earnings) + (AppController.globalSettings?.currency
                        ?: "$") + df.format(resObj.payload ?: 0)
                )
                val unit = (AppController.globalSettings?.distanceUnit ?: "").ifBlank { "KM" }
                vm.trackOrderData.distance.set(
                    context.getString(R.string.total_distance) +
                            df.format(resObj.distance ?: 0.0) + " $unit"
                )
            }
        }
    }

}
