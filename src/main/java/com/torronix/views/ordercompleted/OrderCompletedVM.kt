/*
 * Shows the details of one finished or cancelled booking and handles the taps made on that screen.
 * getBooking fetches the booking by id and passes it to setData. setData copies the booking's
 * fields into the shared data holder and fills three list adapters: stops, proof images and food
 * items. The stop adapter's click handler opens a dialog with a stop's delivery proofs or
 * e-signature. onClick turns taps into a phone dial, a masked call or a navigation, and reads the
 * values that setData stored.
 */
package com.torronix.views.ordercompleted

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.DeliveryProofsNewBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.getStatusName
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.FoodItem
import com.torronix.models.bookingmodel.Pickup
import com.torronix.models.bookingmodel.df
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.DummyModel
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.callMasking
import com.torronix.utils.getNumberAndCountryCode
import com.torronix.utils.navigateWithId
import com.torronix.utils.showAlertWrap
import com.torronix.utils.zoomImage
import com.torronix.views.orderdetails.OrderDetailsData
import com.torronix.views.orderdetails.Proofs
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * The view model is built through an injected constructor. getBooking or setData must run before
 * onClick has any useful booking id, phone numbers or metadata.
 */
class OrderCompletedVM @Inject constructor(
    val dataStore: DataStoreUtil,
    private val repository: Repository,
    private val preferenceFile: PreferenceFile,
    private val gson: Gson,
) : ViewModel() {

    /**
     * Holds the time of the last accepted tap, in elapsed-realtime milliseconds, for the debounce
     * in onClick.
     */
    private var mLastClickTime = 0L
    /**
     * setData fills this holder. onClick reads its id, its numbers and its underlying booking
     * model.
     */
    var data = OrderDetailsData()
    val imagesAdapter: RecyclerAdapter<DummyModel> by lazy {
        RecyclerAdapter(R.layout.rv_images, false)
    }
    val itemsAdapter: RecyclerAdapter<FoodItem> by lazy {
        RecyclerAdapter(R.layout.items_food, false)
    }
    val makeMoreMoney = ObservableField(false)
    val rateNow = ObservableField(false)
    val showStatus = ObservableField(false)

    /**
     * The init block reads this property, so the adapter is created when the view model is
     * created, not on first use by the view.
     */
    val adapterMultiStop: RecyclerAdapter<Pickup> by lazy {
        RecyclerAdapter(R.layout.stop_item)
    }

    init {
        // The item is looked up by the clicked position. The view id then decides whether the
        // stop's photo proofs or its e-signature are shown.
        adapterMultiStop.setOnItemClick { v, pos, _ ->
            val item = adapterMultiStop.getItemAt(pos)
            when (v.id) {
                R.id.ivDeliveryProof -> {
                    showDeliveryProofWithDrivers(v, true, item)
                }

                R.id.ivESign -> {
                    showDeliveryProofWithDrivers(v, false, item)
                }
            }
        }
    }

    /**
     * Builds the dialog content from the pickup it is given. The parameter named data hides the
     * class's data holder inside this method.
     */
    private fun showDeliveryProofWithDrivers(view: View, deliveryProof: Boolean, data: Pickup) {
        showAlertWrap(
            view.context, R.layout.delivery_proofs_new, true, true
        ) { dialogView, alertDialog ->
            val binding = DeliveryProofsNewBinding.bind(dialogView)

            val adapter by lazy {
                RecyclerAdapter<Proofs>(R.layout.item_delivery_proof)
            }
            val list = ArrayList<Proofs>()
            // For photo proofs, each entry of proofOfDelivery becomes one row. If the list is
            // null, the dialog opens with no rows. The e-signature case always adds exactly one
            // row, even when digitalSign is empty.
            if (deliveryProof) {
                data.proofOfDelivery?.forEach {
                    list.add(Proofs(it, data.isPickup))
                }
            } else {
                list.add(Proofs(data.digitalSign, data.isPickup))
            }
            adapter.addItems(list)
            binding.tvProofs.adapter = adapter
            if (deliveryProof) {
                binding.tvTitle.text = dialogView.context.getString(R.string.delivery_proof)
            } else {
                binding.tvTitle.text = dialogView.context.getString(R.string.e_sign)
            }
            binding.ivBack.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }

    fun onClick(view: View) {
        // Taps less than 1000 ms after the last accepted tap are ignored. An ignored tap does not
        // move the timestamp. For example, with accepted taps at 5000 and 5600 ms, the second tap
        // is dropped, and the next tap accepted is one at 6000 ms or later.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.tvSenderData -> {
                // When global settings do not turn call masking on (a null setting counts as off),
                // the dialer opens with the number shown on screen and the method returns. The
                // masked-call path below is skipped.
                if (!"torroNix".equals("apnaRide", true) && AppController.globalSettings?.isCallMasking != true) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel: ${data.senderNumber.get()}")
                    val ctx = AppController.context.get()
                    ctx?.startActivity(callIntent)
                    return
                }
                // Making Call
                val token = preferenceFile.retrieveKey("auth")
                // If no auth token is stored, nothing happens. If the context reference is gone,
                // nothing happens either.
                if (token != null) {
                    AppController.context.get()?.also { ctx ->
                        val toNumber = data.data?.pickup?.phone ?: ""
                        // The helper gives back the callee number and the caller's own number.
                        // Both are sent together with the booking id to start the masked call. A
                        // missing pickup phone is sent as an empty string.
                        getNumberAndCountryCode(ctx, toNumber) { to, fromNum ->
                            callMasking(repository, token, data.id, fromNum, to)
                        }
                    }
                }
            }

            R.id.tvReceiverData -> {
                // This uses the same dial-or-mask choice as the sender branch, but with the
                // delivery contact.
                if (!"torroNix".equals("apnaRide", true) && AppController.globalSettings?.isCallMasking != true) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel: ${data.receiverNumber.get()}")
                    val ctx = AppController.context.get()
                    ctx?.startActivity(callIntent)
                    return
                }
                // Making Call
                val token = preferenceFile.retrieveKey("auth")
                if (token != null) {
                    AppController.context.get()?.also { ctx ->
                        val toNumber = data.data?.delivery?.phone ?: ""
                        getNumberAndCountryCode(ctx, toNumber) { to, fromNum ->
                            callMasking(repository, token, data.id, fromNum, to)
                        }
                    }
                }
            }

            R.id.ivBack, R.id.btnMakeMoreMoney -> {
                // The back stack is popped up to and including product_driver before home2 is
                // opened, so going back from home does not return to this screen.
                AppController.navListener?.setNavHost()?.popBackStack(R.id.product_driver, true)
                AppController.navListener?.setNavHost()?.navigate(R.id.home2)
            }

            R.id.btnRateNow -> {
                val bundle = Bundle()
                // The rating screen gets the booking metadata as JSON. When there is no metadata,
                // it gets an empty object.
                bundle.putString("userDetails", data.data?.metaData?.let(gson::toJson) ?: "{}")
                bundle.putString("from", "booking")
                bundle.putString("bookingId", data.id)
                navigateWithId(view, R.id.action_orderCompleted_to_customerRating, bundle)
            }
        }
    }

    /**
     * The whole mapping runs inside one try block. An exception stops it partway: fields set
     * earlier keep their new values, and later ones keep their old values.
     */
    fun setData(bookingModel: BookingModel) {
        try {
            AppController.globalSettings?.also {
                // 8: completed booking
                rateNow.set(
                    it.isCustomerRating == true && bookingModel.status == 8 && bookingModel.isCustomerRated != true
                )
            }
            data.data = bookingModel
            // A null noOfTrip counts as 1. With more than one trip, only the first two addresses
            // are listed. For example, noOfTrip 3 with four addresses shows two stops, while a
            // single trip shows every address.
            if ((bookingModel.noOfTrip ?: 1) > 1) {
                adapterMultiStop.addItems(bookingModel.addresses?.take(2) ?: emptyList())
            } else {
                adapterMultiStop.addItems(bookingModel.addresses ?: emptyList())
            }
            data.id = data.data?._id ?: ""
            data.userImage.set(data.data?.fetchUserImage())
            data.bookingTime.set(data.data?.bookingTime())
            data.bookingType.set(data.data?.bookingType())
            var user = data.data?.fetchUserName() ?: ""
            // Only a lowercase first character is title-cased. For example, "sara" becomes "Sara",
            // and "Sara" or "1sara" stay as they are.
            user = if (user.isNotEmpty()) {
                val first = user[0]
                if (Character.isLowerCase(first)) first.titlecase(Locale.getDefault()) + user.substring(
                    1
                )
                else user
            } else ""
            data.userName.set(user)
            data.orderNumber.set(data.data?.orderTitle)
            data.orderRefNumber.set(data.data?.refOrderTitle)
            // Whether the reference number shows depends on metaData.orderNo, not on refOrderTitle
            // itself.
            data.showRefOrderNo.set(!data.data?.metaData?.orderNo.isNullOrBlank())
            data.pickUpLocation.set(data.data?.pickAddressToShow)
            data.dropOffLocation.set(data.data?.lastDropAddressToShow)
            data.totalDistance.set(data.data?.KM ?: "")
            data.pickupNotes.set(data.data?.pickup?.notes ?: "")
            data.dropOffNotes.set(data.data?.delivery?.notes ?: "")
            // 10: cancelled booking
            if (bookingModel.status == 10) {
                data.totalCost.set(df.format(data.data?.cancelAmount ?: 0.0))
                // For a cancelled booking, the company share is the cancel amount minus the driver
                // fare. For example, 50.0 - 30.0 gives 20.0, which is then formatted with df. A
                // missing value counts as 0.0.
                val companyAmount = (data.data?.cancelAmount ?: 0.0).minus(data.data?.driverFare ?: 0.0)
                data.companyAmount.set(df.format(companyAmount))
            } else {
                data.totalCost.set(df.format(data.data?.totalAmount ?: 0.0))
                data.companyAmount.set(data.data?.totalAmount())
            }
            // When masking is on, the real number is hidden from the screen. The masked call in
            // onClick still reads the real phone from the booking model.
            data.senderNumber.set(if ("torroNix".equals("apnaRide", true)) {
                "*********"
            } else if (AppController.globalSettings?.isCallMasking == true) {
                "*********"
            } else {
                data.data?.pickup?.phone ?: "N/A"
            })
            data.receiverNumber.set(if ("torroNix".equals("apnaRide", true)) {
                "*********"
            } else if (AppController.globalSettings?.isCallMasking == true) {
                "*********"
            } else {
                data.data?.delivery?.phone ?: "N/A"
            })
            data.note.set(data.data?.notes ?: "")
            // The subtotal adds the discount back onto the order amount. For example, 90.0 + 10.0
            // gives 100.0. Without a booking, it is 0.0.
            val subTotal = data.data?.let {
                it.orderAmount.plus(it.discountAmount)
            } ?: 0.0
            data.subTotal.set(df.format(subTotal))
            data.discount.set(df.format(data.data?.discountAmount ?: 0.0))
            data.orderAmount.set(df.format(data.data?.orderAmount ?: 0.0))
            data.wrapping.set(data.data?.wrappingMaterial)
            // Any status other than 10 counts as completed, and so does a null status.
            data.completed.set(data.data?.status != 10)
            val statusName = AppController.context.get()?.let {
                getStatusName(
                    it, data.data?.status ?: 1, data.data?.moduleKey
                )
            } ?: ""
            data.statusName.set(statusName)
            data.helperCount.set((data.data?.extraHelper ?: 0).toString())
            data.showAmount.set(data.data?.showAmount())
            data.paymentMode.set(data.data?.getPaymentMode_2())
            data.driverAmount.set(data.data?.driverAmount())
            data.storeName.set(data.data?.storeName() ?: "")
            data.storePhone.set(data.data?.storePhone() ?: "")
            val proofList = ArrayList<DummyModel>()
            data.data?.images?.forEach {
                proofList.add(DummyModel(string = it))
            }
            // Tapping an image zooms the URL string stored in the DummyModel at that position.
            imagesAdapter.setOnItemClick { _, i, _ ->
                zoomImage(imagesAdapter.getItemAt(i).string)
            }
            imagesAdapter.addItems(proofList)
            itemsAdapter.addItems(bookingModel.items ?: emptyList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns quietly when no auth token is stored. A response whose body or data is null leaves
     * the screen unchanged. A response that does have a booking is passed straight to setData.
     */
    fun getBooking(bookingId: String) {
        try {
            val token = preferenceFile.retrieveKey("auth") ?: return
            repository.makeCall(false, object :
                ApiProcessor<Response<BaseResponse<BookingModel, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> {
                    return retrofitApi.getBookingById(token, bookingId)
                }

                override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
                    res.body()?.data?.also {
                        setData(it)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
