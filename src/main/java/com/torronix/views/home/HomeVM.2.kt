package com.torronix.views.home

import androidx.lifecycle.ViewModel
import com.ncorti.slidetoact.SlideToActView
import com.torronix.R
import com.torronix.backgroundservice.getCurrentLocationIs
import com.torronix.models.TrackOrderData
import com.torronix.utils.AppController
import com.torronix.utils.PathDifference
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.showToast

/**
 * Drives status changes for one tracked order from a slide-to-act control; every check reads the
 * TrackOrderData passed in at construction.
 */
class HomeVM(private val trackOrderData: TrackOrderData
                               ) : ViewModel() {
    //=============================
    //variables
    //=============================
    private var contentCheckListType: String? = null

    /**
     * change drop status----------------------------------------------------------------------
     */
    private fun changeStatuses(view: SlideToActView) {
        try {
            // If the order or its address list is null, these lists are null, so the pickup check
            // below is never true.
            val allPickups = trackOrderData.data?.addresses?.filter { it.isPickup }
            val allDrops = trackOrderData.data?.addresses?.filter { !it.isPickup }
            // Only paymentMode 1 counts as COD here.
            val isCod = trackOrderData.data?.paymentMode == 1

            // get all pickup status
            val isPickupFinished = allPickups?.all { it.status == 5 }


            // get all drop status
            val isAllDropAreFinished = allDrops?.filter { it.status != 8 }?.size == 1

            //check is all drop else
            val checkAllDrop = allDrops == null || allDrops.isEmpty()


            // check multi driver
            val isCorporate = trackOrderData.data?.isMultiDriverAssignment == true && trackOrderData.data?.collectPayment == true
            // Both branches need all pickups at status 5, COD and a corporate order. Drops must
            // either have exactly one left short of status 8 (e.g. statuses 8, 8, 9), or there
            // must be none at all.
            if ((isPickupFinished == true && isAllDropAreFinished == true && isCod && isCorporate) ||
                (isPickupFinished == true && checkAllDrop && isCod && isCorporate)
            ) {
                // The slider is reset only when the calculation calls back.
                completeBookingCalculation {
                    view.resetSlider()
                }
                return
            }


            // A null or 1 noOfTrip takes the pickup branch below.
            if (trackOrderData.data?.noOfTrip != null && trackOrderData.data?.noOfTrip != 1) {
                // more drops than trips allowed: nothing to change
                if (trackOrderData.data?.noOfTrip != 1 && ((trackOrderData.data?.addresses?.size ?: 0) / 2) > (trackOrderData.data?.noOfTrip ?: 1)) {
                    // Integer division pairs addresses, e.g. 6 addresses with noOfTrip 2 gives 3 >
                    // 2. This returns without resetting the slider.
                    return
                }

                val popLastDrop = trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }
                val popLastPickup = trackOrderData.data?.addresses?.lastOrNull { it.isPickup }
                // The two fixed strings differ, so status is always 11.
                val status = if ("torroNix".equals("beeDeliver", true)) 7 else 11
                // The popup needs the last drop at that status and the last pickup at 5; otherwise
                // the next status is emitted.
                if (popLastDrop != null && popLastDrop.status == status && popLastPickup != null && popLastPickup.status == 5) {
                    showPopup(view, popLastDrop._id, popLastDrop)
                } else {


                    // drop
                    val statusIndex = getStatusList().indexOfFirst { !it.isPast }

                    // -1 means every status is past, so nothing is emitted and the slider is left
                    // as is.
                    if (statusIndex != -1) {
                        // Without a location fix no distance can be checked; the user is asked to
                        // wait and can slide again.
                        if (getCurrentLocationIs()?.latitude == null) {
                            AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.please_wait)) }
                            view.resetSlider()
                            return
                        }

                        // first, we validate radius difference
                        if (getStatusList()[statusIndex].latLng != null) {

                            val itemPickupLatLng = getStatusList()[statusIndex].latLng ?: return
                            if (getCurrentLocationIs() == null) {
                                view.resetSlider()
                                return
                            }
                            val distanceInMeter = PathDifference().calculateDistanceInMeter(
                                getCurrentLocationIs()?.latitude ?: 0.0, getCurrentLocationIs()?.longitude
                                    ?: 0.0, itemPickupLatLng.latitude, itemPickupLatLng.longitude
                            )
                            // The setting only turns the check on: when it is positive, any
                            // distance over 1000 m blocks the change.
                            val isNearBy = (AppController.globalSettings?.locationCheckDistance
                                ?: 0.0) > 0.0 && distanceInMeter > 1000.0f

                            if (isNearBy) {
                                AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.you_can_only_change_the_status_near_location)) }
                                view.resetSlider()
                                return
                            }

                            // Emits the first status not yet past, for its own address.
                            emitChangeBookingStatus(getStatusList()[statusIndex].emit, getStatusList()[statusIndex].addressId)
                            view.resetSlider()
                        } else {
                            emitChangeBookingStatus(getStatusList()[statusIndex].emit, getStatusList()[statusIndex].addressId)
                            view.resetSlider()
                        }
                    }

                }

            } else {
                // pickup orders
                val loadPickups = trackOrderData.data?.addresses?.filter { it.isPickup && it.status != 5 }
                val popLastDrop = trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }
                val status = if ("torroNix".equals("beeDeliver", true)) 7 else 11
                // The popup is shown only once no pickup is left short of status 5; otherwise the
                // pending pickups go through the checklist.
                if (popLastDrop != null && popLastDrop.status == status) {
                    if (loadPickups.isNullOrEmpty()) {
                        showPopup(view, popLastDrop._id, popLastDrop)
                        return
                    }
                }

                // validate the content check list before changing the status
                val itemIndex = getAdapterContent().allItems.indexOfFirst { it.type == "CHECKLIST" }
                // Without a CHECKLIST item, or with an empty or other-typed checklist, no
                // selection is required.
                if (itemIndex != -1) {
                    // check list has items
                    val checkList = getAdapterContent().getItemAt(itemIndex).adapterCheckList.allItems.isNotEmpty()
                    val selectedCheckList = getAdapterContent().getItemAt(itemIndex).adapterCheckList.allItems.filter { it.isChecked }

                    // "ANY" needs at least one item checked, "ALL" needs every item checked. Both
                    // return without resetting the slider.
                    if (checkList && contentCheckListType == "ANY") {
                        if (selectedCheckList.isEmpty()) {
                            view.context.showToast(view.context.getString(R.string.please_select_minimum_one_content))
                            return
                        }
                    }

                    if (checkList && contentCheckListType == "ALL") {
                        if (selectedCheckList.size != getAdapterContent().getItemAt(itemIndex).adapterCheckList.allItems.size) {
                            view.context.showToast(view.context.getString(R.string.please_select_all_content))
                            return
                        }
                    }
                }


                // drop
                val statusIndex = getStatusList().indexOfFirst { !it.isPast }
                if (statusIndex != -1) {
                    if (getCurrentLocationIs()?.latitude == null) {
                        AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.please_wait)) }
                        view.resetSlider()
                        return
                    }

                    // first, we validate radius difference
                    if (getStatusList()[statusIndex].latLng != null) {

                        val itemPickupLatLng = getStatusList()[statusIndex].latLng ?: return
                        if (getCurrentLocationIs() == null) {
                            view.resetSlider()
                            return
                        }
                        val distanceInMeter = PathDifference().calculateDistanceInMeter(
                            getCurrentLocationIs()?.latitude ?: 0.0, getCurrentLocationIs()?.longitude
                                ?: 0.0, itemPickupLatLng.latitude, itemPickupLatLng.longitude
                        )
                        val isNearBy = (AppController.globalSettings?.locationCheckDistance
                            ?: 0.0) > 0.0 && distanceInMeter > 1000.0f

                        if (isNearBy) {
                            AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.you_can_only_change_the_status_near_location)) }
                            view.resetSlider()
                            return
                        }

                        emitChangeBookingStatus(getStatusList()[statusIndex].emit, getStatusList()[statusIndex].addressId)
                        view.resetSlider()
                    } else {
                        emitChangeBookingStatus(getStatusList()[statusIndex].emit, getStatusList()[statusIndex].addressId)
                        view.resetSlider()
                    }
                }
            }
        } catch (e: Exception) {

            // Any failure is only printed; the slider keeps its position.
            e.printStackTrace()
        }
    }

}
