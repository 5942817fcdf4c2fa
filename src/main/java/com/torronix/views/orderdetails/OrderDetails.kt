/*
 * Shows one booking's details and lets the driver accept it, reject it or open its route plan. The
 * booking arrives as a JSON string in the fragment arguments, together with boolean flags. setData
 * parses it once and copies every displayed value into observable fields on the view model's data
 * object, which the bound layout reads. Accept first calls acceptBooking; after that succeeds, the
 * same button hands clicks to the view model. Socket listeners are registered on each resume and
 * released when the view is destroyed. While they are registered, a cancellation or session-end
 * event for this booking sends the driver away from the screen.
 */
package com.torronix.views.orderdetails

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.OrderDetailsBinding
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.df
import com.torronix.recycleradapter.DummyModel
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.acceptBooking
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.sessionExpired
import com.torronix.utils.showOkAlert
import com.torronix.utils.showPositiveAlerter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetails : Hilt_OrderDetails(R.layout.order_details) {

    private lateinit var binding: OrderDetailsBinding

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to this fragment, so the parsed booking and both adapters last only as long as the
     * fragment does.
     */
    private val viewModel: OrderDetailsVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OrderDetailsBinding.bind(view)
        keepScreenAwake()
        binding.viewModel = viewModel
        // Locks the navigation drawer while details are shown; nothing in this class unlocks it.
        AppController.navListener?.isLockDrawer(true)

        binding.btnAccept.setOnClickListener {
            // The button's label acts as its state. Until it reads go_to_location, a click accepts
            // the booking. After that, clicks go to viewModel.onClick instead.
            if (binding.btnAccept.text != getString(R.string.go_to_location)) {
                acceptBooking(viewModel.repository,viewModel.preferenceFile, viewModel.data.id) {
                    // A 204 reply means another driver already took the booking, so the screen
                    // returns home. Any other code is treated as a successful accept.
                    if (it == 204) {
                        AppController.context.get()?.let { context -> showPositiveAlerter(context,context.getString(R.string.booking_already_taken)) }
                        navigateWithId(view, R.id.action_orderDetails_to_home2)
                    } else {
                        binding.btnAccept.text = getString(R.string.go_to_location)
                        binding.btnReject.isVisible = false
                        // The route-plan button shows only for multi-trip bookings. A null
                        // noOfTrip counts as 1, so the button stays hidden.
                        binding.btnRoutePlan.isVisible = (viewModel.data.data?.noOfTrip ?: 1) > 1
                    }
                }

            } else {
                viewModel.onClick(binding.btnAccept)
            }
        }

        // With no global settings loaded, both commission rows default to visible.
        binding.tvDiscount.isVisible = AppController.globalSettings?.showDriverCommission ?: true
        binding.tvDriverCommVal.isVisible = AppController.globalSettings?.showDriverCommission ?: true
        binding.tvTotalAmt.isVisible = AppController.globalSettings?.showCompanyCommission ?: true
        binding.tvTotalAmtVal.isVisible = AppController.globalSettings?.showCompanyCommission ?: true

        binding.btnReject.setOnClickListener {
            viewModel.onClick(binding.btnReject)
        }
        binding.btnRoutePlan.setOnClickListener {
            viewModel.routePlan(it, viewModel.data.data)
        }

        binding.ivBack.setOnClickListener { binding.root.navigateBack() }

        setData()

    }

    private fun setData() {
        try {
            // A missing flag argument reads as false.
            viewModel.data.isPast.set(arguments?.getBoolean("past") ?: false)
            viewModel.data.isComplete.set(arguments?.getBoolean("complete") ?: false)
            viewModel.data.isAccept.set(arguments?.getBoolean("accept") ?: false)
            viewModel.data.isPickup.set(arguments?.getBoolean("pickup") ?: false)
            viewModel.data.isTrack.set(arguments?.getBoolean("track") ?: false)
            // If the "booking" key is absent, "{}" is parsed instead. If there are no arguments at
            // all, requireArguments throws and the catch below ends setData.
            viewModel.data.data = gson.fromJson(
                requireArguments().getString("booking", "{}"), BookingModel::class.java
            )
            viewModel.data.isHomeService.set(viewModel.data.data?.isHomeService ?: false)
            // Both conditions must hold. For example, noOfDrops 3 with the setting null gives
            // false, and a null noOfDrops counts as 1, which also gives false.
            viewModel.data.isRoutePlanEnabled.set(
                (viewModel.data.data?.noOfDrops ?: 1) > 1 && AppController.globalSettings?.isRoutePlanEnabled == true
            )
            viewModel.data.isUpcoming.set(viewModel.data.data?.isUpcoming ?: false)
            // rateNow is only written when settings exist. It is true for a status 8 booking that
            // the customer has not rated while customer rating is on.
            AppController.globalSettings?.let {
                viewModel.data.rateNow.set(
                    (it.isCustomerRating == true) && viewModel.data.data?.status == 8 && viewModel.data.data?.isCustomerRated != true
                )
            }
            viewModel.bookingTime.set(viewModel.data.data?.bookingTime())
            viewModel.data.doNotIgnore.set(viewModel.data.data?.doNotIgnore)
            viewModel.data.id = viewModel.data.data?._id.orEmpty()
            // Multi-trip bookings list only the first two addresses. Otherwise every address is
            // listed.
            if ((viewModel.data.data?.noOfTrip ?: 1) > 1) {
                viewModel.adapterMultiStop.addItems(viewModel.data.data?.addresses?.take(2) ?: listOf())
            } else {
                viewModel.adapterMultiStop.addItems(viewModel.data.data?.addresses ?: listOf())
            }
            viewModel.data.userImage.set(viewModel.data.data?.fetchUserImage())
            viewModel.data.bookingTime.set(viewModel.data.data?.bookingTime())
            viewModel.data.bookingType.set(viewModel.data.data?.bookingType())
            // Upper-cases only the first character, using the default locale; "sara lee" becomes
            // "Sara lee".
            viewModel.data.userName.set(viewModel.data.data?.fetchUserName()?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } ?: "")

            viewModel.data.orderNumber.set(viewModel.data.data?.orderTitle)
            viewModel.data.orderRefNumber.set(viewModel.data.data?.refOrderTitle)
            // The reference order row shows only when metaData.orderNo has non-blank text.
            viewModel.data.showRefOrderNo.set(viewModel.data.data?.metaData?.orderNo.isNullOrBlank().not())
            viewModel.data.pickUpLocation.set(viewModel.data.data?.pickAddressToShow)
            viewModel.data.dropOffLocation.set(viewModel.data.data?.lastDropAddressToShow)
            // Counts the addresses that are not pickups, in parentheses. Three addresses with one
            // pickup give "(2)"; null addresses give "(1)".
            viewModel.data.dropCount.set("(${(viewModel.data.data?.addresses?.count { !it.isPickup } ?: 1)})")
            viewModel.data.totalDistance.set(viewModel.data.data?.KM ?: "")
            viewModel.data.pickupNotes.set(viewModel.data.data?.pickNotesToShow)
            viewModel.data.dropOffNotes.set(viewModel.data.data?.dropNotesToShow)
            viewModel.data.totalCost.set(df.format(viewModel.data.data?.totalAmount ?: 0.0))
            viewModel.data.senderName.set(viewModel.data.data?.metaData?.userName?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } ?: "")
            // Phone numbers are masked for this brand or when call masking is enabled
            viewModel.data.senderNumber.set(

                "*********".takeIf {  "brandAlpha".equals("brandBeta", true) }?:
                "*********".takeIf {  AppController.globalSettings?.isCallMasking == true }?:
                viewModel.data.data?.pickup?.phone ?: "N/A"
            )

            // The receiver number is masked under the same rules as the sender number and falls
            // back to "N/A" when the delivery phone is missing.
            viewModel.data.receiverNumber.set(

                "*********".takeIf {  "brandAlpha".equals("brandBeta", true) }?:
                "*********".takeIf {  AppController.globalSettings?.isCallMasking == true }?:
                viewModel.data.data?.delivery?.phone ?: "N/A"
            )

            viewModel.data.note.set(viewModel.data.data?.notes ?: "")
            // The subtotal is orderAmount minus discountAmount, with a missing value treated as
            // 0.0. For example, 50.0 and 5.0 give df's rendering of 45.0.
            viewModel.data.subTotal.set(
                (df.format(
                    (viewModel.data.data?.orderAmount ?: 0.0) - (viewModel.data.data?.discountAmount
                        ?: 0.0)
                ))
            )
            viewModel.data.discount.set(df.format(viewModel.data.data?.discountAmount ?: 0.0))
            viewModel.data.orderAmount.set(
                df.format(viewModel.data.data?.orderAmount ?: 0.0)
            )
            viewModel.data.wrapping.set(viewModel.data.data?.wrappingMaterial)
            viewModel.data.helperCount.set((viewModel.data.data?.extraHelper ?: 0).toString())
            viewModel.data.showAmount.set(viewModel.data.data?.showAmount())
            viewModel.data.paymentMode.set(viewModel.data.data?.getPaymentMode_2())
            viewModel.data.companyAmount.set(viewModel.data.data?.totalAmount())
            viewModel.data.driverAmount.set(viewModel.data.data?.driverAmount())
            viewModel.data.storeName.set(viewModel.data.data?.storeName() ?: "")
            viewModel.data.storePhone.set(viewModel.data.data?.storePhone() ?: "")
            // Each image string is wrapped in a DummyModel so the images adapter can take it.
            val images = ArrayList<DummyModel>()
            viewModel.data.data?.images?.forEach {
                images.add(DummyModel(string = it))
            }
            viewModel.imagesAdapter.addItems(images)

            viewModel.itemsAdapter.addItems(viewModel.data.data?.items ?: listOf())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are registered again on every resume, and each registration replaces the
        // instance stored in socketListeners.
        addSocketListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the most recently stored listener together with the view model's dataStore and
        // preference file.
        SocketHelper.releaseGlobalListeners(socketListeners, viewModel.dataStore, viewModel.preferenceFile)
    }

    /**
     * Null until the first onResume. It keeps the last registered listener so that onDestroyView
     * can hand it back to SocketHelper.
     */
    private var socketListeners: SocketHelper.GlobalListeners? = null

    private fun addSocketListeners() {
        SocketHelper.setGlobalListeners(object : SocketHelper.GlobalListeners {
            override fun onBookingStatusChange(booking: BookingModel) {
                // Only a status-10 update for this same booking id triggers the alert. Pressing OK
                // on it navigates home through the nav host.
                if (booking._id == viewModel.data.data?._id && booking.status == 10) {
                    requireContext().showOkAlert(
                        getString(
                            R.string.booking_cancelled, booking.jobId.toString()
                        )
                    ) {
                        AppController.navListener?.setNavHost()
                            ?.navigate(R.id.action_orderDetails_to_home2)
                    }
                }
            }

            override fun onBookingCancelAlert(booking: BookingModel) {
                // Same check and navigation as onBookingStatusChange, for cancellation alerts.
                if (booking._id == viewModel.data.data?._id && booking.status == 10) {
                    requireContext().showOkAlert(
                        getString(
                            R.string.booking_cancelled, booking.jobId.toString()
                        )
                    ) {
                        AppController.navListener?.setNavHost()
                            ?.navigate(R.id.action_orderDetails_to_home2)
                    }
                }
            }

            override fun onSessionEnd() {
                // The session-expiry handling is skipped if the application context is no longer
                // available.
                AppController.context.get()?.let {
                    sessionExpired(it, viewModel.dataStore, viewModel.preferenceFile)
                }
            }
        }.also { socketListeners = it })
    }

    private fun keepScreenAwake() {
        // Keeps the screen on by setting the flag on the host activity's window, and does nothing
        // if the fragment has no activity.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
