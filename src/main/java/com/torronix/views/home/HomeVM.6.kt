package com.torronix.views.home

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.torronix.R
import com.torronix.backgroundservice.getCurrentLocationIs
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.utils.AppController
import com.torronix.utils.navigateWithId

class HomeVM(
    internal val gson: Gson,
    private val trackOrderData: TrackOrderData
) : ViewModel() {
    private var home: Home? = null

    fun setData(bookingModel: BookingModel, fromDetails: Boolean) {
        AppController.navListener?.isLockDrawer(true)
        // The heat map is drawn only when a current location is known.
        getCurrentLocationIs()?.let {
            pendingCoordinates(it.latitude, it.longitude) { res ->
                addHeatMap(res)
            }
        }

        // Outside the details screen, a pickup in status 1 sends the user to order details instead
        // of tracking. The return then skips all tracking state below.
        if (!fromDetails) {
            val address = bookingModel.addresses?.firstOrNull { it.isPickup }
            if (address != null) {
                if (address.status == 1) {
                    trackOrderData.trackOrder.set(false)
                    trackOrderData.noData.set(false)
                    // This is set before bundling, so details always gets accept=false and
                    // pickup=true.
                    bookingModel.gotoLocation = true
                    trackOrderData.isLoading.set(false)
                    // With no attached view, nothing navigates, but the method still returns.
                    home?.binding?.root?.let {
                        it.navigateWithId(
                            R.id.action_home2_to_orderDetails2, Bundle().apply {
                                putBoolean("accept", !bookingModel.gotoLocation)
                                putString("booking", gson.toJson(bookingModel))
                                putBoolean("pickup", bookingModel.gotoLocation)
                            }
                        )
                    }
                    return
                }
            }
        }

        trackOrderData.trackOrder.set(true)
        trackOrderData.noData.set(false)
        trackOrderData.isLoading.set(false)
        if (!"torroNix".equals("beeDeliver", true)) {
            // Chat requires the booking flag, plus either a taxi booking or at least one item.
            trackOrderData.isChat.set(bookingModel.isChatRequired && (bookingModel.isTaxi || !bookingModel.items.isNullOrEmpty()))

        } else {
            trackOrderData.isChat.set(bookingModel.addresses?.firstOrNull { it.isPickup }?.status == 5)
        }
        trackOrderData.bookingModel.set(bookingModel)
        trackOrderData.data = bookingModel
        // A missing job id shows as "0".
        trackOrderData.orderNo.set((trackOrderData.data?.jobId ?: 0).toString())
        trackOrderData.orderRefNumber.set((trackOrderData.data?.metaData?.orderNo ?: 0).toString())
        // The reference number is shown only when it is non-blank, even though orderRefNumber
        // falls back to "0".
        trackOrderData.showRefOrderNo.set(!trackOrderData.data?.metaData?.orderNo.isNullOrBlank())

        // Label for the first address that is neither in status 5 nor 8
        run start@{
            trackOrderData.data?.addresses?.let {
                // Status 5 ends a pickup and status 8 ends a drop-off. Both are excluded here
                // regardless of address type.
                val address = it.filter { add -> add.status != 5 && add.status != 8 }
                if (address.isNullOrEmpty()) {
                    trackOrderData.countAddress.set("")
                    return@start
                }
                // If the context is gone, the label keeps its previous value.
                AppController.context.get()?.let {
                    val address = address[0]
                    when {
                        address.isPickup && trackOrderData.data?.noOfTrip == 1 -> trackOrderData.countAddress.set("(${it.getString(R.string.pickup_from)})")
                        address.isPickup && (trackOrderData.data?.noOfTrip ?: 1) > 1 -> {
                            // This maps a list position to a trip number by pairing positions. For
                            // example, position 3 gives 3 / 2 + 1 = 2.
                            val indexOf = ((trackOrderData.data?.addresses?.indexOf(address)
                                ?: 1) / 2) + 1
                            trackOrderData.countAddress.set("(${it.getString(R.string.pickup_from)} ${it.getString(R.string.trip_count, indexOf.toString())})")
                        }
                        !address.isPickup && trackOrderData.data?.noOfTrip == 1 && (trackOrderData.data?.addresses?.size == 2) -> trackOrderData.countAddress.set("(${it.getString(R.string.dropOff)})")
                        // The number is the raw list position, so with three addresses a drop-off
                        // at position 2 reads "2".
                        !address.isPickup && trackOrderData.data?.noOfTrip == 1 && (trackOrderData.data?.addresses?.size ?: 2) > 2 -> trackOrderData.countAddress.set("(${it.getString(R.string.dropOff)} ${trackOrderData.data?.addresses?.indexOf(address) ?: 1})")
                        !address.isPickup && (trackOrderData.data?.noOfTrip ?: 1) > 1 -> {
                            val indexOf = ((trackOrderData.data?.addresses?.indexOf(address)
                                ?: 1) / 2) + 1
                            trackOrderData.countAddress.set("(${it.getString(R.string.dropOff)} ${it.getString(R.string.trip_count, indexOf.toString())})")

                        }
                    }
                }
            } ?: return@start trackOrderData.countAddress.set("")
        }


        trackOrderData.userImage.set(trackOrderData.data?.fetchUserImage() ?: "")
        trackOrderData.userName.set(trackOrderData.data?.fetchUserName() ?: "")
        trackOrderData.userPhone.set(trackOrderData.data?.fetchUserPhone() ?: "")

        val pickups =
            trackOrderData.data?.addresses?.filter { pick -> pick.isPickup }
        val deliveries =
            trackOrderData.data?.addresses?.filter { del -> !del.isPickup }

        // With every pickup done and no drop-offs, -1 and an empty address id mark the job as
        // having no pending stop.
        if (pickups?.all { it.status == 5 } == true && deliveries.isNullOrEmpty()) {
            setStatuses(
                -1,
                isPickup = true,
                addressId = "",
                latLng = LatLng(pickups[0].latitude, pickups[0].longitude),
                moduleKey = bookingModel.moduleKey
            )
            return
        }


        // Multi-trip jobs take the first unfinished address in list order, pickup or drop-off.
        // Single-trip jobs take any pending pickup before any pending drop-off.
        if (trackOrderData.data?.noOfTrip != null && trackOrderData.data?.noOfTrip != 1) {
            trackOrderData.data?.addresses?.forEach {
                if (it.isPickup && it.status != 5) {
                    showPopupForCare(it.content)
                    adapterContent.addItems(it.content ?: arrayListOf())
                    addIfCheckListOrFilePresentInContent(it.content)
                    setStatuses(
                        it.status,
                        isPickup = true,
                        addressId = it._id,
                        latLng = LatLng(it.latitude, it.longitude),
                        moduleKey = bookingModel.moduleKey
                    )
                    trackOrderData.addressToShow.set(it.locationString())

                    // forEach is inline, so this return exits setData, not just the loop.
                    return
                } else if (!it.isPickup && it.status != 8) {
                    showPopupForCare(it.content)
                    adapterContent.addItems(it.content ?: arrayListOf())
                    addIfCheckListOrFilePresentInContent(it.content)
                    setStatuses(
                        it.status,
                        isPickup = false,
                        addressId = it._id,
                        LatLng(it.latitude, it.longitude),
                        moduleKey = bookingModel.moduleKey
                    )
                    trackOrderData.addressToShow.set(it.locationString())
                    return
                }
            }
        } else {
            val address =
                trackOrderData.data?.addresses?.filter { pick -> pick.isPickup && pick.status != 5 }
            if (!address.isNullOrEmpty()) {
                showPopupForCare(address[0].content)
                adapterContent.addItems(address[0].content ?: arrayListOf())
                addIfCheckListOrFilePresentInContent(address[0].content)
                setStatuses(
                    address[0].status,
                    isPickup = true,
                    addressId = address[0]._id,
                    LatLng(address[0].latitude, address[0].longitude),
                    moduleKey = bookingModel.moduleKey
                )
                trackOrderData.addressToShow.set(address[0].locationString())

            } else {
                val deliveriesData =
                    trackOrderData.data?.addresses?.filter { pick -> !pick.isPickup && pick.status != 8 }
                if (!deliveriesData.isNullOrEmpty()) {
                    showPopupForCare(deliveriesData[0].content)
                    adapterContent.addItems(deliveriesData[0].content ?: arrayListOf())
                    addIfCheckListOrFilePresentInContent(deliveriesData[0].content)
                    setStatuses(
                        deliveriesData[0].status,
                        isPickup = false,
                        addressId = deliveriesData[0]._id,
                        LatLng(deliveriesData[0].latitude, deliveriesData[0].longitude),
                        moduleKey = bookingModel.moduleKey
                    )
                    trackOrderData.addressToShow.set(deliveriesData[0].locationString())
                }
            }
        }

        // Only reached without an early return. The multi-trip stop path and the all-pickups-done
        // path leave id unchanged.
        trackOrderData.id = (trackOrderData.data?._id ?: "")
    }
}
