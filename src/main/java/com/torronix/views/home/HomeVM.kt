package com.torronix.views.home

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.ncorti.slidetoact.SlideToActView
import com.torronix.R
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.databinding.DigitalSignBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.PendingCoordinates
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.Content
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.DummyModel
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.acceptBooking
import com.torronix.utils.callMasking
import com.torronix.utils.getNumberAndCountryCode
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.openDialPad
import com.torronix.utils.openViewLink
import com.torronix.utils.rejectBooking
import com.torronix.utils.showToast
import com.torronix.views.subscription.SubscriptionModel
import java.io.IOException
import javax.inject.Inject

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
    private val LOCATION_DISTANCE = 100
    private val OUTER_LOCATION_DISTANCE = 1000
    var otp = ""
    var deliveryProof = ""
    var home: Home? = null
    var mMap: GoogleMap? = null
    var bookingStarted: LatLng? = null
    var popupDialog2: Dialog? = null
    var addMoreTripDialog: Dialog? = null
    var popupDialog: Dialog? = null
    var eSignDialog: Dialog? = null
    var eSignAndProofDialog: Dialog? = null
    var routePlanDialog: Dialog? = null
    var isShowingPopup = false
    private var completedByMe:Boolean= false
    private var contentCheckListType: String? = null
    private var digitalBinding: DigitalSignBinding? = null
    private var pendingCoordinatesAre: List<PendingCoordinates>? = null
    val isOnline = ObservableField(true)
    val showFilters = ObservableField(false)
    val addressName = ObservableField("")
    var locationToFetch: LatLng? = null
    // navigation is on when the settings list at least one non-blank entry
    val isNavigateOn=ObservableField(
        !AppController.globalSettings?.navigateOn?.filter { it.isNotBlank() }.isNullOrEmpty()
    )
    /************adapter***********/
    val adapter by lazy {
        RecyclerAdapter<BookingModel>(R.layout.item_booking)
    }
    private var mLastClickTime: Long = 0

    private val statusList by lazy {
        ArrayList<DummyModel>()
    }

    val adapterStatus by lazy {
        RecyclerAdapter<DummyModel>(R.layout.item_status)
    }

    val adapterContent by lazy {
        RecyclerAdapter<Content>(R.layout.item_content)
    }
    val oldDesign= ObservableBoolean(false)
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
            R.id.llFull -> {
                // Details open only when trackOrder is exactly false. A null value blocks
                // navigation just like true.
                if(trackOrderData.trackOrder.get() == false){
                    val bundle = Bundle()
                    // "accept" is the inverse of gotoLocation and "pickup" equals it, so exactly
                    // one of the two is true.
                    bundle.putBoolean("accept",!adapter.getItemAt(position).gotoLocation)
                    bundle.putString("booking", gson.toJson(adapter.getItemAt(position)))
                    bundle.putBoolean("pickup",adapter.getItemAt(position).gotoLocation)
                    navigateWithId(view,R.id.action_home2_to_orderDetails,bundle)
                }

            }
            R.id.tvGotoLocation->{
                setData(adapter.getItemAt(position),false)
            }
            R.id.tvRoutePlan->{
                routePlan(adapter.getItemAt(position))
            }

            R.id.tvAccept -> {
                // The start point is taken when the tap happens, not when the accept request
                // returns.
                bookingStarted = currentLocationIs
                acceptBooking(
                    repository,
                    preferenceFile,
                    adapter.getItemAt(position)._id ?: "",
                    { _ -> acceptBooking.value = adapter.getItemAt(position)._id ?: "" }
                )
            }
            R.id.tvReject -> {
                // A missing isHomeService counts as false. When the reject succeeds, only that row
                // is redrawn.
                rejectBooking(repository,preferenceFile,adapter.getItemAt(position)._id?:"",
                    adapter.getItemAt(position).isHomeService?:false,
                    { _ -> adapter.notifyItemChanged(position) })
            }
            else -> {

            }
        }
    }

    private val adapterContentClick= RecyclerAdapter.OnItemClick{ view, position, _ ->
        try{
            // Only taps on the description are handled. An IOException is logged, and other
            // exceptions propagate.
            if (view.id== R.id.tvContentDesc){
                manageContentClicks(position,view)
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
    }

    private fun manageContentClicks(position: Int, view: View) {
        val itemAt = adapterContent.getItemAt(position)
        // Types other than PHONE and LINK start no action.
        when (itemAt.type) {
            "POPUP" -> {
            }
            "PHONE" -> {
                // without call masking the number is dialled directly
                if (!"torroNix".equals("partnerApp", true)
                    && AppController.globalSettings?.isCallMasking != true) {
                    runCatching {
                        openDialPad(view.context, itemAt.description)
                    }.onSuccess {
                        val context = view.context
                        showToast(context, context.getString(R.string.opening_dial_pad))
                    }.onFailure {
                        val context = view.context
                        showToast(context, context.getString(R.string.something_went_wrong))
                    }
                    return
                }
                // The number is split into country code and phone, and a masked call is placed
                // against the tracked order's id.
                getNumberAndCountryCode(view.context, itemAt.description) { countryCode, phone ->
                    preferenceFile.retrieveKey("auth")?.let {
                        callMasking(repository, it, trackOrderData.data?._id ?: "", phone, countryCode)
                    }
                }
            }
            "LINK" -> {
                openViewLink(view.context, itemAt.description)
            }
        }
    }

    /******************track order******/
    val trackOrderData = TrackOrderData()

    /*******latest slider**/
    val latestSliderListener = object : SlideToActView.OnSlideCompleteListener {
        override fun onSlideComplete(view: SlideToActView) {
            changeStatuses(view)
            // The slider is reset after each status change so it can be slid again.
            view.resetSlider()
        }
    }

    init{
        dataStore.readObject(LOGIN_DATA, LoginData::class.java) { }
        // Both click listeners are attached once here, and this also creates the lazy adapters.
        adapter.setOnItemClick(adapterClick)
        adapterContent.setOnItemClick(adapterContentClick)
    }
}
