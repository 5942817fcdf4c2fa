package com.torronix.views.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.gms.maps.model.LatLng
import com.ncorti.slidetoact.SlideToActView
import com.torronix.R
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.databinding.DigitalSignBinding
import com.torronix.databinding.RoutePlanBinding
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.Pickup
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.recycleradapter.SwipeRV
import com.torronix.utils.AppController
import com.torronix.utils.PathDifference
import com.gallevo.sdk.insurance.GallevoInsurance
import kotlinx.coroutines.launch

/**
 * Both distances are compared with meter values. LOCATION_DISTANCE is the inner radius and
 * OUTER_LOCATION_DISTANCE is the outer one.
 */
class HomeVM (
    private val LOCATION_DISTANCE :Int,
    private val OUTER_LOCATION_DISTANCE :Int,

    private val trackOrderData: TrackOrderData

) : ViewModel() {

    var digitalBinding: DigitalSignBinding? = null
    private var isShowingPopup = false

    private var routePlanDialog: Dialog? = null






     private fun routePlan(data: BookingModel?) {
        // No dialog is shown without booking data or a live context.
        if (data == null) return

        val context = AppController.context.get() ?: return

        val dialog = Dialog(context, R.style.DialogFullScreen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = RoutePlanBinding.inflate(LayoutInflater.from(AppController.context.get()), null, false)
        dialog.setContentView(binding.root)

        dialog.setCancelable(true)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        val adapter = RecyclerAdapter<Pickup>(R.layout.item_route)
        val itemTouchHelper = ItemTouchHelper(
            SwipeRV { _, _, _ -> adapter.notifyDataSetChanged() }
        )
        itemTouchHelper.attachToRecyclerView(binding.rvStops)

        adapter.setOnItemSwipe { _, _, _ ->}
        // Only drop stops are listed, so pickups never appear in the reorder list.
        adapter.addItems(data.addresses?.filter { !it.isPickup }.orEmpty())
        binding.rvStops.adapter = adapter

        binding.ivBack.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnContinue.setOnClickListener {
            // Sends the stops in their current adapter order, so reordered rows are what gets
            // submitted.
            updateRoute(data._id, adapter.allItems as ArrayList<Pickup>,dialog,data.adapterPosition)
        }

        dialog.show()
        routePlanDialog = dialog
    }


       fun handleAutomation(view: SlideToActView, latLng: LatLng) {
       try {


           // No automatic status change happens while the popup flag is set.
           if (isShowingPopup) { return }

           // Trip counts other than 1 use the last drop/pickup pair; bookings with more stop pairs than trips are skipped
           if (trackOrderData?.data?.noOfTrip != null && trackOrderData?.data?.noOfTrip != 1) {
               // Worked example: 6 addresses with noOfTrip 3 give 6 / 2 = 3 <= 3, so automation
               // runs. With noOfTrip 2 it is skipped. Integer division counts 7 addresses as 3
               // pairs.
               if (trackOrderData?.data?.noOfTrip == 0 || (trackOrderData?.data?.addresses?.size ?: 0) / 2 <= (trackOrderData?.data?.noOfTrip ?: 1)) {

                   val lastDrop = trackOrderData?.data?.addresses?.lastOrNull{ !it.isPickup }
                   val lastPickup = trackOrderData?.data?.addresses?.lastOrNull { it.isPickup }
        
                   // The two fixed strings never match, so arrivedStatus is always 11 here and 7
                   // is never used.
                   val arrivedStatus = if ("torroNix".equals("beeDeliver", ignoreCase = true)) 7 else 11
        
                   // Once the last drop is arrived and the last pickup is at 5, this returns even
                   // when out of range, so no further status is emitted on this path.
                   if (lastDrop != null && lastDrop.status == arrivedStatus && lastPickup!=null && lastPickup.status == 5 ) {
                       if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, lastDrop.latitude, lastDrop.longitude) < LOCATION_DISTANCE ) {
                           showPopup(view, lastDrop._id, lastDrop)
                       }
                       return
                   }
                   
                   // The first status not yet past decides which status is emitted next.
                   val index = getStatusList().indexOfFirst { !it.isPast }
                   if (index != -1 && currentLocationIs != null) {
                       val item = getStatusList()[index]
                       if (currentLocationIs != null && item.latLng != null) {
                           // Statuses 3 and 7 change at once; 5 needs the inner radius, 4 and 11 the outer one
                           when (item.emit) {
                               3,7 ->{
                                   emitChangeBookingStatus(item.emit, item.addressId, true)
                               }
                               5 ->{
                                   if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, item.latLng?.latitude ?: 0.0, item.latLng?.longitude ?: 0.0) < LOCATION_DISTANCE) {
                                       emitChangeBookingStatus(item.emit, item.addressId, true)
                                   }
                               }
                               4,11 ->{
                                   if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, item.latLng?.latitude ?: 0.0, item.latLng?.longitude ?: 0.0) < OUTER_LOCATION_DISTANCE) {
                                       emitChangeBookingStatus(item.emit, item.addressId, true)
                                   }
                               }
                           }
                       }
                   }     

               }
           }
           else {
               // Holds the pickups whose status is not 5. The arrival popup below is shown only
               // when this list is null or empty.
               val lastPendingDrop = trackOrderData?.data?.addresses?.filter { it.isPickup && it.status != 5 }
               val lastDrop = trackOrderData?.data?.addresses?.lastOrNull { !it.isPickup }
    
               val arrivedStatus = if ("torroNix".equals("beeDeliver", ignoreCase = true)) 7 else 11
    

               if (lastDrop != null && lastDrop.status == arrivedStatus) {
                   if (lastPendingDrop.isNullOrEmpty()){ 
                    if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, lastDrop.latitude, lastDrop.longitude) < LOCATION_DISTANCE ) {
                        showPopup(view, lastDrop._id, lastDrop)
                    }
                    return
                   }
               }
               
               val index = getStatusList().indexOfFirst { !it.isPast }
               if (index != -1 && currentLocationIs != null) {
                   if (currentLocationIs == null || getStatusList()[index].latLng == null) return
                   val item = getStatusList()[index]
                   when (item.emit) {
                       3,7 ->{
                           emitChangeBookingStatus(item.emit, item.addressId, true)
                       }
                       5 ->{
                           if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, item.latLng?.latitude ?: 0.0, item.latLng?.longitude ?: 0.0) < LOCATION_DISTANCE) {
                               emitChangeBookingStatus(item.emit, item.addressId, true)
                           }
                       }
                       4,11 ->{
                           if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, item.latLng?.latitude ?: 0.0, item.latLng?.longitude ?: 0.0) < OUTER_LOCATION_DISTANCE) {
                               emitChangeBookingStatus(item.emit, item.addressId, true)
                           }
                       }
                   }
               }
               
               
           }

       }catch (e:Exception){
           // Any failure is only logged, and this location update is dropped.
           e.printStackTrace()
       }

    }






    /**
     * Runs in viewModelScope, so a pending update is cancelled when the ViewModel is cleared.
     */
    private fun emitChangeBookingStatus(status: Int, addressId: String? = null, isFromAutomation: Boolean = false) = viewModelScope.launch {
           updateBookingStatus(isFromAutomation, status, addressId, this@HomeVM)
    }




    /**
     * Only statuses 3 and 11 start a drive period, and every other status does nothing. If
     * loginData is null, the driver number is passed as the text "null".
     */
    internal fun handleThirdPartyGalleVo(status: Int) {
        if (status == 3){
            AppController.context.get()?.let { context ->
                GallevoInsurance.startDriveWithPeriod2(
                    context, AppController.loginData?.driverNo.toString(), AppController.insuranceCallback
                )
            }

        }else if(status == 11){
            AppController.context.get()?.let { context ->
                GallevoInsurance.startDriveWithPeriod3(
                    context, AppController.loginData?.driverNo.toString(), AppController.insuranceCallback
                )
            }
        }
    }








}
