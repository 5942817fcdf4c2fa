/*
 * Saves a reordered route for a booking and puts the server's updated booking back into the
 * adapter. sendRequest renumbers the drop-offs, puts the booking's pickup first and posts them as
 * JSON. onResponse swaps the row at the same position and closes the dialog.
 */
package com.torronix.views.home

import android.app.Dialog
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.Pickup
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class UpdateRouteCallback(
    private val addresses: ArrayList<Pickup>,
    private val vm: HomeVM,
    private val position: Int,
    private val auth: String?,
    private val id: String,
    private val dialog: Dialog
) : ApiProcessor<Response<BaseResponse<BookingModel, Any>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> {

        // Drop-offs are numbered from 1 so that index 0 stays free for the pickup; for example,
        // three stops get 1, 2, 3.
        addresses.forEachIndexed { index, address ->
            address.index = index + 1
        }

        val pickUpData = vm.adapter.getItemAt(position)
            .addresses
            ?.firstOrNull { it.isPickup }

        pickUpData?.index = 0
        // The caller's list is changed in place; the booking must have a pickup address, or !!
        // throws.
        addresses.add(0, pickUpData!!)

        val addressArray = JSONArray(vm.gson.toJson(addresses))
        val body = JSONObject().apply {
            put("addresses", addressArray)
        }

        return retrofitApi.bookingRoute(
            id,
            auth ?: "",
            requestBody = body.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
        // With no data in the body, the row is not changed and the dialog stays open.
        res.body()?.data?.let { item ->
            if (item.driverId != null) {
                // Copies the driver's showPricing flag onto the booking before it is shown.
                item.showPricing = item.driverId!!.showPricing
            }
            vm.adapter.removeItemAt(position)
            vm.adapter.addItemAt(item, position)
            dialog.dismiss()
        }
    }
}
