/*
 * Drives the driver's home screen: it loads pending, upcoming and ongoing bookings through the
 * repository using the stored "auth" key, and setData turns one booking into the tracked order
 * held in trackOrderData. For that order, setStatuses builds an ordered list of status steps for
 * the current stop. Both the slide control (changeStatuses) and location updates
 * (handleAutomation) act on the first step not yet marked past, after distance checks against
 * LOCATION_DISTANCE or OUTER_LOCATION_DISTANCE, and send it through emitChangeBookingStatus. When
 * the last drop reaches its arrived status, a confirmation popup opens, and
 * addDigitalSignAndDeliveryProof collects whatever proofs the global settings require before
 * handing them to a callback class. statusList, trackOrderData, isShowingPopup, otp, deliveryProof
 * and digitalBinding are shared across these steps, so setData has to run before a slide or
 * location update has any step to act on.
 */
package com.torronix.views.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.customer.signature.SignatureView
import com.gallevo.sdk.insurance.GallevoInsurance
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.ncorti.slidetoact.SlideToActView
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.backgroundservice.getCurrentLocationIs
import com.torronix.databinding.DialogConfirmBookingCompleteBinding
import com.torronix.databinding.DigitalSignBinding
import com.torronix.databinding.RoutePlanBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BookingCalculation
import com.torronix.models.PendingCoordinates
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.Content
import com.torronix.models.bookingmodel.Pickup
import com.torronix.models.getPopUpText
import com.torronix.models.getStatusName
import com.torronix.models.logindata.LoginData
import com.torronix.models.sosResponseModel.SosResponseModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.DummyModel
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.recycleradapter.SwipeRV
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.FilePathUtil
import com.torronix.utils.PathDifference
import com.torronix.utils.PermissionListenerBoth
import com.torronix.utils.acceptBooking
import com.torronix.utils.callMasking
import com.torronix.utils.checkPermissions
import com.torronix.utils.clearMap
import com.torronix.utils.getNumberAndCountryCode
import com.torronix.utils.hideKeyBoardDialog
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateToMap
import com.torronix.utils.navigateWithId
import com.torronix.utils.openDialPad
import com.torronix.utils.openViewLink
import com.torronix.utils.rejectBooking
import com.torronix.utils.showAlertSign
import com.torronix.utils.showOkAlert
import com.torronix.utils.showPath
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.showToast
import com.torronix.utils.uploadFile
import com.torronix.validations.ValidatorUtils
import com.torronix.views.subscription.SubscriptionModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

// View model of the home screen: its state, its constructor wiring,
// the list and slider handlers, and the content actions.
class HomeVM @Inject constructor(
    val repository: Repository,
    val dataStore: DataStoreUtil,
    val preferenceFile: PreferenceFile,
    private val retrofitApi: RetrofitApi,
    val gson: Gson
) : ViewModel() {
    /**************variables************/
    var priceHigh: Boolean? = null
    var distance: String? = null
    /**
     * Inner radius in metres, compared with PathDifference distances. Within it, handleAutomation
     * opens the final drop popup or emits status 5. OUTER_LOCATION_DISTANCE is the wider radius:
     * handleAutomation uses it for statuses 4 and 11, and the slide uses it for its too-far check.
     */
    private val LOCATION_DISTANCE = 100
    private val OUTER_LOCATION_DISTANCE = 1000
    /**
     * Holds the OTP accepted by checkOtpVerified, which only keeps text of at least 4 characters.
     * addDigitalSignAndDeliveryProofClick also reads this field, both for its barcode rule and as
     * the fallback OTP.
     */
    var otp = ""
    /**
     * Read by the proof dialog's Continue button. While it is empty, Continue shows the
     * proof-required alert whenever a picture is required for the drop.
     */
    var deliveryProof = ""
    /**
     * The screen that owns the camera launcher, the root binding used for navigation, and the
     * media player for audio content. openCamera, setData's redirect and audio playback all go
     * through safe calls on it, so they do nothing while it is null.
     */
    var home: Home? = null
    /**
     * Cleared at the start of each setStatuses call and when leaving tracking. setStatuses draws a
     * path on it three seconds after being called.
     */
    var mMap: GoogleMap? = null
    /**
     * Set to the shared current location at the moment the driver taps accept on a booking row,
     * before the accept request is sent.
     */
    var bookingStarted: LatLng? = null
    /**
     * Each dialog field holds the last dialog of its kind after it was shown. This lets other code
     * reach those dialogs later; nothing in this class clears them.
     */
    var popupDialog2: Dialog? = null
    var addMoreTripDialog: Dialog? = null
    var popupDialog: Dialog? = null
    var eSignDialog: Dialog? = null
    var eSignAndProofDialog: Dialog? = null
    var routePlanDialog: Dialog? = null
    /**
     * True while the final-drop popup, showPopup2's dialog or the more-trip dialog is up.
     * handleAutomation returns at once while it is true, so location updates cannot stack a second
     * popup. Only the cancel paths shown here set it back to false.
     */
    var isShowingPopup = false
    /**
     * Set to true by completeBooking just before the completion request is made.
     */
    var completedByMe:Boolean= false
    /**
     * The "required" value of the current stop's CHECKLIST content, copied in
     * addIfCheckListOrFilePresentInContent. In the single-trip path of changeStatuses, "ANY"
     * demands at least one ticked item and "ALL" demands every item ticked. Other values, and
     * null, impose no rule.
     */
    private var contentCheckListType: String? = null
    /**
     * Binding of the proof dialog while it exists. checkOtpVerified and
     * addDigitalSignAndDeliveryProofClick read the typed OTP from it, so they see nothing before
     * the dialog has been built.
     */
    var digitalBinding: DigitalSignBinding? = null
    /**
     * Cache consulted by pendingCoordinates: once this is non-null, the list is handed back
     * without a network request.
     */
    var pendingCoordinatesAre: List<PendingCoordinates>? = null
    val isOnline = ObservableField(true)
    val showFilters = ObservableField(false)
    val addressName = ObservableField("")
    /**
     * getPendingBookings does nothing while this is null; its coordinates are what the pending
     * request is built from.
     */
    var locationToFetch: LatLng? = null
    // navigation is on when the settings list at least one non-blank entry
    val isNavigateOn=ObservableField(
        !AppController.globalSettings?.navigateOn?.filter { it.isNotBlank() }.isNullOrEmpty()
    )
    /************adapter***********/
    val adapter by lazy {
        // The bookings list adapter. Its row clicks go to adapterClick, which init attaches.
        AllBookingsAdapterFactory()
    }
    /**
     * Time of the last accepted onClick, in SystemClock.elapsedRealtime milliseconds, used to drop
     * repeated taps.
     */
    private var mLastClickTime: Long = 0

    /**
     * Ordered status steps for the current stop, rebuilt by setStatuses. The first entry whose
     * isPast is false is the next status to send. changeStatuses, handleAutomation and
     * navigateToMap all read that entry.
     */
    private val statusList by lazy {
        ArrayList<DummyModel>()
    }

    @JvmName("statuses")
    private fun getStatusList() = statusList

    /**
     * Receives statusList each time setStatuses rebuilds it.
     */
    val adapterStatus by lazy {
        StatusAdapterFactory()
    }

    /**
     * Content items of the current stop, filled by setData. changeStatuses searches it for a
     * CHECKLIST entry before a single-trip status change.
     */
    val adapterContent by lazy {
        ContentAdapterFactory()
    }
    val oldDesign= ObservableBoolean(false)
    /**
     * setStatuses sets this to "Best Trip" for a pickup stop and "Complete Trip" for a drop stop.
     */
    val tripText= ObservableField("Best Trip")
    /******* Subscription Data*********/
    var subscriptionList: MutableLiveData<SubscriptionModel> = MutableLiveData()

    val acceptBooking by lazy {
        MutableLiveData<String>()
    }
    /************adapter click***********/
    private val adapterClick= RecyclerAdapter.OnItemClick{ view, position, _ ->
        when (view.id) {
            R.id.ivBack -> {
                navigateBack(view)
            }
            // A row opens order details only while no order is being tracked. The "accept" and
            // "pickup" flags are opposites taken from gotoLocation: a row with gotoLocation true
            // opens as a pickup with accept false.
            R.id.llFull -> {
                if(trackOrderData.trackOrder.get() == false){
                    val bundle = Bundle()
                    bundle.putBoolean("accept",!adapter.getItemAt(position).gotoLocation)
                    bundle.putString("booking", gson.toJson(adapter.getItemAt(position)))
                    bundle.putBoolean("pickup",adapter.getItemAt(position).gotoLocation)
                    navigateWithId(view,R.id.action_home2_to_orderDetails,bundle)
                }

            }
            // fromDetails false lets setData send a booking whose first pickup is still at status
            // 1 to order details instead of tracking it.
            R.id.tvGotoLocation->{
                setData(adapter.getItemAt(position),false)
            }
            R.id.tvRoutePlan->{
                routePlan(adapter.getItemAt(position))
            }

            // The location is recorded before the accept request goes out. A row without an id is
            // sent as an empty string, and the outcome is handled by AdapterClickAcceptHandler
            // with this row's position.
            R.id.tvAccept -> {
                bookingStarted = currentLocationIs
                acceptBooking(
                    repository,
                    preferenceFile,
                    adapter.getItemAt(position)._id ?: "",
                    AdapterClickAcceptHandler(this, position)
                )
            }
            // Rejects with the row's id (empty when absent) and isHomeService (false when absent).
            // AdapterClickRemoveHandler gets the position, so the row can be found after the call.
            R.id.tvReject -> {
                rejectBooking(repository,preferenceFile,adapter.getItemAt(position)._id?:"",
                    adapter.getItemAt(position).isHomeService?:false,
                    AdapterClickRemoveHandler(this, position))
            }
            else -> {

            }
        }
    }

    /**
     * Only taps on tvContentDesc are handled. An IOException raised while handling one is printed
     * and dropped.
     */
    private val adapterContentClick= RecyclerAdapter.OnItemClick{ view, position, _ ->
        try{
            if (view.id== R.id.tvContentDesc){
                manageContentClicks(position,view)
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
    }

    /**
     * Acts on the tapped content item's type. POPUP does nothing, PHONE dials the number or
     * requests a masked call, and LINK opens the description. Any other type is ignored.
     */
    private fun manageContentClicks(position: Int, view: View) {
        val itemAt = adapterContent.getItemAt(position)
        when (itemAt.type) {
            "POPUP" -> {
            }
            "PHONE" -> {
                // without call masking the number is dialled directly
                if (!"torroNix".equals("partnerApp", true)
                    && AppController.globalSettings?.isCallMasking != true) {
                    // If opening the dial pad throws, the generic error toast is shown and the
                    // exception goes no further; on success a toast says the dial pad is opening.
                    runCatching {
                        openDialPad(view.context, itemAt.description)
                    }.onSuccess {
                        val context = view.context
                        showToast(context, context.getString(R.string.opening_dial_pad))
                    }.onFailure {
                        val context = view.context
                        showToast(context, context.getString(R.string.something_went_wrong))
                    }
                    // Returning here keeps the masked-call request below from also running after a
                    // direct dial.
                    return
                }
                // With call masking on, the description is split into a country code and a number,
                // and a masked call is requested for the tracked booking's id. Nothing is sent
                // when no auth key is stored.
                getNumberAndCountryCode(view.context, itemAt.description) { countryCode, phone ->
                    preferenceFile.retrieveKey("auth")?.let {
                        callMasking(repository, it, trackOrderData.data?._id ?: "", phone, countryCode)
                    }
                }
            }
            "LINK" -> {
                // The item's description is used as the link to open.
                openViewLink(view.context, itemAt.description)
            }
        }
    }

    /******************track order******/
    val trackOrderData = TrackOrderData()

    /*******latest slider**/
    val latestSliderListener = object : SlideToActView.OnSlideCompleteListener {
        // After changeStatuses returns, the slider is reset so it can be slid again. Many branches
        // inside changeStatuses also reset it, and a second reset does no harm.
        override fun onSlideComplete(view: SlideToActView) {
            changeStatuses(view)
            view.resetSlider()
        }
    }

    /**
     * Login data is read once per view model through SetLoginDataHandler. Both click listeners are
     * attached here, before any list is filled.
     */
    init{
        dataStore.readObject(LOGIN_DATA, LoginData::class.java, SetLoginDataHandler)
        adapter.setOnItemClick(adapterClick)
        adapterContent.setOnItemClick(adapterContentClick)
    }

    /*
     * Drives status changes for one tracked order from a slide-to-act control; every check reads the
     * TrackOrderData passed in at construction.
     */
    //=============================
    //variables
    //=============================

    /**
     * change drop status----------------------------------------------------------------------
     */
    private fun changeStatuses(view: SlideToActView) {
        // Paths are tried in this order: completing a corporate cash booking, then for multi-trip
        // bookings either the final popup or the next step, and otherwise the single-trip path
        // with its checklist check. Any exception is printed and swallowed, and onSlideComplete
        // still resets the slider afterwards.
        try {
            val allPickups = trackOrderData.data?.addresses?.filter { it.isPickup }
            val allDrops = trackOrderData.data?.addresses?.filter { !it.isPickup }
            val isCod = trackOrderData.data?.paymentMode == 1

            // get all pickup status
            val isPickupFinished = allPickups?.all { it.status == 5 }


            // get all drop status
            val isOneDropLeft = allDrops?.filter { it.status != 8 }?.size == 1

            //check is all drop else
            val hasNoDrops = allDrops == null || allDrops.isEmpty()


            // check multi driver
            val isCorporate = trackOrderData.data?.isMultiDriverAssignment == true && trackOrderData.data?.collectPayment == true
            // Example: pickups all at 5 and drops at 8, 8 and 7 leave exactly one drop not at 8.
            // With paymentMode 1 and a multi-driver booking that collects payment, the slide then
            // fetches the completion calculation instead of changing a status. The second clause
            // covers the same booking with no drops at all.
            if ((isPickupFinished == true && isOneDropLeft == true && isCod && isCorporate) ||
                (isPickupFinished == true && hasNoDrops && isCod && isCorporate)
            ) {
                // The callback only resets the slider. The calculation result itself is passed to
                // CompleteBookingCalculationCallback's handling, not used here.
                completeBookingCalculation {
                    view.resetSlider()
                }
                return
            }


            // A noOfTrip of null or 1 goes to the single-trip branch below. Every other value,
            // including 0, is handled here as multi-trip.
            if (trackOrderData.data?.noOfTrip != null && trackOrderData.data?.noOfTrip != 1) {
                // more drops than trips allowed: nothing to change
                if (trackOrderData.data?.noOfTrip != 0 && ((trackOrderData.data?.addresses?.size ?: 0) / 2) > (trackOrderData.data?.noOfTrip ?: 1)) {
                    // Example: 8 addresses make 4 pairs, so with noOfTrip 3 the slide changes
                    // nothing apart from onSlideComplete's reset. A noOfTrip of 0 skips this
                    // limit.
                    return
                }

                val lastDrop = trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }
                val lastPickup = trackOrderData.data?.addresses?.lastOrNull { it.isPickup }
                // The two literals differ, so the arrived status compared here is 11.
                val status = if ("torroNix".equals("beeDeliver", true)) 7 else 11
                // The last drop at its arrived status and the last pickup at 5 mean the round has
                // reached its end. The completion popup then opens instead of a status change.
                if (lastDrop != null && lastDrop.status == status && lastPickup != null && lastPickup.status == 5) {
                    showPopup(view, lastDrop._id, lastDrop)
                } else {


                    // drop
                    val statusIndex = getStatusList().indexOfFirst { !it.isPast }

                    // An index of -1 means every step is already past, so nothing is sent.
                    if (statusIndex != -1) {
                        // Without a known location the driver is asked to wait, and the slide is
                        // undone before any status is sent.
                        if (getCurrentLocationIs()?.latitude == null) {
                            AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.please_wait)) }
                            view.resetSlider()
                            return
                        }

                        // first, we validate radius difference
                        if (getStatusList()[statusIndex].latLng != null) {

                            // The step's coordinates are read again as a non-null value for the
                            // distance call; the check above already showed they exist.
                            val itemPickupLatLng = getStatusList()[statusIndex].latLng ?: return
                            if (getCurrentLocationIs() == null) {
                                view.resetSlider()
                                return
                            }
                            val distanceInMeter = PathDifference().calculateDistanceInMeter(
                                getCurrentLocationIs()?.latitude ?: 0.0, getCurrentLocationIs()?.longitude
                                    ?: 0.0, itemPickupLatLng.latitude, itemPickupLatLng.longitude
                            )
                            // The setting locationCheckDistance only switches the check on or off;
                            // the radius actually used is OUTER_LOCATION_DISTANCE (1000 m).
                            // Example: a setting of 50 at 1200 m away blocks the slide, while a
                            // setting of 0 never blocks it.
                            val isTooFar = (AppController.globalSettings?.locationCheckDistance
                                ?: 0.0) > 0.0 && distanceInMeter > OUTER_LOCATION_DISTANCE

                            if (isTooFar) {
                                AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.you_can_only_change_the_status_near_location)) }
                                view.resetSlider()
                                return
                            }

                            // The step's emit is the status code sent, and addressId ties it to
                            // the stop. The slider resets at once, without waiting for the socket
                            // or server reply.
                            emitChangeBookingStatus(getStatusList()[statusIndex].emit, getStatusList()[statusIndex].addressId)
                            view.resetSlider()
                        } else {
                            // Steps without coordinates skip the distance check and are sent
                            // directly.
                            emitChangeBookingStatus(getStatusList()[statusIndex].emit, getStatusList()[statusIndex].addressId)
                            view.resetSlider()
                        }
                    }

                }

            } else {
                // pickup orders
                val loadPickups = trackOrderData.data?.addresses?.filter { it.isPickup && it.status != 5 }
                val lastDrop = trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }
                val status = if ("torroNix".equals("beeDeliver", true)) 7 else 11
                // In a single-trip booking the popup opens only when the last drop is at the
                // arrived status and no pickup is left below status 5. If pickups remain, the code
                // falls through to the checklist check and the next step.
                if (lastDrop != null && lastDrop.status == status) {
                    if (loadPickups.isNullOrEmpty()) {
                        showPopup(view, lastDrop._id, lastDrop)
                        return
                    }
                }

                // validate the content check list before changing the status
                val itemIndex = adapterContent.allItems.indexOfFirst { it.type == "CHECKLIST" }
                // Without a CHECKLIST content item, the status may change without any ticking.
                if (itemIndex != -1) {
                    // check list has items
                    val checkList = adapterContent.getItemAt(itemIndex).adapterCheckList.allItems.isNotEmpty()
                    val selectedCheckList = adapterContent.getItemAt(itemIndex).adapterCheckList.allItems.filter { it.isChecked }

                    // An empty check list skips both rules below. With "ANY" and nothing ticked, a
                    // toast is shown and the method returns.
                    if (checkList && contentCheckListType == "ANY") {
                        if (selectedCheckList.isEmpty()) {
                            view.context.showToast(view.context.getString(R.string.please_select_minimum_one_content))
                            return
                        }
                    }

                    // With "ALL", 3 items of which 2 are ticked give the select-all toast, and the
                    // method stops with no status sent.
                    if (checkList && contentCheckListType == "ALL") {
                        if (selectedCheckList.size != adapterContent.getItemAt(itemIndex).adapterCheckList.allItems.size) {
                            view.context.showToast(view.context.getString(R.string.please_select_all_content))
                            return
                        }
                    }
                }


                // drop
                val statusIndex = getStatusList().indexOfFirst { !it.isPast }
                // From here the steps match the multi-trip path: take the first pending step,
                // require a location, run the optional radius check, then send the step.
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
                        val isTooFar = (AppController.globalSettings?.locationCheckDistance
                            ?: 0.0) > 0.0 && distanceInMeter > OUTER_LOCATION_DISTANCE

                        if (isTooFar) {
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

            e.printStackTrace()
        }
    }










     /**
      * Opens a full-screen list of the booking's drop stops with an ItemTouchHelper attached; its
      * callback refreshes the whole list. Continue sends the list's current order, the booking id
      * and the booking's adapterPosition to updateRoute. It returns quietly when the booking is
      * null or no context is alive.
      */
     private fun routePlan(data: BookingModel?) {
        if (data == null) return

        val context = AppController.context.get() ?: return

        val dialog = Dialog(context, R.style.DialogFullScreen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog and its layout are built from the same context that AppController holds at
        // this moment.
        val binding = RoutePlanBinding.inflate(LayoutInflater.from(AppController.context.get()), null, false)
        dialog.setContentView(binding.root)

        dialog.setCancelable(true)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // This adapter belongs to the dialog alone and is separate from the class's bookings
        // adapter.
        val adapter = RecyclerAdapter<Pickup>(R.layout.item_route)
        val itemTouchHelper = ItemTouchHelper(
            SwipeRV { _, _, _ -> adapter.notifyDataSetChanged() }
        )
        itemTouchHelper.attachToRecyclerView(binding.rvStops)

        adapter.setOnItemSwipe { _, _, _ ->}
        // Only drops are listed, so pickups never appear in the route order sent to updateRoute.
        adapter.addItems(data.addresses?.filter { !it.isPickup }.orEmpty())
        binding.rvStops.adapter = adapter

        binding.ivBack.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnContinue.setOnClickListener {
            // Whatever order the adapter holds at the moment of the tap is the order sent to
            // updateRoute.
            updateRoute(data._id, adapter.allItems as ArrayList<Pickup>,dialog,data.adapterPosition)
        }

        dialog.show()
        routePlanDialog = dialog
    }


       /**
        * Called with a location update to move the tracked order forward without a slide. It
        * mirrors changeStatuses: the end-of-round popup within LOCATION_DISTANCE of the last drop,
        * otherwise the first pending step. Status 3 and status 7 are sent at once, while 5, 4 and
        * 11 are sent only inside their radius, all with isFromAutomation true. Exceptions are
        * printed and swallowed.
        */
       fun handleAutomation(view: SlideToActView, latLng: LatLng) {
       try {


           // While a popup is showing, location updates change nothing, so a second popup cannot
           // stack on top of it.
           if (isShowingPopup) { return }

           // Trip counts other than 1 use the last drop/pickup pair; bookings with more stop pairs than trips are skipped
           if (trackOrderData?.data?.noOfTrip != null && trackOrderData?.data?.noOfTrip != 1) {
               // Example: noOfTrip 0 always passes. With 6 addresses there are 3 pairs, so
               // noOfTrip 3 passes and noOfTrip 2 does not, and the update is then ignored.
               if (trackOrderData?.data?.noOfTrip == 0 || (trackOrderData?.data?.addresses?.size ?: 0) / 2 <= (trackOrderData?.data?.noOfTrip ?: 1)) {

                   val lastDrop = trackOrderData?.data?.addresses?.lastOrNull{ !it.isPickup }
                   val lastPickup = trackOrderData?.data?.addresses?.lastOrNull { it.isPickup }
        
                   val arrivedStatus = if ("torroNix".equals("beeDeliver", ignoreCase = true)) 7 else 11
        
                   if (lastDrop != null && lastDrop.status == arrivedStatus && lastPickup!=null && lastPickup.status == 5 ) {
                       // The popup needs the passed location to be within 100 m of the last drop.
                       // Farther away, the method still returns without changing any status.
                       if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, lastDrop.latitude, lastDrop.longitude) < LOCATION_DISTANCE ) {
                           showPopup(view, lastDrop._id, lastDrop)
                       }
                       return
                   }
                   
                   val index = getStatusList().indexOfFirst { !it.isPast }
                   // currentLocationIs only gates this branch. The distances below are measured
                   // from the latLng that was passed in.
                   if (index != -1 && currentLocationIs != null) {
                       val item = getStatusList()[index]
                       if (currentLocationIs != null && item.latLng != null) {
                           // Statuses 3 and 7 change at once; 5 needs the inner radius, 4 and 11 the outer one
                           when (item.emit) {
                               3,7 ->{
                                   emitChangeBookingStatus(item.emit, item.addressId, true)
                               }
                               5 ->{
                                   // Example: 80 m from the stop sends status 5 (picked); 150 m
                                   // sends nothing, and a later update can try again.
                                   if (PathDifference().calculateDistanceInMeter(latLng.latitude, latLng.longitude, item.latLng?.latitude ?: 0.0, item.latLng?.longitude ?: 0.0) < LOCATION_DISTANCE) {
                                       emitChangeBookingStatus(item.emit, item.addressId, true)
                                   }
                               }
                               4,11 ->{
                                   // Example: 800 m from the stop sends 4 or 11; at 1200 m the
                                   // method waits for a closer update.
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
               // Holds the pickups still below status 5. The last drop's popup waits until this
               // list is empty.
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
                   // In this branch, steps without coordinates are never sent automatically.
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
           e.printStackTrace()
       }

    }






    /**
     * Runs in viewModelScope and hands the work to the top-level emitChangeBookingStatus with this
     * view model, the automation flag, the status and the address id. The coroutine's Job is
     * returned but not awaited by callers here.
     */
    private fun emitChangeBookingStatus(status: Int, addressId: String? = null, isFromAutomation: Boolean = false) = viewModelScope.launch {
           emitChangeBookingStatus(this@HomeVM, isFromAutomation, status, addressId)
    }




    /**
     * Status 3 starts period 2 and status 11 starts period 3 of the insurance SDK's drive tracking
     * for the logged-in driver's number, with the shared insurance callback. Other statuses, or no
     * live context, start nothing.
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










  

    /**
     * Works out which proofs (picture, OTP, barcode, signature) the global settings require for
     * this drop, and shows one full-screen dialog with only those sections. dataIs receives the
     * photo path, the signature path and the OTP once every required proof is present. When none
     * is required, dataIs runs at once with three empty strings and no dialog is shown.
     */
    private fun addDigitalSignAndDeliveryProof(
        drop: Pickup?,
        dataIs: (
            proofProvided: String,
            esignAdded: String,
            otpVerified: String
        ) -> Unit
    ) {
        // Filled only when an OTP is required, and later passed to checkOtpVerified by Continue.
        var dropId = ""
        try {
            var isRequiredCamera = false
            var isRequiredOtp = false
            var isRequiredBarcode = false
            var isRequiredESign = false
            // Each index is -1 when the settings list is null or lacks that option, so that proof
            // is never required.
            val cameraIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "PICTURE" } ?: -1
            val otpIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "OTP" } ?: -1
            val barCodeIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "BARCODE" } ?: -1
            val eSignIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "SIGNATURE" } ?: -1
            // requiredOn: 1 = every stop, 2 = first or last stop, 3 = last stop, 4 = first stop
            if (cameraIndex != -1) {
                // The position is the drop's index in the booking's full address list, pickups
                // included. Example with 4 addresses and the drop at index 3: requiredOn 1, 2 and
                // 3 require the proof, but 4 does not. A drop that is not found gives -1, so only
                // requiredOn 1 can apply.
                isRequiredCamera =
                    AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            // OTP proof applies to taxi bookings only; for any other booking isRequiredOtp stays
            // false whatever the settings say.
            if (trackOrderData.data?.isTaxi == true && otpIndex != -1) {
                isRequiredOtp =
                    AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            if (barCodeIndex != -1) {
                isRequiredBarcode =
                    AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            if (eSignIndex != -1) {
                isRequiredESign =
                    AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            // These locals are captured by the click lambdas below, so they keep their values for
            // as long as the dialog is alive, and Continue reads them.
            var eSignPath = ""
            var isBarcodeVerified = false
            if (isRequiredCamera || isRequiredOtp || isRequiredESign || isRequiredBarcode) {
                AppController.context.get()?.let { context ->
                    if (isRequiredOtp) {
                        // The OTP is requested as soon as the dialog is built, with no loader. The
                        // resend link below asks again with the loader on.
                        dropId = drop?._id ?: ""
                        requestOtp(trackOrderData.data?._id ?: "", dropId, false) {}
                    }
                    val dialog = Dialog(context, R.style.DialogFullScreen)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Stored in the field so that checkOtpVerified can read the typed OTP from
                    // this same dialog.
                    digitalBinding = DigitalSignBinding.inflate(
                        LayoutInflater.from(AppController.context.get() as Context),
                        null, false
                    )
                    // Each section's heading and row follow its own flag, so the dialog shows only
                    // the proofs that are required.
                    digitalBinding?.tvProof?.visibility = if (isRequiredCamera) VISIBLE else GONE
                    digitalBinding?.llDeliveryProof?.visibility =
                        if (isRequiredCamera) VISIBLE else GONE
                    digitalBinding?.tvSign?.visibility =
                        if (isRequiredESign) VISIBLE else GONE
                    digitalBinding?.llESign?.visibility =
                        if (isRequiredESign) VISIBLE else GONE
                    digitalBinding?.tvOtp?.visibility =
                        if (isRequiredOtp) VISIBLE else GONE
                    digitalBinding?.llOtp?.visibility =
                        if (isRequiredOtp) VISIBLE else GONE
                    digitalBinding?.tvScanBarCode?.visibility =
                        if (isRequiredBarcode) VISIBLE else GONE
                    digitalBinding?.llBarCode?.visibility =
                        if (isRequiredBarcode) VISIBLE else GONE
                    dialog.setContentView(digitalBinding?.root!!)
                    dialog.setCancelable(true)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    digitalBinding?.ivBack?.setOnClickListener {
                        dialog.dismiss()
                    }

                    // A finished signature fades the row and shows the tick. An upload that
                    // returns null leaves eSignPath empty, which still blocks Continue when a
                    // signature is required.
                    digitalBinding?.llESign?.setOnClickListener { eSignView ->
                        showESignature(eSignView) { fileNamePath ->
                            eSignPath = fileNamePath ?: ""
                            digitalBinding?.llESign?.alpha = 0.5f
                            digitalBinding?.ivCheck?.setImageResource(R.drawable.ic_check_yes)
                        }
                    }

                    digitalBinding?.llDeliveryProof?.setOnClickListener {
                        // After the camera permission is granted, the camera handler runs and the
                        // row is marked done straight away, before any photo exists. Continue
                        // therefore still checks deliveryProof itself.
                        val mainActivity = AppController.context.get() as MainActivity
                        mainActivity.checkPermissions(
                            arrayOf(Manifest.permission.CAMERA)
                        ) {
                            OpenCameraHandler(this@HomeVM)(it)
                            digitalBinding?.llDeliveryProof?.alpha = 0.5f
                            digitalBinding?.ivCheckProof?.setImageResource(R.drawable.ic_check_yes)
                        }
                    }

                    // The resend request shows the loader, and the resend link is hidden once the
                    // request's callback runs.
                    digitalBinding?.tvResendOtp?.setOnClickListener { view ->
                        requestOtp(trackOrderData.data?._id ?: "", drop?._id ?: "", true) {
                            view.visibility = View.GONE
                        }
                    }

                    // Permission goes through checkPermissions and then Dexter. The scanner opens
                    // only from Dexter's granted callback, with the handling stored through
                    // openScannerScreen.
                    digitalBinding?.btnScan?.setOnClickListener {
                        val mainActivity = AppController.context.get() as MainActivity
                        mainActivity.checkPermissions(
                            arrayOf(Manifest.permission.CAMERA)
                        ) {
                                 Dexter.withActivity(AppController.context.get() as Activity)
                                    .withPermission(Manifest.permission.CAMERA)
                                    .withListener(object : PermissionListenerBoth(context) {
                                        @RequiresApi(Build.VERSION_CODES.M)
                                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                            openScannerScreen { barcode, _ ->
                                                if (barcode.isEmpty().not()) {
                                                    // An empty scan changes nothing, so
                                                    // isBarcodeVerified stays false and Continue keeps
                                                    // reporting the barcode as not verified.
                                                    digitalBinding?.etBarcodeNumber?.setText(barcode)
                                                    isBarcodeVerified = true
                                                    digitalBinding?.llBarCode?.alpha = 0.5f
                                                    digitalBinding?.ivCheckBarCode?.setImageResource(R.drawable.ic_check_yes)
                                                }
                                            }
                                        }
                                    }).check()
                        }
                    }

                    digitalBinding?.btnContinue?.let { btnContinue ->
                        btnContinue.setOnClickListener {
                            // The proofs collected: the uploaded photo's and signature's paths and
                            // the OTP, passed through to dataIs as they are.
                            val proofProvided = deliveryProof
                            val esignAdded = eSignPath
                            var otpVerified = otp

                            // Checks run in the order picture, signature, OTP, barcode; the first
                            // missing proof shows an alert and the dialog stays open. Example:
                            // picture and barcode required, photo present but no scan, no OTP
                            // required: the else branch reports that the barcode is not verified.
                            when {
                                isRequiredCamera && deliveryProof.isEmpty() -> {
                                    onError("Delivery ${context.getString(R.string.proof_required)}", true)
                                }
                                isRequiredESign && eSignPath.isEmpty() -> {
                                    onError(context.getString(R.string.signature_required), true)
                                }
                                isRequiredOtp  -> {
                                    // With an OTP required, the outcome rests on
                                    // checkOtpVerified's callback. Fewer than 4 typed characters
                                    // show an alert instead, the callback never runs, and nothing
                                    // is passed on.
                                    checkOtpVerified(trackOrderData.data?._id ?: "", dropId){ bool->
                                        otpVerified = bool
                                        if (isRequiredBarcode && isBarcodeVerified.not()){
                                            onError(context.getString(R.string.barcode_not_verified), true)
                                        }else{
                                            dialog.dismiss()
                                            // The dialog is dismissed before dataIs runs, so
                                            // whatever dataIs opens appears after the proof dialog
                                            // has closed.
                                            dataIs(proofProvided,esignAdded,otpVerified)
                                        }
                                    }
                                }
                                else -> {
                                    if (isRequiredBarcode && isBarcodeVerified.not()){
                                        onError(context.getString(R.string.barcode_not_verified), true)
                                    }else{
                                        dialog.dismiss()
                                        dataIs(proofProvided,esignAdded,otpVerified)
                                    }
                                }
                            }
                        }
                    }

                    dialog.show()
                    eSignAndProofDialog = dialog
                }
            } else {
                // No proof is required, so the caller's flow continues at once with empty values.
                dataIs("","","")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    // The mandatory-field checks for delivery proof, e-signature, OTP and barcode, the
    // e-signature dialog, and the file upload and OTP request helpers.



    fun addDigitalSignAndDeliveryProofClick(
        checkDeliveryProof: Boolean, deliveryProofIndex: Int,
        context: Context, checkESign: Boolean, esignIndex: Int,
        esign: Ref.ObjectRef<String>, checkOtp: Boolean, otpIndex: Int,
        checkBarcode: Boolean, barcodeIndex: Int,
        dataIs: (deliveryProof: String?, digitalSignature: String?, otp: String?) -> Unit,
        digitalSign: Dialog
    ) {
        // Each proof is checked only when its flag is set and the settings entry at the given
        // index has isMandate true. The first failing check shows an alert and returns, without
        // calling dataIs or dismissing digitalSign.
        if (checkDeliveryProof && AppController.globalSettings?.deliveryTypeProof?.get(deliveryProofIndex)?.isMandate == true) {
            if (deliveryProof.isBlank()) {
                showPositiveAlerter(context, context.getString(R.string.enter_delivery_proof))
                return
            }
        }
        if (checkESign && AppController.globalSettings?.deliveryTypeProof?.get(esignIndex)?.isMandate == true) {
            if (esign.element.isBlank()) {
                showPositiveAlerter(context, context.getString(R.string.add_e_signature))
                return
            }
        }
        if (checkOtp && AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.isMandate == true) {
            // The typed OTP must be non-blank and at least 4 characters long; for example "123"
            // passes the first check and fails the second.
            if (digitalBinding?.otp?.text.isNullOrBlank()) {
                showPositiveAlerter(context, context.getString(R.string.enter_otp))
                return
            }
            if ((digitalBinding?.otp?.text?.length ?: 0) < 4) {
                showPositiveAlerter(context, context.getString(R.string.enter_otp))
                return
            }
        }
        if (checkBarcode && AppController.globalSettings?.deliveryTypeProof?.get(barcodeIndex)?.isMandate == true) {
            // The barcode rule reads the otp field: blank, or shorter than 4 characters, shows the
            // add-barcode alert.
            if (otp.isBlank() || otp.length < 4) {
                showPositiveAlerter(context, context.getString(R.string.add_barcode))
                return
            }
        }
        // An OTP typed in the dialog takes priority; otherwise the stored otp field is sent.
        // dataIs runs before digitalSign is dismissed.
        val data = if (!digitalBinding?.otp?.text.isNullOrBlank()) {
            (digitalBinding?.otp?.text ?: "").toString()
        } else {
            otp
        }
        dataIs(deliveryProof, esign.element, data)
        digitalSign.dismiss()
    }

    /**
     * Launches the image-capture intent through the screen's cameraResult launcher. Without home
     * nothing is launched.
     */
    fun openCamera() {
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        home?.cameraResult?.launch(openCameraIntent)
    }

    /**
     * Set while the scanner is open for a barcode proof: Home hands it the scanned value and the
     * scanner's addressId.
     */
    var barcodeResult: ((String, String?) -> Unit)? = null

    /**
     * The callback is stored before the scanner is launched, so the scanner's result can reach it
     * through barcodeResult.
     */
    private fun openScannerScreen(result: (String, String?) -> Unit) {
        barcodeResult = result
        AppController.context.get()?.let { LaunchQrScannerHandler(this, it)(true) }
    }

    /**
     * A proof the settings ask for is still missing: the driver is told, and the dialog stays.
     */
    private fun onError(message: String, showAlert: Boolean) {
        if (showAlert) AppController.context.get()?.showPositiveAlerter(message)
    }

    /**
     * The OTP the customer received is typed into the dialog; at least 4 characters are kept in
     * otp and handed to verified, for the server to check with the proofs. Otherwise the driver is
     * asked to enter it.
     */
    private fun checkOtpVerified(bookingId: String, addressId: String, verified: (String) -> Unit) {
        val typed = digitalBinding?.otp?.text?.toString().orEmpty()
        // Example: "12" shows the enter-OTP alert and stops; "1234" is kept in otp and passed to
        // verified.
        if (typed.length < 4) {
            AppController.context.get()?.let { it.showPositiveAlerter(it.getString(R.string.enter_otp)) }
            return
        }
        otp = typed
        verified(typed)
    }


    /**
     * Shows the signature layout in an alert. Submit saves the drawn bitmap to a local file,
     * uploads it, passes the uploaded path to eSign and only then closes the alert. An empty
     * canvas shows an alert and keeps the dialog open; any exception while building it is printed.
     */
    private fun showESignature(
        it: View,
        eSign: (String?) -> Unit
    ) {
        try {
            val context = AppController.context.get()
            showAlertSign(it, R.layout.e_signature) { view: View, alert: AlertDialog ->

                var signatureBitmap: Bitmap? = null

                val button: AppCompatButton = view.findViewById(R.id.btSubmit)
                button.setOnClickListener { btn ->
                    hideKeyBoardDialog(btn)
                    val cX = view.findViewById<SignatureView>(R.id.eSignature)
                    if (cX.isBitmapEmpty) {
                        if (context != null) {
                            showPositiveAlerter(
                                context,
                                context.getString(R.string.add_sign)
                            )
                        }
                        return@setOnClickListener
                    }
                    signatureBitmap = view.findViewById<SignatureView>(R.id.eSignature).signatureBitmap
                    var imagePath: String? = null
                    if (signatureBitmap != null && context != null) {
                        // The local file path comes from saveImage. eSign receives the path
                        // returned by the upload, not this local one.
                        imagePath = FilePathUtil.saveImage(context, signatureBitmap!!)
                    }
                    // The alert closes only when the upload callback runs, so it stays visible
                    // while the upload is in progress.
                    uploadFile(File(imagePath ?: "")) { uploadedPath ->
                        eSign(uploadedPath)
                        alert.dismiss()
                    }
                }

                // Cancel only clears the canvas, and the alert stays open; ivCross is the control
                // that closes it.
                view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
                    hideKeyBoardDialog(it)
                    view.findViewById<SignatureView>(R.id.eSignature).clearCanvas()
                }

                AppController.globalSettings?.apply {
                    // The close icon is tinted with the settings' primaryColor, or the built-in
                    // fallback when that value is null. Without global settings no tint is
                    // applied.
                    view.findViewById<AppCompatImageView>(R.id.ivCross).imageTintList = ColorStateList.valueOf(Color.parseColor(primaryColor ?: "#FFC2185B"))
                }
                view.findViewById<AppCompatImageView>(R.id.ivCross).setOnClickListener {
                    hideKeyBoardDialog(it)
                    alert.dismiss()
                }

                eSignDialog = alert
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs in viewModelScope and passes the retrieved auth key to the repository's upload. path
     * receives whatever location the repository's callback reports.
     */
    fun uploadFile(
            file: File,
            path: (String?) -> Unit
    ) = viewModelScope.launch {
        repository
                .uploadFile(
                        file,
                        preferenceFile.retrieveKey("auth")
                ) {
                    path(it)
                }
    }


    /**
     * Sends bookingId and addressId as a JSON body through RequestOtpCallback, with loader as
     * makeCall's first argument. Without a stored auth key no request is made and data never runs.
     */
    private fun requestOtp(
        bookingId: String,
        addressId: String,
        loader: Boolean = false,
        data: () -> Unit
    ) = viewModelScope.launch {
        try {
            val requestObject = JSONObject().apply {
                put("bookingId", bookingId)
                put("addressId", addressId)
            }
            preferenceFile.retrieveKey("auth")?.let { auth ->

                repository.makeCall(loader, RequestOtpCallback(auth, requestObject, data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Makes bookingModel the tracked order. It locks the drawer and loads heat-map coordinates;
     * unless fromDetails is true, a booking whose first pickup is still at status 1 is sent to
     * order details instead. Otherwise it fills trackOrderData, picks the next stop, loads that
     * stop's content and builds its steps with setStatuses. trackOrderData.id is only assigned at
     * the very end, so the early returns below leave it unchanged.
     */
    fun setData(bookingModel: BookingModel, fromDetails: Boolean = false) {
        AppController.navListener?.isLockDrawer(true)
        // The heat-map request runs before any branching, so it happens even when the method goes
        // on to order details.
        getCurrentLocationIs()?.let {
            pendingCoordinates(it.latitude, it.longitude) { res ->
                addHeatMap(res)
            }
        }

        if (!fromDetails) {
            val address = bookingModel.addresses?.firstOrNull { it.isPickup }
            if (address != null) {
                if (address.status == 1) {
                    trackOrderData.trackOrder.set(false)
                    trackOrderData.noData.set(false)
                    // With gotoLocation set to true, details opens with accept false and pickup
                    // true.
                    bookingModel.gotoLocation = true
                    trackOrderData.isLoading.set(false)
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
        // The literals differ, so chat is shown when the booking requires it and is either a taxi
        // or has items.
        if (!"torroNix".equals("beeDeliver", true)) {
            trackOrderData.isChat.set(bookingModel.isChatRequired && (bookingModel.isTaxi || !bookingModel.items.isNullOrEmpty()))

        } else {
            trackOrderData.isChat.set(bookingModel.addresses?.firstOrNull { it.isPickup }?.status == 5)
        }
        trackOrderData.bookingModel.set(bookingModel)
        trackOrderData.data = bookingModel
        trackOrderData.orderNo.set((trackOrderData.data?.jobId ?: 0).toString())
        // A missing jobId or metaData orderNo shows as "0"; the reference number is then hidden by
        // showRefOrderNo.
        trackOrderData.orderRefNumber.set((trackOrderData.data?.metaData?.orderNo ?: 0).toString())
        trackOrderData.showRefOrderNo.set(!trackOrderData.data?.metaData?.orderNo.isNullOrBlank())

        // Label for the first address that is neither in status 5 nor 8
        run start@{
            trackOrderData.data?.addresses?.let {
                // Addresses at status 5 or 8 count as done. With none left, the count label is
                // cleared.
                val address = it.filter { add -> add.status != 5 && add.status != 8 }
                if (address.isNullOrEmpty()) {
                    trackOrderData.countAddress.set("")
                    return@start
                }
                AppController.context.get()?.let {
                    val address = address[0]
                    when {
                        address.isPickup && trackOrderData.data?.noOfTrip == 1 -> trackOrderData.countAddress.set("(${it.getString(R.string.pickup_from)})")
                        address.isPickup && (trackOrderData.data?.noOfTrip ?: 1) > 1 -> {
                            // The trip number comes from the address's position: index 4 gives
                            // 4/2+1 = trip 3, and index 0 gives trip 1.
                            val indexOf = ((trackOrderData.data?.addresses?.indexOf(address)
                                ?: 1) / 2) + 1
                            trackOrderData.countAddress.set("(${it.getString(R.string.pickup_from)} ${it.getString(R.string.trip_count, indexOf.toString())})")
                        }
                        !address.isPickup && trackOrderData.data?.noOfTrip == 1 && (trackOrderData.data?.addresses?.size == 2) -> trackOrderData.countAddress.set("(${it.getString(R.string.dropOff)})")
                        // For a single trip with more than two addresses, the drop number is its
                        // raw index in the list; a drop at index 2 shows as drop off 2.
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

        // With every pickup done and no drops at all, status -1 only sets the completion title.
        // The method returns before any content is loaded or trackOrderData.id is set.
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


        // Multi-trip: the addresses are walked in list order, and the first pickup not yet at 5,
        // or the first drop not yet at 8, becomes the current stop. The method then returns.
        if (trackOrderData.data?.noOfTrip != null && trackOrderData.data?.noOfTrip != 1) {
            trackOrderData.data?.addresses?.forEach {
                if (it.isPickup && it.status != 5) {
                    // The stop's POPUP message is shown, its items go to adapterContent, and the
                    // checklist and file handlers are wired before the status steps are built.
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
            // Single trip: any unfinished pickup comes before the drops. The first pickup below 5
            // wins, otherwise the first drop not yet at 8; when neither exists, no steps are
            // built.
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

        trackOrderData.id = (trackOrderData.data?._id ?: "")
    }




    /**
     * Only the first POPUP entry is looked at, and it is shown only if its description is not
     * blank and a context is alive.
     */
    private fun showPopupForCare(content: ArrayList<Content>?) {
        if (content.isNullOrEmpty()) return
        content.indexOfFirst { it.type == "POPUP" }.let { index ->
            if (index != -1) {
                content[index].let {
                    if (it.description.isNotBlank()) {
                        AppController.context.get()?.let { ctx ->
                            showOkAlert(ctx, it.description) {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the first CHECKLIST entry, and the first AUDIO, IMAGE or FILE entry, of the stop's
     * content; later entries of those kinds get no handlers. The checklist's required value is
     * kept for changeStatuses, and each entry's items take the entry's own type.
     */
    private fun addIfCheckListOrFilePresentInContent(content: ArrayList<Content>?) {
        content?.indexOfFirst { it.type == "CHECKLIST" }.let { index ->
            (if (index != -1) content?.get(index!!) else null)?.let { model ->
                contentCheckListType = model?.required
                model?.adapterCheckList?.setOnItemClick { view, position, any ->
                    model.adapterCheckList.getItemAt(position).let {
                        // A tap flips isChecked. Both the checklist row and the outer content row
                        // are refreshed, so the nested list redraws inside its parent.
                        it.isChecked = it.isChecked == false
                        model.adapterCheckList.notifyItemChanged(position, it)
                        adapterContent.getItemAt(index!!).let {
                            adapterContent.notifyItemChanged(index, it)
                        }
                    }
                }
                model?.items?.forEach {
                    it.type = model.type
                }
                model?.adapterCheckList?.addItems(model?.items.orEmpty())
            }
        }
        // Only ivPlayPause is handled. Every audio item shares home's single media player, so at
        // most one item plays at a time.
        content?.indexOfFirst { it.type == "AUDIO" || it.type == "IMAGE" || it.type == "FILE" }
            .let { index ->
                (if (index != -1) content?.get(index!!) else null).let { model ->
                    model?.adapterFiles?.setOnItemClick { view, position, any ->
                        when (view.id) {
                            R.id.ivPlayPause -> {

                                //region Stop currently running audio
                                val playingAudioItem =
                                    model.adapterFiles.allItems.indexOfFirst { it.isPlaying == true }
                                // Any item already playing is stopped and its player released
                                // before anything else happens.
                                if (playingAudioItem != -1) {
                                    home?.mediaPlayer?.stop()
                                    home?.mediaPlayer?.release()
                                    home?.mediaPlayer = null
                                    model.adapterFiles.getItemAt(playingAudioItem).isPlaying =
                                        false
                                    model.adapterFiles.notifyItemChanged(
                                        playingAudioItem,
                                        model.adapterFiles.getItemAt(playingAudioItem)
                                    )
                                }

                                // Tapping the item that was playing only stops it, and no new
                                // playback starts.
                                if (position == playingAudioItem) return@setOnItemClick
                                //endregion


                                //region Play audio from url
                                if (home?.mediaPlayer == null) {
                                    home?.mediaPlayer =
                                            MediaPlayer().apply {
                                                setAudioStreamType(AudioManager.STREAM_MUSIC)
                                            }
                                    home?.mediaPlayer?.setOnCompletionListener {
                                        // Called when playback is finished
                                        home?.mediaPlayer?.stop()
                                        home?.mediaPlayer?.release()
                                        home?.mediaPlayer = null

                                        //region Stop currently running audio
                                        val playingItem =
                                            model.adapterFiles.allItems.indexOfFirst { it.isPlaying == true }
                                        if (playingItem != -1) {
                                            model.adapterFiles.getItemAt(playingItem).isPlaying =
                                                false
                                            model.adapterFiles.notifyItemChanged(
                                                playingItem,
                                                model.adapterFiles.getItemAt(playingItem)
                                            )
                                        }
                                        //endregion
                                    }
                                }

                                // The flag is set before preparation, so the row shows as playing
                                // while the stream loads; start runs from the prepared listener.
                                model.adapterFiles.getItemAt(position).isPlaying = true
                                model.adapterFiles.notifyItemChanged(
                                    position,
                                    model.adapterFiles.getItemAt(position)
                                )
                                val url = model.adapterFiles.getItemAt(position).url
                                try {
                                    home?.mediaPlayer?.setDataSource(url)
                                    // start() runs once the player has finished preparing in
                                    // the background.
                                    home?.mediaPlayer?.setOnPreparedListener { it.start() }
                                    home?.mediaPlayer?.prepareAsync()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    home?.mediaPlayer?.release()
                                    home?.mediaPlayer = null
                                    model.adapterFiles.getItemAt(position).isPlaying = false
                                    model.adapterFiles.notifyItemChanged(
                                        position,
                                        model.adapterFiles.getItemAt(position)
                                    )
                                }
                                //endregion
                            }

                        }
                    }
                    model?.items?.forEach {
                        it.type = model.type
                    }
                    model?.adapterFiles?.addItems(model?.items.orEmpty())
                }
            }
    }

    /**
     * Opens external navigation from the current location to the next point. That is the last drop
     * when it is at status 11 and nothing else remains; otherwise it is the coordinates of the
     * first pending status step. Nothing opens without a current location or a live context, and
     * exceptions are printed.
     */
    fun navigateToMap() {
        try {
            if (trackOrderData.data?.noOfTrip == null || trackOrderData.data?.noOfTrip == 1) {
                val list = trackOrderData.data?.addresses?.filter { it.isPickup && it.status != 5 }
                trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }?.let { drop ->
                    if (drop.status == 11) {
                        // Single trip: the list of pickups still below 5 must be empty before the
                        // last drop is chosen as the destination.
                        if (list.isNullOrEmpty()) {
                            currentLocationIs?.let { currentLatLng ->
                                AppController.context.get()?.let {
                                    it.navigateToMap(
                                        currentLatLng,
                                        LatLng(
                                            drop.latitude,
                                            drop.longitude
                                        )
                                    )
                                }
                            }
                            return
                        }
                    }
                }
                // Only the first step that is not past is used. If it has no coordinates, the loop
                // ends without navigating.
                for (i in this.getStatusList().indices) {
                    if (this.getStatusList()[i].isPast == false) {
                        this.getStatusList()[i].latLng.let { latLng ->
                            if (latLng != null) {
                                currentLocationIs?.let { currentLatLng ->
                                    AppController.context.get()?.let {
                                        it.navigateToMap(currentLatLng, latLng)
                                    }
                                }
                            }
                        }
                        break
                    }
                }
            } else {
                // Trips beyond what the addresses allow are ignored, except for a zero trip count
                if (trackOrderData.data?.noOfTrip != 0 && (trackOrderData.data?.addresses?.size?.div(
                        2
                    ) ?: 0) > (trackOrderData.data?.noOfTrip ?: 1)
                ) {
                    return
                }
                val drop = trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }
                val pickup = trackOrderData.data?.addresses?.lastOrNull { it.isPickup }
                // A last drop at 11 together with a last pickup at 5 sends the driver to the drop.
                // Otherwise the first pending step is used, as in the single-trip path.
                if (drop != null && drop.status == 11 && pickup != null && pickup.status == 5) {
                    currentLocationIs?.let { currentLatLng ->
                        AppController.context.get()?.let {
                            it.navigateToMap(
                                currentLatLng,
                                LatLng(
                                    drop.latitude,
                                    drop.longitude
                                )
                            )
                        }
                    }
                    return
                }
                for (i in this.getStatusList().indices) {
                    if (this.getStatusList()[i].isPast == false) {
                        this.getStatusList()[i].latLng.let { latLng ->
                            if (latLng != null) {
                                currentLocationIs?.let { currentLatLng ->
                                    AppController.context.get()?.let {
                                        it.navigateToMap(currentLatLng, latLng)
                                    }
                                }
                            }
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Rebuilds statusList for one stop, marks the steps already reached as past and hands the list
     * to adapterStatus. It then sets the slide title to the next status's name, and sets the
     * header and address title. Finally it clears the map and, three seconds later, draws the path
     * from the current location to latLng.
     */
    private fun setStatuses(currentStatus: Int, isPickup: Boolean, addressId: String?, latLng: LatLng, moduleKey: String?) {
        val context = AppController.getContext().get()!!
        val resources = context.resources
        var status = ""

        // -1 only shows the completion title
        if (currentStatus == -1) {
            // A blank custom name for status 8 under this moduleKey falls back to the
            // slide-to-complete string. statusList and the map are left untouched.
            var status = context.getStatusName(
                8, moduleKey
            )
            status = if (status.isBlank()) {
                context.getString(R.string.slide_to_complete)
            } else status
            trackOrderData.bookingStatusTitle.set(status)
            return
        }
        statusList.clear()
        // The base word comes from the settings, or is "Booking" when null or blank. One trailing
        // "s" is dropped, so "Orders" becomes "Order".
        var baseWord = AppController.getGlobalSettings()?.modules?.booking
        baseWord = if (baseWord == null || baseWord.isBlank()) {
            "Booking"
        } else baseWord
        if (baseWord.endsWith("s")) baseWord = baseWord.substring(0, baseWord.length - 1)

        // status steps of the pickup leg
        if (isPickup) {
            tripText.set("Best Trip")
            // Pickup steps are 0 assigned (always past), then 3 and 4, then 5 picked.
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
            // Drop steps are 5 picked (already past), 7, 11, then the delivered step.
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
            // The literals differ, so the delivered step sends 8.
            statusList.add(
                DummyModel(
                    emit = if (!"alphaCourier".equals("betaCourier", ignoreCase = true)) 8 else 7,
                    title = resources.getString(R.string.this_order_has_been_delivered),
                    addressId = addressId,
                    latLng = latLng
                )
            )
        }
        // traversing to set the completed as past
        for (model in statusList) {
            // Every step up to currentStatus is marked past. Because 11 is numerically above 8,
            // the delivered step is kept pending by hand. Example for a drop: at 7, steps 5 and 7
            // are past while 11 and 8 are pending; at 11, steps 5, 7 and 11 are past while 8 is
            // pending.
            if (model.emit == 8 && currentStatus == 11) {
                model.past = false
                continue
            }
            if (currentStatus >= model.emit) model.past = true
        }
        adapterStatus.addItems(statusList)

        // The title names the next status to slide to: at current 3 it asks for status 4's name,
        // and at current 5 for status 7's. A non-blank custom name wins over the default string.
        when (currentStatus) {
            0 -> {
                val statusName = context.getStatusName(
                    3, moduleKey
                )
                status = if (statusName.isBlank()) {
                    resources.getString(R.string.slide_to_out_for_pickup)
                } else statusName
            }
            // Status 1 leads to out for pickup on a pickup stop, and to out for drop on a drop
            // stop.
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
        // Multi-trip bookings replace the header with a round number taken from the address count:
        // 6 addresses give "Round 3".
        var round = 1
        if (trackOrderData.data?.noOfTrip != null) round = trackOrderData.data?.noOfTrip ?: 1
        if (round > 1) {
            var size = 1
            trackOrderData.data?.addresses?.let { size = it.size }
            val place = size / 2
            trackOrderData.headerDesc.set("Round $place")
        }

        mMap?.clearMap()
        // The path is drawn 3 seconds later on the main thread, from the location known at that
        // moment; nothing is drawn if none is known by then.
        Handler(Looper.getMainLooper()).postDelayed({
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

    /**
     * Handles the home screen's buttons. A tap within 1000 ms of the last accepted one is ignored,
     * and only accepted taps update mLastClickTime.
     */
    fun onClick(view: View) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> (AppController.getContext().get() as Activity).onBackPressed()
            // Leaving tracking clears the bookings list and the map, shows loading, and reloads
            // the ongoing booking with an empty result handler.
            R.id.llBack -> {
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
                // The booking's metaData is serialised for the chat screen, or "{}" is sent when
                // it is missing.
                bundle.putString("userDetails", trackOrderData.data?.metaData?.let(gson::toJson) ?: "{}")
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

    /**
     * Opens the dialer with one of the two listed numbers chosen at random; no call is placed. Any
     * failure to start the dialer is printed.
     */
    private fun sos() {
        val phoneNumbers = ArrayList<String>()
        phoneNumbers.add("55501234")
        phoneNumbers.add("55505678")
        try {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            // Random.nextInt(2) returns 0 or 1, so each of the two numbers has the same chance.
            dialIntent.data = Uri.parse("tel: " + phoneNumbers[Random.nextInt(2)])
            AppController.getContext().get()?.startActivity(dialIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the online flag together with DateTimeUtil's timezone offset as the socket event
     * driverOnlineToggle.
     */
    fun emitDriverOnlineToggle(status: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("isOnline", status)
        jsonObject.put("timezone", DateTimeUtil.offset())
        SocketHelper.emit("driverOnlineToggle", jsonObject)
    }



    /**
     * Confirmation dialog for the final drop. Its message is the popup text for status 8, or the
     * default text built from the base word. OK runs the proof flow and passes the results to
     * ShowPopupHandler; Cancel closes the dialog, clears isShowingPopup and resets the slider.
     */
    private fun showPopup(view: SlideToActView, addressId: String?, drop: Pickup) {
        var customDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(AppController.context.get())

        val inflater = LayoutInflater.from(AppController.context.get())
        val binding: DialogConfirmBookingCompleteBinding =
            DialogConfirmBookingCompleteBinding.inflate(inflater, null, false)

        builder.setView(binding.root)
        // Get MODULE bookingKey from global settings
        val bookingKey = AppController.globalSettings?.modules?.booking ?: ""
        // When the settings have no booking word, "Booking" is used; removeSuffix below drops one
        // trailing "s", so "Bookings" reads as "Booking".
        val s = bookingKey.ifBlank { "Booking" }
        val popupText = getPopUpText(
            view.context,
            8,
            trackOrderData.data?.moduleKey
        ).ifBlank {
            view.context.getString(R.string.are_you_sure_you_have_delivered_the_order, s.removeSuffix("s"))
        }
        binding.tvMessage.text = popupText

    // The Ref is built when OK is tapped. By then customDialog has been assigned below, so the
    // handler receives the dialog being shown.
    binding.btnOk.setOnClickListener { addDigitalSignAndDeliveryProof(drop, ShowPopupHandler(this, Ref.ObjectRef<AlertDialog?>().apply { element = customDialog }, addressId.orEmpty(), view)) }

        binding.btnCancel.setOnClickListener {
            customDialog?.cancel()
            isShowingPopup = false
            view.resetSlider()
        }

        customDialog = builder.create()
        // The dialog is not cancelable, so only OK's flow or the Cancel button can close it.
        customDialog.setCancelable(false)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        customDialog.show()

        popupDialog = customDialog
        isShowingPopup = true
    }

    /**
     * Same confirmation dialog for other callers, with an optional custom message. The proof
     * results go to PopupActionHandler together with onAction, and Cancel closes the dialog
     * without touching any slider.
     */
    fun showPopup2(
        view: View,
        message: String? = null,
        drop: Pickup?,
        onAction: (proof: String, eSign: String, addressId: String) -> Unit
    ) {
        var customDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(AppController.context.get())

        val inflater = LayoutInflater.from(AppController.context.get())
        val binding: DialogConfirmBookingCompleteBinding =
            DialogConfirmBookingCompleteBinding.inflate(inflater, null, false)

        builder.setView(binding.root)

        // Get MODULE bookingKey from global settings
        val bookingKey = AppController.globalSettings?.modules?.booking ?: ""
        val s = bookingKey.ifBlank { "Booking" }

        if (message.isNullOrEmpty()) {
            binding.tvMessage.text =
                view.context.getString(
                    R.string.are_you_sure_you_have_delivered_the_order,
                    s.removeSuffix("s"))
        } else {
            binding.tvMessage.text = message
        }

        binding.btnOk.setOnClickListener {
            addDigitalSignAndDeliveryProof(drop, PopupActionHandler(this, onAction, Ref.ObjectRef<AlertDialog?>().apply { element = customDialog }))
        }

        binding.btnCancel.setOnClickListener {
            customDialog?.cancel()
            isShowingPopup = false
        }

        customDialog = builder.create()
        customDialog.setCancelable(false)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        customDialog.show()

        popupDialog2 = customDialog
        isShowingPopup = true
    }

    /**
     * Asks whether to start another round. OK starts it through hitGetBookingStartRound with the
     * collected proofs; the cancel button, relabelled as complete booking, completes the booking
     * instead. Both receive the same dialog so they can close it.
     */
    fun wantToAddMoreTrip(
        view: SlideToActView,
        jsonArray: JSONArray,
        eSign: String,
        addressId: String? = null,
        otp: String?=null
    ) {
        var customDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(AppController.context.get())
        val inflater = LayoutInflater.from(AppController.context.get())
        val binding: DialogConfirmBookingCompleteBinding =
            DialogConfirmBookingCompleteBinding.inflate(inflater, null, false)

        builder.setView(binding.root)

        // The next trip number is pairs plus one: 4 addresses give trip 3, and a missing list
        // counts as 2 addresses, giving trip 2.
        val tripNo = (((trackOrderData.data?.addresses?.size ?: 2) / 2) + 1).toString()
        binding.tvMessage.text =
            view.context.getString(R.string.do_you_want_to_start_more_trip, tripNo)

        binding.btnOk.setOnClickListener {
            hitGetBookingStartRound(trackOrderData.data?._id, jsonArray, eSign, addressId, customDialog,otp)
        }

        binding.btnCancel.text = view.context.getString(R.string.complete_booking)
        binding.btnCancel.setOnClickListener { completeBooking(customDialog, jsonArray, eSign, addressId,otp) }

        customDialog = builder.create()
        customDialog.setCancelable(true)
        // This dialog is cancelable; backing out only clears isShowingPopup and sends nothing.
        customDialog.setOnCancelListener { isShowingPopup = false }
        customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        customDialog.show()

        addMoreTripDialog = customDialog
        isShowingPopup = true
    }

    /**
     * Builds the round-start body and sends it with the loader through BookingStartRoundCallback,
     * together with the booking id and the dialog. Without a stored auth key nothing is sent.
     */
    private fun hitGetBookingStartRound(
        id: String?,
        proofURL: JSONArray,
        eSign: String,
        addressId: String? = null,
        customDialog: AlertDialog?,
        otp: String?=null
    ): Job =
        viewModelScope.launch {
            try {
                val Obj = JSONObject()
                // proofOfDelivery is always sent, even when the array is empty. digitalSign and
                // otp are sent only when not blank, and a null addressId leaves that key out,
                // since JSONObject.put with null removes it.
                Obj.put("proofOfDelivery", proofURL)
                if (eSign.isNotBlank()) {
                    Obj.put("digitalSign", eSign)
                }

                Obj.put("addressId", addressId)

                if (!otp.isNullOrBlank()) {
                    Obj.put("otp", otp)
                }

                val token = preferenceFile.retrieveKey("auth")
                token?.let {
                    repository.makeCall(
                        true,
                        BookingStartRoundCallback(
                            auth = it,
                            _id = id,
                            json = Obj,
                            vm = this@HomeVM,
                            customDialog = customDialog
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Sends the completion body with the loader through CompleteBookingCallback. Unlike the round
     * start, proofOfDelivery is left out when the array is empty, and digitalSign and otp are
     * again sent only when not blank.
     */
    fun completeBooking(
        customDialog: AlertDialog?,
        jsonArray: JSONArray,
        eSign: String,
        addressId: String? = null,
        otp: String?=null
    ): Job =

        viewModelScope.launch {
            try {
                val Obj = JSONObject()
                Obj.put("id", trackOrderData.data?._id)
                // Only attach proofOfDelivery when at least one proof is provided.
                if (jsonArray.length() > 0) {
                    Obj.put("proofOfDelivery", jsonArray)
                }
                if (eSign.isNotBlank()) {
                    Obj.put("digitalSign", eSign)
                }

                Obj.put("addressId", addressId)

                if (!otp.isNullOrBlank()) {
                    Obj.put("otp", otp)
                }

                // Set before the auth key is read, so it becomes true even when no request is
                // sent.
                completedByMe = true
                val token = preferenceFile.retrieveKey("auth")
                token?.let {
                    repository.makeCall(
                        true,
                        CompleteBookingCallback(
                            auth = it,
                            json = Obj,
                            customDialog = customDialog,
                            vm = this@HomeVM
                        )
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }





    /**
     * Fetches the completion calculation with the loader. The callback class receives this view
     * model and data; nothing is sent without an auth key.
     */
    private fun completeBookingCalculation(data: (BookingCalculation) -> Unit) =
        viewModelScope.launch {
            try {
                val token = preferenceFile.retrieveKey("auth")
                if (token != null) {
                    repository.makeCall(
                        true,
                        CompleteBookingCalculationCallback(token, this@HomeVM, data)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    /**
     * Sends the reordered addresses, the booking id (empty when null), the list position and the
     * route dialog to UpdateRouteCallback with the loader.
     */
    private fun updateRoute(
        orderId: String?, addresses: ArrayList<Pickup>,
        bookingRoutingDialog: Dialog,
        i: Int
    ) = viewModelScope.launch {
        try {
            val token = preferenceFile.retrieveKey("auth")
            if (token != null) {
                repository.makeCall(
                    true,
                    UpdateRouteCallback(
                        addresses,
                        this@HomeVM,
                        i,
                        token,
                        orderId.orEmpty(),
                        bookingRoutingDialog
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hides the keyboard, then either hands back the cached pendingCoordinatesAre or requests
     * coordinates near lat and lng without a loader. PendingCoordinatesCallback receives this view
     * model and the list callback.
     */
    fun pendingCoordinates(lat: Double, lng: Double, list: (List<PendingCoordinates>) -> Unit) =
        viewModelScope.launch {
            try {
                ValidatorUtils.hideSoftKeyboard(AppController.getContext().get() as MainActivity)
                // Once the cache is set, later calls never reach the server, whatever coordinates
                // they pass.
                if (pendingCoordinatesAre != null) {
                    list(this@HomeVM.pendingCoordinatesAre ?: emptyList())
                    return@launch
                } else {
                    val token = preferenceFile.retrieveKey("auth")
                    if (token != null) {
                        repository.makeCall(
                            false,
                            PendingCoordinatesCallback(token, lat, lng, this@HomeVM, list)
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Requests bookings around locationToFetch without a loader and shows the filters.
     * getUpcomingBookings hides them, so filters appear only for the pending list.
     */
    fun getPendingBookings() {
        try {
            locationToFetch?.let { loc ->
                ValidatorUtils.hideSoftKeyboard(AppController.getContext().get() as MainActivity)
                showFilters.set(true)
                val token = preferenceFile.retrieveKey("auth")
                if (token != null) {
                    repository.makeCall(
                        false,
                        PendingBookingsCallback(token, loc, this)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the ongoing bookings without a loader. forOnlineToggle and returnData are handed to
     * OngoingBookingCallback, and nothing is sent without an auth key.
     */
    fun getOngoingBooking(
        forOnlineToggle: Boolean = false,
        returnData: (List<BookingModel>) -> Unit
    ) {
        val token = preferenceFile.retrieveKey("auth")
        if (token != null) {
            repository.makeCall(
                false,
                OngoingBookingCallback(token, this, forOnlineToggle, returnData)
            )
        }
    }


    /**
     * Hides the filters, then requests upcoming bookings for date, which may be null, without a
     * loader.
     */
    fun getUpcomingBookings(date: String? = null) {
        showFilters.set(false)
        ValidatorUtils.hideSoftKeyboard(AppController.getContext().get() as MainActivity)
        val token = preferenceFile.retrieveKey("auth")
        if (token != null) {
            repository.makeCall(
                false,
                UpcomingBookingsCallback(token, date, this)
            )
        }
    }

    // Pickup coordinates are stored as [longitude, latitude]; zero values are skipped.
    fun getLatLongList(pendingCoordinates: List<PendingCoordinates>): ArrayList<LatLng> {
        val latLongList = ArrayList<LatLng>()
        pendingCoordinates.forEach {
            // Only each entry's first address is read. Example: coordinates [55.3, 25.2] become
            // LatLng(25.2, 55.3), while [0.0, 25.2] or an empty array is skipped.
            if (it.addresses?.get(0)
                    ?.location?.coordinates?.isNotEmpty() == true && it.addresses?.get(
                    0
                )?.location?.coordinates?.get(0) != 0.0 && it.addresses?.get(0)
                    ?.location?.coordinates?.get(1) != 0.0
            ) {
                latLongList.add(
                    LatLng(
                        it.addresses?.get(0)?.location!!.coordinates?.get(1)!!,
                        it.addresses?.get(0)?.location!!.coordinates?.get(0)!!
                    )
                )
            }
        }
        return latLongList
    }

    /**
     * Runs addHeatMapTiles in viewModelScope with the given coordinates and this view model.
     */
    fun addHeatMap(pendingCoordinates: List<PendingCoordinates>) =
        viewModelScope.launch {
            addHeatMapTiles(pendingCoordinates, this@HomeVM)
        }


    /**
     * Fetches one booking by id without a loader, and booking receives it through
     * GetBookingCallback. Nothing is sent without an auth key.
     */
    fun getBooking(bookingId: String, booking: (BookingModel) -> Unit) {
        try {
            val token = preferenceFile.retrieveKey("auth")
            if (token != null) {
                repository.makeCall(
                    false,
                    GetBookingCallback(token, bookingId, booking)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    fun sosRequest(
        longitude: Double,
        latitude: Double,
        address: String? = null,
        callBack: (SosResponseModel) -> Unit
    ) {

        val jsonObj = JSONObject()
        jsonObj.put("longitude", longitude)
        jsonObj.put("latitude", latitude)
        // A null address removes the key, so the body then carries only the coordinates.
        jsonObj.put("address", address)
        viewModelScope.launch {
            repository.makeCall(
                false,
                SosRequestCallback(jsonObj, this@HomeVM, callBack)
            )
        }
    }

    /**
     * Requests subscription data, passing isShowLoader as the loader flag. SubscriptionCallback
     * receives this view model, and nothing is sent without an auth key.
     */
    fun loadSubscriptionApi(isShowLoader: Boolean = true) {

        viewModelScope.launch {
            val token = preferenceFile.retrieveKey("auth")
            if (token != null) {
                repository.makeCall(
                    isShowLoader,
                    SubscriptionCallback(
                        token,
                        this@HomeVM
                    )
                )
            }
        }
    }
}
