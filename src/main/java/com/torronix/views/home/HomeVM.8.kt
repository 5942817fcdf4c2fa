package com.torronix.views.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.torronix.R
import com.torronix.backgroundservice.getCurrentLocationIs
import com.torronix.models.getStatusName
import com.torronix.models.TrackOrderData
import com.torronix.recycleradapter.DummyModel
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.clearMap
import com.torronix.utils.navigateWithId
import com.torronix.utils.showPath
import org.json.JSONObject
import kotlin.random.Random

class HomeVM : ViewModel() {
    val gson: Gson = Gson()

    private val tripText = ObservableField<String>()
    private var mMap: GoogleMap? = null
    private var mLastClickTime: Long = 0
    private val trackOrderData = TrackOrderData()

    /**
     * Rebuilds the step list for one leg, marks the steps already reached, and sets the slide
     * title, header text and map route for the current status.
     */
    private fun setStatuses(currentStatus: Int, isPickup: Boolean, addressId: String?, latLng: LatLng, moduleKey: String?) {
        val context = AppController.getContext().get()!!
        val resources = context.resources
        var status = ""

        // -1 only shows the completion title
        if (currentStatus == -1) {
            var status = context.getStatusName(
                8, moduleKey
            )
            // A blank configured name falls back to the built-in completion string.
            status = if (status.isBlank()) {
                context.getString(R.string.slide_to_complete)
            } else status
            trackOrderData.bookingStatusTitle.set(status)
            return
        }
        statusList.clear()
        var baseWord = AppController.getGlobalSettings()?.modules?.booking
        // A missing or blank booking module name falls back to "Booking".
        baseWord = if (baseWord == null || baseWord.isBlank()) {
            "Booking"
        } else baseWord
        // Trims one trailing "s", so "Bookings" becomes "Booking" for use in singular phrases.
        if (baseWord.endsWith("s")) baseWord = baseWord.substring(0, baseWord.length - 1)

        // status steps of the pickup leg
        if (isPickup) {
            tripText.set("Best Trip")
            val orderAssigned =
                resources.getString(R.string.order_assigned, baseWord)
            statusList.add(
                DummyModel(
                    emit = 0,
                    title = orderAssigned,
                    addressId = addressId,
                    latLng = latLng,
                    past = true
                )
            )
            // the matching flavour skips the intermediate steps
            if (!"alphaCourier".equals("betaCourier", ignoreCase = true)) {
                statusList.add(
                    DummyModel(
                        emit = 3,
                        title = resources.getString(R.string.out_for_pickup),
                        addressId = addressId,
                        latLng = latLng
                    )
                )
                statusList.add(
                    DummyModel(
                        emit = 4,
                        title = resources.getString(R.string.customer_pick_up_location),
                        addressId = addressId,
                        latLng = latLng
                    )
                )
            }
            statusList.add(
                DummyModel(
                    emit = 5,
                    title = resources.getString(R.string.picked),
                    addressId = addressId,
                    latLng = latLng
                )
            )
        } else {
            tripText.set("Complete Trip")
            statusList.add(
                DummyModel(
                    emit = 5,
                    title = resources.getString(R.string.picked),
                    addressId = addressId,
                    latLng = latLng,
                    past = true
                )
            )
            statusList.add(
                DummyModel(
                    emit = 7,
                    title = resources.getString(R.string.out_for_delivery),
                    addressId = addressId,
                    latLng = latLng
                )
            )
            // The two literals differ, so this condition is always true and the arrived step is
            // always added.
            if (!"alphaCourier".equals("betaCourier", ignoreCase = true)) {
                statusList.add(
                    DummyModel(
                        emit = 11,
                        title = resources.getString(R.string.arrived),
                        addressId = addressId,
                        latLng = latLng
                    )
                )
            }
            statusList.add(
                DummyModel(
                    emit = if (!"alphaCourier".equals("betaCourier", ignoreCase = true)) 11 else 7,
                    title = resources.getString(R.string.this_order_has_been_delivered),
                    addressId = addressId,
                    latLng = latLng
                )
            )
        }
        // traversing to set the completed as past
        for (model in statusList) {
            if (model.emit == 8 && currentStatus == 11) {
                model.past = false
                continue
            }
            // A step counts as done once the status reaches its emit value. For example, with
            // status 4 on the pickup leg, steps 0, 3 and 4 are past and step 5 is not.
            if (currentStatus >= model.emit) model.past = true
        }
        adapterStatus.addItems(statusList)

        // Picks the label for the next action the slide will trigger. Any status not listed here
        // leaves status as "", so the title is set to an empty string.
        when (currentStatus) {
            0 -> {
                val statusName = context.getStatusName(
                    3, moduleKey
                )
                status = if (statusName.isBlank()) {
                    resources.getString(R.string.slide_to_out_for_pickup)
                } else statusName
            }
            1 -> if (isPickup) {
                val statusName = context.getStatusName(
                    3, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_out_for_pickup) else statusName
            } else {
                val statusName = context.getStatusName(
                    7, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_out_for_drop) else statusName
            }
            2 -> if ("alphaCourier".equals("betaCourier", ignoreCase = true)) {
                val statusName = context.getStatusName(
                    5, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_picked) else statusName
            } else {
                val statusName = context.getStatusName(
                    3, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_pickup, baseWord) else statusName
            }
            3 -> {
                val statusName = context.getStatusName(
                    4, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_customer_pickup_location) else statusName
            }
            4 -> {
                val statusName = context.getStatusName(
                    5, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_picked) else statusName
            }
            5 -> {
                val statusName = context.getStatusName(
                    7, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_out_for_drop) else statusName
            }
            7 -> if ("alphaCourier".equals("betaCourier", ignoreCase = true)) {
                val statusName = context.getStatusName(
                    8, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_delivered) else statusName
            } else {
                val statusName = context.getStatusName(
                    11, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_arrived_at_drop) else statusName
            }
            11 -> {
                val statusName = context.getStatusName(
                    8, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_delivered) else statusName
            }
            8 -> {
                val statusName = context.getStatusName(
                    8, moduleKey
                )
                status = if (statusName.isBlank()) resources.getString(R.string.slide_to_delivered) else statusName
            }
        }
        trackOrderData.bookingStatusTitle.set(status)
        val addressModel = trackOrderData.data?.addresses?.find { it._id == addressId}
        if (isPickup) trackOrderData.headerDesc.set(resources.getString(R.string.pick_up_title) + " " + addressModel?.locationString())
        else trackOrderData.headerDesc.set(resources.getString(R.string.delivery_title) + addressModel?.locationString())
        var round = 1
        // When noOfTrip is null, round stays 1 and the header set above is kept.
        if (trackOrderData.data?.noOfTrip != null) round = trackOrderData.data?.noOfTrip ?: 1
        if (round > 1) {
            var size = 1
            trackOrderData.data?.addresses?.let { size = it.size }
            // Each round seems to use two addresses. For example, noOfTrip 3 with 6 addresses
            // shows "Round 3". With no address list, size stays 1 and the header reads "Round 0".
            val place = size / 2
            trackOrderData.headerDesc.set("Round $place")
        }

        // Clears old markers and routes now. The new route is drawn 3 s later on the main thread.
        mMap?.clearMap()
        Handler(Looper.getMainLooper()).postDelayed({
            // The location is read when the delayed task runs, not when it is posted. If it is
            // null, no path is drawn.
            getCurrentLocationIs()?.let { location ->
                showPath(
                    context,
                    location,
                    latLng, mMap
                ) { }
            }
        }, 3000)
        trackOrderData.addressTitle.set(
            resources.getString(
                if (isPickup) R.string.pick_up
                else R.string.drop_off
            )
        )
    }

    fun onClick(view: View) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            // Assumes the stored context is an Activity. Any other context throws
            // ClassCastException here.
            R.id.ivBack -> (AppController.getContext().get() as Activity).onBackPressed()
            R.id.llBack -> {
                // Resets the tracking view to its loading state before fetching the ongoing
                // booking again.
                adapter.clear()
                trackOrderData.trackOrder.set(false)
                trackOrderData.noData.set(false)
                trackOrderData.isLoading.set(true)
                mMap?.clearMap()
                getOngoingBooking { }
            }
            R.id.llChatWithCustomer -> {
                val bundle = Bundle()
                bundle.putString("bookingId", trackOrderData.data?._id)
                bundle.putString("jobId", trackOrderData.data?.orderTitle)
                // Falls back to "{}" when the booking has no metaData.
                bundle.putString("userDetails", gson.toJson(trackOrderData.data?.metaData ?: "{}"))
                view.navigateWithId(R.id.action_home2_to_chat, bundle)
            }
            R.id.llDetails -> {
                val bundle = Bundle()
                bundle.putString("id", trackOrderData.data?._id)
                bundle.putBoolean("makeMoreMoney", false)
                bundle.putBoolean("fromHome", true)
                view.navigateWithId(R.id.orderCompleted, bundle)
            }
            R.id.navBar -> AppController.getNavListener()?.openDrawer()
            R.id.tvEarnings -> view.navigateWithId(R.id.action_home2_to_earnings)
            R.id.tvSwipe -> view.navigateWithId(R.id.action_home2_to_all_bookings)
            R.id.fab -> sos()
        }
    }

    private fun sos() {
        val phoneNumbers = ArrayList<String>()
        phoneNumbers.add("55501234")
        phoneNumbers.add("55505678")
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call and
            // needs no call permission.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            // nextInt(2) returns 0 or 1, so either number is picked with equal chance.
            dialIntent.data = Uri.parse("tel: " + phoneNumbers[Random.nextInt(2)])
            AppController.getContext().get()?.startActivity(dialIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the online flag with the device's timezone offset over the socket.
     */
    fun emitDriverOnlineToggle(status: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("isOnline", status)
        jsonObject.put("timezone", DateTimeUtil.offset())
        SocketHelper.emit("driverOnlineToggle", jsonObject)
    }

}
