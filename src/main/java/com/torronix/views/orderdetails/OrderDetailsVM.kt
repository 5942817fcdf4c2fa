/*
 * Backs an order-details screen. It keeps the current booking and its display values in `data`,
 * and fills three list adapters for food items, images and stops. Button clicks go through one
 * debounced `onClick`, which navigates, rejects the booking or places a masked or direct call.
 * Stop taps open a proof or e-sign dialog. `routePlan` opens a full-screen list of drop stops that
 * can be dragged into a new order. `updateRoute` posts that order with the pickup placed first,
 * then copies the returned booking into `data` and the adapters before closing the dialog.
 */
package com.torronix.views.orderdetails

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.DeliveryProofsNewBinding
import com.torronix.databinding.RoutePlanBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.FoodItem
import com.torronix.models.bookingmodel.Pickup
import com.torronix.models.bookingmodel.df
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.DummyModel
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.recycleradapter.SwipeRV
import com.torronix.utils.AppController
import com.torronix.utils.callMasking
import com.torronix.utils.getNumberAndCountryCode
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.rejectBooking
import com.torronix.utils.showAlertWrap
import com.torronix.utils.zoomImage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Everything is injected: the repository and preference file serve network calls and the stored
 * auth token, and `gson` serializes bookings for navigation and requests.
 */
class OrderDetailsVM @Inject constructor(val repository: Repository, val dataStore: DataStoreUtil
    , val preferenceFile: PreferenceFile, private val gson: Gson) : ViewModel() {

    /**
     * Holds the booking, its id, the auth token and the observable display fields. `updateRoute`
     * replaces its booking with the server's copy.
     */
    var data  = OrderDetailsData()
    /**
     * Elapsed-realtime value of the last accepted click. Because it starts at 0, the first click
     * always passes the one-second check once the device has been up longer than a second.
     */
    private var mLastClickTime: Long = 0
    /**
     * `updateRoute` writes to the fields of the same name inside `data`, not to these two.
     */
    val bookingTime by lazy { ObservableField("") }
    val bookingType by lazy { ObservableField("") }


    /**
     * Both flags are set once in `init` from the global settings and stay false when those
     * settings are null.
     */
    val showDriverComission by lazy { ObservableBoolean(false) }
    val showCompanyComission by lazy { ObservableBoolean(false) }

    /**
     * `itemsAdapter`, `imagesAdapter` and `adapterMultiStop` are filled from the booking returned
     * by `updateRoute`.
     */
    val itemsAdapter by lazy { RecyclerAdapter<FoodItem>(R.layout.items_food, false) }
    val imagesAdapter by lazy { RecyclerAdapter<DummyModel>(R.layout.rv_images, false) }
    val adapterMultiStop by lazy { RecyclerAdapter<Pickup>(R.layout.stop_item) }

    /**
     * Opens the tapped image, using the URL string stored in the `DummyModel` at that position.
     */
    private val imagesAdapterClick = RecyclerAdapter.OnItemClick { _, pos, _ ->
        zoomImage(imagesAdapter.getItemAt(pos).string)
    }

    init {
        showDriverComission.set(AppController.globalSettings?.showDriverCommission ?: false)
        showCompanyComission.set(AppController.globalSettings?.showCompanyCommission ?: false)
        // Branches on the id of the child view that was tapped inside a stop row. Any other id is
        // ignored.
        adapterMultiStop.setOnItemClick { view, pos, item ->
            val pickup = adapterMultiStop.getItemAt(pos)
            when(view.id){
                R.id.ivDeliveryProof->{
                    showDeliveryProofWithDrivers(view,true,pickup)
                }
                R.id.ivESign->{
                    showDeliveryProofWithDrivers(view,false,pickup)
                }
            }
        }
        //restore the saved auth token
        preferenceFile.retrieveKey("auth")?.let { auth->
            data.auth = auth
        }
        imagesAdapter.setOnItemClick(imagesAdapterClick)
    }

    private
    /**
     * For a delivery proof, adds one `Proofs` per entry in `proofOfDelivery`, so a null list shows
     * an empty dialog. For an e-sign, adds exactly one entry holding `digitalSign`. Each entry
     * carries the stop's `isPickup` flag, and the same boolean also picks the title.
     */
    fun showDeliveryProofWithDrivers(view: View, isDeliveryProof: Boolean, pickup: Pickup) {
        view.context.showAlertWrap(R.layout.delivery_proofs_new, true, true) { view, alert ->
            val binding = DeliveryProofsNewBinding.bind(view)

            val adapter = lazy { RecyclerAdapter<Proofs>(R.layout.item_delivery_proof) }
            val tempList = ArrayList<Proofs>()
            if (isDeliveryProof){
                pickup.proofOfDelivery?.forEach {
                    tempList.add(Proofs(it,pickup.isPickup))
                }
            }else {
                tempList.add(Proofs(pickup.digitalSign, pickup.isPickup))
            }
            adapter.value.addItems(tempList)
            binding.tvProofs.adapter = adapter.value

            if (isDeliveryProof) binding.tvTitle.text = view.context.getString(R.string.delivery_proof)
            else binding.tvTitle.text = view.context.getString(R.string.e_sign)
            binding.ivBack.setOnClickListener {
                alert.dismiss()
            }
        }
    }

    fun onClick(view: View) {
        // Drops any click less than 1000 ms after the last accepted one. For example, clicks at
        // 5000 and 5600 ms: the second is ignored, and the timestamp stays at 5000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            // Serializes the whole booking to JSON and adds its id plus a "fromDetails" marker, so
            // the destination can rebuild the booking.
            R.id.btnAccept -> {
                val bundle = Bundle()
                bundle.putString("booking", gson.toJson(data.data))
                bundle.putString("id", data.id)
                bundle.putString("fromDetails", "fromDetails")
                view.navigateWithId(R.id.action_orderDetails_to_home2, bundle)
            }

            R.id.btnMakeMoreMoney ->view.navigateWithId(R.id.action_orderDetails_to_home2)
            R.id.btnReject ->
                rejectBooking(repository,preferenceFile,data.id,data.data?.isHomeService ?:false) { view.navigateBack() }

            R.id.tvSenderData->{
                //masked call for apnaRide or when call masking is on, direct dial otherwise
                if("torroNix".equals("apnaRide", true)
                    || AppController.globalSettings?.isCallMasking == true){
                    val auth = preferenceFile.retrieveKey("auth")
                    // Without a stored token, or without a live context, the tap does nothing.
                    if (auth != null) {
                        AppController.context?.get()?.let {
                            // A missing pickup phone is passed as an empty string, and the split
                            // country code and number go to `callMasking` with the booking id.
                            it.getNumberAndCountryCode(data.data?.pickup?.phone?:"") { code, pn ->
                                callMasking(repository, auth, data.id, pn, code)
                            }
                        }
                    }
                }else{
                    // `ACTION_DIAL` only opens the dialer with the number filled in. The number
                    // comes from `senderNumber`, which `updateRoute` sets to the pickup phone or
                    // "N/A".
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel: ${data.senderNumber.get()}")
                    val context = AppController.context?.get()
                    context?.startActivity(intent)
                }

            }
            R.id.tvReceiverData->{
                //masked call for apnaRide or when call masking is on, direct dial otherwise
                if("torroNix".equals("apnaRide", true)
                    || AppController.globalSettings?.isCallMasking == true){
                    val auth = preferenceFile.retrieveKey("auth")
                    if (auth != null) {
                        AppController.context?.get()?.let {
                            it.getNumberAndCountryCode(data.data?.delivery?.phone?:"") { code, pn ->
                                callMasking(repository, auth, data.id, pn, code)
                            }
                        }
                    }
                }else{
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel: ${data.receiverNumber.get()}")
                    val context = AppController.context?.get()
                    context?.startActivity(intent)
                }
            }
            R.id.btnRateNow->{
                val bundle = Bundle()
                // Sends the booking's metadata as JSON, or "{}" when there is no booking or no
                // metadata.
                bundle.putString("userDetails", data.data?.metaData?.let { gson.toJson(it) } ?: "{}")
                bundle.putString("bookingId", data.id)
                view.navigateWithId(R.id.action_orderDetails_to_home2, bundle)
            }
            R.id.btnUpdate->{
                view.navigateBack()
            }
            R.id.ivBack->{
                view.navigateBack()
            }
        }
    }

    /**
     * Here `data` is the booking parameter and hides the view model field, so the dialog lists
     * this booking's stops. `updateRoute` later reads the pickup from the field instead.
     */
    fun routePlan(view: View,data: BookingModel?) {
        if (data == null) return
        AppController.context?.get()?.let { context->
            val bindingDialog: RoutePlanBinding
            // A transparent background and `MATCH_PARENT` sizes make the dialog fill the screen.
            val dialog = Dialog(context, R.style.DialogFullScreen)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog = RoutePlanBinding.inflate(LayoutInflater.from(AppController.context?.get()), null, false)
            dialog.setContentView(bindingDialog.root)
            dialog.setCancelable(true)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val adapter = RecyclerAdapter<Pickup>(R.layout.item_route)
            //drag to reorder the stops
            val rv = SwipeRV { sourcePosition, from, target ->
                if (from == ItemTouchHelper.LEFT) {
                } else if (from == ItemTouchHelper.DOWN) {
                }
                // A reported target position moves the dragged stop from its source position to
                // that target.
                target?.let {
                    adapter.moveItem(sourcePosition, it)
                }
            }

            val itemTouchHelper = ItemTouchHelper(rv)
            itemTouchHelper.attachToRecyclerView(bindingDialog.rvStops)

            adapter.setOnItemSwipe{ view, viewHolder, item ->
            }

            // Lists only drop stops. The pickup is left out so it cannot be reordered, and a null
            // address list gives an empty dialog.
            adapter.addItems(data.addresses?.filter { !it.isPickup }?: listOf())
            bindingDialog.rvStops.adapter = adapter
            bindingDialog.ivBack.setOnClickListener { dialog.dismiss() }
            bindingDialog.btnContinue.setOnClickListener {
                // Sends the stops in their current on-screen order under the booking id, which
                // becomes an empty string when `_id` is null.
                updateRoute(data._id.orEmpty(),adapter.allItems as ArrayList<Pickup>,dialog)
            }
            dialog.show()
        }


    }

    /**
     * Launched in `viewModelScope`, so it is cancelled with the view model. Any exception thrown
     * in this launch body is only printed.
     */
    private fun updateRoute(id: String, addresses: ArrayList<Pickup>, dialog: Dialog): Job = viewModelScope.launch {
        try {
            // Nothing is sent when no auth token is stored.
            preferenceFile.retrieveKey("auth")?.let { auth ->
                    repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<BookingModel,Any>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> {
                            // Numbers the stops from 1 in their dragged order. For example, three
                            // drops get indices 1, 2 and 3, and the pickup added below gets 0.
                            addresses.forEachIndexed { index, pickup -> pickup.index = index+1 }
                            // The pickup comes from the stored booking in `data`, and `first`
                            // requires that booking to contain a pickup address.
                            val pickup = data.data?.addresses?.first { it.isPickup }
                            pickup?.index = 0
                            addresses.add(0,pickup!!)
                            val addressesArray = JSONArray(gson.toJson(addresses))
                            val paramObject = JSONObject()
                            paramObject.put("addresses", addressesArray)
                            // The request body is a JSON object of the form `{"addresses":[...]}`.
                            val reqBody = paramObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                            return retrofitApi.bookingRoute(id,auth,null,null,reqBody)
                        }
                        override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
                            // If the body or its data is null, nothing is updated and the dialog
                            // stays open.
                            res.body()?.data?.let {booking->
                                data.data = booking
                                // A `noOfTrip` above 1 shows only the first two addresses, and a
                                // null value counts as 1. For example, 3 trips show two rows.
                                val x = (booking.noOfTrip ?: 1) > 1
                                if (x)adapterMultiStop.addItems(booking.addresses?.take(2)?: listOf())
                                else adapterMultiStop.addItems(booking.addresses ?: listOf())
                                data.userImage.set(booking.fetchUserImage())
                                data.bookingTime.set(booking.bookingTime())
                                data.bookingType.set(booking.bookingType())
                                val bookingUserName = booking.fetchUserName()
                                // Capitalizes only the first character: "john doe" becomes "John
                                // doe". A null name becomes an empty string.
                                data.userName.set(bookingUserName?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                } ?: "")
                                data.orderNumber.set(booking.orderTitle)
                                data.orderRefNumber.set(booking.refOrderTitle)
                                // The reference order number is shown only when `metaData.orderNo`
                                // is present and not blank.
                                data.showRefOrderNo.set(booking.metaData?.orderNo.isNullOrBlank().not())
                                data.pickUpLocation.set(booking.pickAddressToShow)
                                data.dropOffLocation.set(booking.lastDropAddressToShow)
                                // Counts drop stops in parentheses: two drops give "(2)", while a
                                // null address list gives "(1)".
                                data.dropCount.set("(${booking.addresses?.count {!it.isPickup}?:1})")
                                data.totalDistance.set(booking.KM ?: "")
                                data.storeName.set(booking.storeName() ?: "")
                                data.storePhone.set(booking.storePhone() ?: "")
                                data.pickupNotes.set(booking.pickNotesToShow)
                                data.dropOffNotes.set(booking.dropNotesToShow)
                                data.totalCost.set(df.format(booking.totalAmount?:0.0))
                                val sender = booking.metaData?.userName
                                data.senderName.set(sender?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                } ?: "")
                                // Uses the same always-false literal check, so with call masking
                                // on, both numbers are shown as asterisks.
                                val isShowNumber = "torroNix".equals("apnaRide", true)
                                        || AppController.globalSettings?.isCallMasking == true
                                data.senderNumber.set(if (isShowNumber)"*********"
                                else booking.pickup?.phone ?:"N/A")
                                data.receiverNumber.set(if (isShowNumber) "*********"
                                else booking.delivery?.phone?:"N/A")

                                data.note.set(booking.notes?:"")
                                // The subtotal is the order amount minus the discount, with
                                // missing values taken as 0. For example, 50.0 - 5.0 is formatted
                                // from 45.0.
                                data.subTotal.set(df.format((booking.orderAmount?:0.0)-(booking.discountAmount?:0.0)))
                                data.discount.set(df.format(booking.discountAmount?:0.0))
                                data.orderAmount.set(df.format(booking.totalAmount?:0.0))

                                data.wrapping.set(booking.wrappingMaterial)
                                // A missing helper count is shown as "0".
                                data.helperCount.set((booking.extraHelper?:0).toString())
                                data.showAmount.set(booking.showAmount())

                                data.paymentMode.set(booking.getPaymentMode_2())
                                data.companyAmount.set(booking.totalAmount())
                                data.driverAmount.set(booking.driverAmount())

                                // Wraps each image URL in a `DummyModel`, which the image adapter
                                // and its zoom click read through `string`.
                                val imgs = ArrayList<DummyModel>()
                                booking.images?.forEach {s->
                                    imgs.add(DummyModel(string = s))
                                }
                                imagesAdapter.addItems(imgs)
                                val items = booking.items?: listOf()
                                itemsAdapter.addItems(items)

                                // The dialog closes only after every field and adapter has been
                                // refilled from the response.
                                dialog.dismiss()

                            }
                        }
                    })
            }
        }catch (e : Exception){
            e.printStackTrace()

        }
    }
}
