/*
 * Backs the order confirmation screen. Clicks are debounced, then either navigate with the current
 * booking serialized to JSON or open a full-screen dialog where drop-off stops can be reordered by
 * dragging. On continue, the new stop order, led by the pickup, is posted to the booking route
 * endpoint. A successful response replaces the shared booking in data, refreshes the observable
 * display fields and closes the dialog.
 */
package com.torronix.views.confirmorder

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.RoutePlanBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.Pickup
import com.torronix.models.bookingmodel.df
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.recycleradapter.SwipeRV
import com.torronix.utils.AppController
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class ConfirmOrderVM @Inject constructor(private val repository: Repository,
                                         private val preferenceFile: PreferenceFile,
                                         private val dataStore: DataStoreUtil,
                                         internal val gson: Gson) : ViewModel() {

    /**
     * Holds the booking that navigation and route planning read; replaced by the route update
     * response.
     */
    var data = ConfirmOrderData()
    /**
     * Starts at 0 so the first click is never ignored.
     */
    private var mLastClickTime: Long = 0

    fun onClick(view: View) {
        // Ignores clicks within 1000 ms of the last accepted one, e.g. last accepted at 5000,
        // click at 5800 gives 800 < 1000, so it is dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> navigateBack(view)

            // Sends the booking JSON plus a pickup flag set to true; the pickup button below sends
            // only the JSON.
            R.id.clBottom -> {
                val bundle = Bundle()
                bundle.putBoolean("pickup", true)
                bundle.putString("booking", gson.toJson(data.data))
                navigateWithId(view, R.id.action_confirmOrder_to_orderDetails, bundle)
            }
            R.id.btnRoutePlan -> routePlan(view, data.data)
            R.id.btnGoToPickup -> {
                val bundle = Bundle()
                bundle.putString("booking", gson.toJson(data.data))
                navigateWithId(view, R.id.action_confirmOrder_to_home2, bundle)
            }
        }
    }

    /**
     * Does nothing when the booking is null or the app context reference is already cleared.
     */
    private fun routePlan(view: View, data: BookingModel?) {
        if (data != null) {
            AppController.getContext().get()?.run {
                val dialog = Dialog(this, R.style.DialogFullScreen)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val binding = RoutePlanBinding.inflate(LayoutInflater.from(AppController.getContext().get()), null, false)
                dialog.setContentView(binding.root)
                dialog.setCancelable(true)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val rvAdapter: RecyclerAdapter<Pickup> = RecyclerAdapter(R.layout.item_route)
                // A drag moves the item in the adapter only when the helper supplies a target
                // position.
                val rv: SwipeRV = SwipeRV(onSwiped = { pos, dir, targetPos ->
                    if (targetPos != null) rvAdapter.moveItem(pos, targetPos)
                })
                val itemTouchHelper = ItemTouchHelper(rv)
                itemTouchHelper.attachToRecyclerView(binding.rvStops)
                rvAdapter.setOnItemSwipe { _, _, _ -> }//swipe is done in helper
                // Only non-pickup addresses are listed, so the pickup cannot be reordered; null
                // addresses give an empty list.
                rvAdapter.addItems(data.addresses?.filter { it.isPickup.not() } ?: emptyList())
                binding.rvStops.adapter = rvAdapter
                binding.ivBack.setOnClickListener { dialog.dismiss() }
                binding.btnContinue.setOnClickListener {
                    // Hands over the adapter's items in their current on-screen order; updateRoute
                    // changes this list in place.
                    updateRoute(data._id.orEmpty(), rvAdapter.allItems as ArrayList<Pickup>, dialog)
                }
                dialog.show()
            }
        }
    }

    /**
     * Nothing is sent when no "auth" key is stored; an exception thrown in this block is printed
     * rather than rethrown.
     */
    private fun updateRoute(id: String, addressList: ArrayList<Pickup>, dialog: Dialog): Job {
        return viewModelScope.launch {
            try {
                val auth = preferenceFile.retrieveKey("auth")
                if (auth != null) {
                    repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<BookingModel, Any>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> {
                            // Numbers drop-offs from 1 in their displayed order, e.g. three stops
                            // become 1, 2, 3.
                            addressList.forEachIndexed { index, pickup ->
                                pickup.index = index + 1
                            }
                            // The first address flagged as pickup gets index 0 and goes to the
                            // front, so the list becomes pickup, stop 1, stop 2, and so on.
                            val lastPickup = data.data?.addresses?.first { it.isPickup }
                            lastPickup?.index = 0
                            addressList.add(0,lastPickup!!)
                            // The list goes through Gson and is wrapped as an object with an
                            // "addresses" array.
                            val locationArray = JSONArray(gson.toJson(addressList))
                            val rawObject = JSONObject()
                            rawObject.put("addresses", locationArray)
                            val requestBody = rawObject.toString()
                            // The request body is logged only while logging is enabled.
                            if (isLoggingEnabled())
                                Log.e(this::class.java.simpleName, requestBody)
                            val body = requestBody.toRequestBody("application/json".toMediaTypeOrNull())
                            return retrofitApi.bookingRoute(id, auth, requestBody = body)
                        }

                        override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
                            // Everything below runs only when the response body carries data;
                            // otherwise the dialog stays open and the old booking is kept.
                            res.body()?.data?.let {
                                data.data = it
                                data.userImage.set(data.data?.fetchUserImage())
                                data.userName.set(data.data?.fetchUserName())
                                data.orderNumber.set(data.data?.orderTitle)
                                data.pickUpLocation.set(data.data?.pickAddressToShow)
                                data.dropOffLocation.set(data.data?.lastDropAddressToShow)
                                // Counts non-pickup addresses in parentheses, e.g. 3 stops give
                                // "(3)"; null addresses fall back to "(1)".
                                data.dropCount.set("(${data.data?.addresses?.filter { it.isPickup.not() }?.count() ?: 1})")
                                data.totalDistance.set(data.data?.KM.orEmpty())
                                // Formats the driver fare through df, using 0.0 when the fare is
                                // null.
                                data.totalCost.set(df.format(data.data?.driverFare ?: 0.0))
                                dialog.dismiss()
                            }
                        }
                    })
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
