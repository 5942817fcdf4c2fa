/*
 * Runs the home screen for someone who takes bookings: a Google map with the device's own marker,
 * a bottom sheet of bookings split into tabs, an online toggle and an SOS button, all kept current
 * from location fixes and socket events. onViewCreated wires the map, click handlers, theming,
 * tabs and the permission check in a fixed order, and onResume starts LocationService and installs
 * the socket callbacks. Each location fix goes through handleLocation, which moves the marker,
 * updates the shared currentLocationIs and bearingIs globals, emits the position through
 * SocketHelper and animates the route while an order is tracked. Booking state lives in HomeVM
 * (adapter, trackOrderData, dialogs), and both the tab listener and the socket callbacks reset or
 * update it. viewModel.mMap stays null until the map callback in makeMap runs, so map calls here
 * use null-safe access.
 */
package com.torronix.views.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.birjuvachhani.locus.Locus
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.torronix.R
import com.torronix.backgroundservice.LocationService
import com.torronix.backgroundservice.bearingIs
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.databinding.HomeBinding
import com.torronix.databinding.MembershipDialogBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.sockets.SyncDataResponse
import com.torronix.pref.PreferenceFile
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.FilePathUtil
import com.torronix.utils.clearMap
import com.torronix.utils.animateDriver
import com.torronix.utils.bitmapDescriptorFromVector
import com.torronix.utils.checkPermissions
import com.torronix.utils.isGPSEnabled
import com.torronix.utils.showEnableLocationPopup
import com.torronix.utils.showAlertWrap
import com.torronix.utils.showOkAlert
import com.torronix.utils.sessionExpired
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.showToast
import com.torronix.utils.startServiceInternal
import com.torronix.utils.getFirebaseMessagingToken
import com.torronix.utils.getNameFromLatLong
import com.torronix.validations.ValidatorUtils
import com.torronix.views.chat.ChatModel
import com.torronix.views.subscription.SubscriptionModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Also acts as the GPS result listener through getGPSResult and as the map camera listener through
 * onCameraMove and onCameraIdle.
 */
@AndroidEntryPoint
class Home : Hilt_Home(R.layout.home), HomeInterface, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener {

    /**
     * Assigned in onViewCreated. Click handlers, socket callbacks and camera callbacks all read
     * it, so none of them may run before the view exists.
     */
    lateinit var binding: HomeBinding

    @Inject
    lateinit var dataStore: DataStoreUtil

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var preferenceFile: PreferenceFile

    /**
     * onViewCreated hands this fragment to the view model through viewModel.home. That lets HomeVM
     * reach the fragment, including the cameraResult and qrResult launchers.
     */
    val viewModel: HomeVM by viewModels()

    /**
     * Registered in a property initializer, before the fragment is created, which the Activity
     * Result API requires. It receives the Places autocomplete overlay started by searchAddress.
     */
    private val placesResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        ValidatorUtils.hideSoftKeyboard(requireActivity())
        // A cancelled search only hides the keyboard and leaves the shown address and the booking
        // list untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val place = Autocomplete.getPlaceFromIntent(data)
                // A place with no address shows an empty string. Its coordinates are stored before
                // getPendingBookings runs, in the same order the requests tab uses with the
                // current location.
                viewModel.addressName.set(place.address ?: "")
                viewModel.locationToFetch = place.latLng
                viewModel.getPendingBookings()
            }
        }
    }

    /**
     * Null means no marker object is held. Every path that clears the map also sets this to null,
     * so addMarker builds a new marker instead of moving one that is no longer on the map.
     */
    var currentLocationMarker: Marker? = null // Marker for the current location

    /**
     * Released in both onDestroy and onDetach. Because each release sets it to null, the second
     * pair of stop and release calls does nothing.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * binding and viewModel.home are set first because the later setup steps read them. Places is
     * initialized before handleBindingActions, whose tvLocation click opens the autocomplete
     * overlay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.home = this
        binding = HomeBinding.bind(view)
        binding.viewModel = viewModel
        // Unlocks the navigation drawer on this screen.
        AppController.navListener?.isLockDrawer(false)
        makeMap()
        btnclicks()
        visibilities()

        // Initializes the Places SDK at most once per process, and only when a stored googleKey
        // reads as non-blank. Otherwise the autocomplete in searchAddress cannot work.
        if (!Places.isInitialized() && viewModel.preferenceFile.retrieveKey("googleKey")
                .toString().isNotBlank()
        ) {
            Places.initialize(
                requireContext(),
                viewModel.preferenceFile.retrieveKey("googleKey").toString(),
                Locale.getDefault()
            )
        }
        handleBindingActions()
        // Once both location permissions are granted, this clears the list and loads the ongoing
        // booking, so it must run after the tabs' views and the view model are bound.
        checkPermission()
        handleArguments()
        attachLiveObserver()
        colorSettings()
        handleBottomSheet()
        addDynamicTabs()
        checkMembership()
    }

    /**
     * The subscription API is called only when the membership plan is enabled and showSubscription
     * is set. The observer is attached either way, but it opens the dialog only while that flag is
     * still true.
     */
    private fun checkMembership() {
        if (AppController.globalSettings?.customerMembershipPlan == true && preferenceFile.retrieveBoolKey("showSubscription") == true) {
            viewModel.loadSubscriptionApi()
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. It
        // is attached again each time the view is recreated.
        viewModel.subscriptionList.observe(viewLifecycleOwner) {
            if (preferenceFile.retrieveBoolKey("showSubscription") == true) {
                showMembershipDialog(it)
            }
        }
    }

    /**
     * Fills a centred dialog with the plan's name, description, price, wallet value and image. The
     * lazy binding is inflated the first time setContentView reads it.
     */
    private fun showMembershipDialog(it: SubscriptionModel) {
        val dialog = Dialog(requireContext(), R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered)
        val dialogBinding by lazy { MembershipDialogBinding.inflate(layoutInflater) }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.setText(it.name)
        dialogBinding.tvDesc.setText(it.description)
        dialogBinding.tvPrice.setText(it.getPriceData())
        dialogBinding.tvWalletAmount.setText(it.getWalletValue())
        Glide
            .with(this)
            .load(it.image)
            .placeholder(R.drawable.loading_anim)
            .into(dialogBinding.ivSubscription)
        // The flag is cleared before the user acts. Closing the dialog, tapping Buy Now or
        // dismissing it in any other way all count as shown, so later emissions do not reopen it.
        preferenceFile.storeBoolKey("showSubscription", false)
        dialogBinding.btnBuyNow.setOnClickListener {
            dialog.dismiss()
            // Buy Now closes the dialog first, then navigates to the subscription plans screen
            // through the activity's nav host.
            AppController.navListener?.setNavHost()?.navigate(R.id.subscriptionPlans)
        }
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun visibilities() {
        // The SOS button is shown only when isSos is true. Otherwise it keeps its visibility from
        // the layout.
        if (AppController.globalSettings?.isSos == true) {
            binding.fab.visibility = View.VISIBLE
        }
    }

    private fun btnclicks() {
        binding.fab.setOnClickListener {
            getEmergencySOS()
        }
    }

    /**
     * Registers this fragment for GPS results and loads the map asynchronously. The cast throws if
     * the child fragment with id googleMap is not a SupportMapFragment. Inside the callback, the
     * first position comes from the global currentLocationIs or, failing that, from the stored
     * currentLat and currentLong strings.
     */
    private fun makeMap() {
        AppController.gpsResponseListener = this
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            viewModel.mMap = googleMap
            viewModel.mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.mapstyle
                )
            )
            // Hides the built-in my-location button. The cvCurrentLocation card handles
            // re-centring instead.
            viewModel.mMap?.uiSettings?.isMyLocationButtonEnabled = false
            if (currentLocationIs != null) {
                currentLocationIs?.let { currentLatLong: LatLng ->
                    handleLocation(currentLatLong)
                }
            } else {
                // A missing stored value becomes an empty string, and the blank check then skips
                // the stored position. Both coordinates must be present for it to be used.
                val latiString = viewModel.preferenceFile.retrieveKey("currentLat") ?: ""
                val longString = viewModel.preferenceFile.retrieveKey("currentLong") ?: ""
                if (latiString.isNotBlank() && longString.isNotBlank()) {
                    handleLocation(
                        LatLng(
                            latiString.toDouble(),
                            longString.toDouble()
                        )
                    )
                }
            }
            // Runs after handleLocation, which may have just set currentLocationIs. With no global
            // and no stored position, setCamera returns without moving the map.
            setCamera(currentLocationIs)
        }
    }

    /**
     * Quietly does nothing when the application context is no longer available. The requested
     * fields include ADDRESS and LAT_LNG, the two values placesResult reads from the chosen place.
     */
    private fun searchAddress() {
        val context: Context = AppController.context.get() ?: return
        val fields = arrayListOf(
            Place.Field.ID, Place.Field.NAME,
            Place.Field.ADDRESS, Place.Field.LAT_LNG
        )
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
        )
            .build(context)
        placesResult.launch(intent)
    }

    private fun attachLiveObserver() {
        // The observer is tied to viewLifecycleOwner, not to the coroutine, so it stays active
        // until the view is destroyed.
        lifecycleScope.launch {
            viewModel.acceptBooking.observe(viewLifecycleOwner, AcceptBookingObserver(this@Home))
        }
    }

    /**
     * Moves and rotates an existing marker, or creates one rotated by bearingIs (0 when unknown)
     * and anchored at its bottom centre. If the map is not ready yet, addMarker returns null and
     * the next call tries again.
     */
    private fun addMarker(latLng: LatLng, isFirstTime: Boolean = true) {
        if (currentLocationMarker != null) {
            currentLocationMarker?.position = latLng
            bearingIs?.let { currentLocationMarker?.rotation = it }
        } else {
            val icon = bitmapDescriptorFromVector(requireContext())
            currentLocationMarker = viewModel.mMap?.addMarker(
                MarkerOptions().position(latLng)
                    .rotation(bearingIs ?: 0f)
                    .icon(icon)
                    .anchor(0.5f, 1f)
            )
        }
        // handleLocation passes false once a global location exists, so the camera jumps only for
        // the first fix and not for every later update.
        if (isFirstTime) setCamera(latLng)
    }

    /**
     * The whole setup shares one try block, so an exception in any step skips every listener and
     * label set after it.
     */
    private fun handleBindingActions() {
        try {
            // Current Location card view click
            binding.cvCurrentLocation.setOnClickListener {
                // With GPS off, the card only asks the user to enable location. When an order is
                // tracked with navigation on, it starts navigation; otherwise it re-centres the
                // map on the global location.
                val isEnabled = requireContext().isGPSEnabled
                if (!isEnabled) {
                    showEnableLocationPopup()
                    return@setOnClickListener
                }
                // Tracking an order with navigation on
                if (viewModel.trackOrderData.trackOrder.get() == true
                    && viewModel.isNavigateOn.get() == true
                ) viewModel.navigateToMap()
                else setCamera(currentLocationIs)
            }
            // set slide completed listener
            binding.slideView.onSlideCompleteListener =
                viewModel.latestSliderListener

            // set labels as per the app controller settings
            AppController.globalSettings?.let { appConfig ->
                binding.tvYouAreOffline.text = getString(
                    R.string.you_are_offline, (appConfig.modules?.booking ?: "").ifBlank {
                        "Booking"
                    }
                )
                // A blank or malformed primaryColor leaves the default tint.
                appConfig.primaryColor?.takeIf { it.isNotBlank() }?.let {
                    runCatching { Color.parseColor(it) }.getOrNull()?.let { color ->
                        binding.tvEarnings.backgroundTintList = ColorStateList.valueOf(color)
                    }
                }
                // These two labels follow the settings flags: shown when true, removed from layout
                // when false.
                binding.tvEarnings.visibility =
                    if (appConfig.showTodayEarning) View.VISIBLE else View.GONE
                binding.tvDistance.visibility =
                    if (appConfig.isDistanceVisible) View.VISIBLE else View.GONE

                // Order title update as per the app controller settings
                var title = (appConfig.modules?.booking ?: "").ifBlank { "Booking" }
                // Drops one trailing lowercase s. For example, "Bookings" becomes "Booking", while
                // "Booking" or "BOOKINGS" stays unchanged, because endsWith is case-sensitive.
                if (title.endsWith("s")) title = title.substring(0, title.length - 1)
                binding.tvOrderTitle.text = getString(R.string.order_pre, title)
                binding.tvRefOrderTitle.text = getString(R.string.reforder_pre, title)
            }

            binding.tvFilter.setOnClickListener {
                // Opens the filter popup layout. HandleBindingFilterPopup(this) receives its
                // result.
                requireContext().showAlertWrap(
                    R.layout.popup_filter,
                    true,
                    true,
                    HandleBindingFilterPopup(this)
                )
            }
            binding.tvLocation.setOnClickListener {
                searchAddress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A booking passed in the arguments as JSON is parsed with Gson and shown through setData. A
     * null string value falls back to "{}". Parse errors are printed and leave the screen without
     * a booking.
     */
    private fun handleArguments() {
        try {
            if (arguments?.containsKey("booking") == true) {
                viewModel.setData(gson.fromJson(requireArguments().getString("booking", "{}"), BookingModel::class.java), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The fallback string resource is used only when primaryColor is null. A non-null value that
     * parseColor rejects throws IllegalArgumentException, and the catch skips every color call
     * after the failing one.
     */
    private fun colorSettings() {
        try {
            AppController.globalSettings?.let {
                binding.clYouAreOffline.setBackgroundColor(
                    Color.parseColor(
                        it.primaryColor
                            ?: getString(R.string.FFC2185B)
                    )
                )
                binding.slideView.outerColor = (
                    Color.parseColor(
                        it.primaryColor
                            ?: getString(R.string.FFC2185B)
                    )
                )
                binding.tlTabs.tabRippleColor = ColorStateList.valueOf(
                    Color.parseColor(
                        it.primaryColor
                            ?: getString(R.string.FFC2185B)
                    )
                )
                binding.tlTabs.setSelectedTabIndicatorColor(
                    Color.parseColor(
                        it.primaryColor
                            ?: getString(R.string.FFC2185B)
                    )
                )
                // Unselected tab text is black, and the selected tab text uses the primary color.
                binding.tlTabs.setTabTextColors(
                    Color.parseColor("#000000"),
                    Color.parseColor(
                        it.primaryColor
                            ?: getString(R.string.FFC2185B)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleBottomSheet() {
        try {
            // BottomSheetBehavior.from throws when clTrackBottom does not use a bottom sheet
            // behavior, and the catch then leaves the sheet without this callback.
            BottomSheetBehavior.from(binding.clTrackBottom).addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only collapsed and expanded change the arrow (0° or 180°) and the
                    // background. Dragging, settling and other states keep whatever the last of
                    // those two set.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.ivArrow.rotation = 0F
                            binding.clTrackBottom.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_home_bottom_sheet
                                )
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.ivArrow.rotation = 180F
                            binding.clTrackBottom.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_home_bottom_sheet_2
                                )
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the tabs from scratch. Active is always first, then Upcoming and Requests when
     * their settings allow, so tab positions shift. With only multiBookingAccept enabled, the tabs
     * are Active and Requests, and Requests sits at position 1.
     */
    private fun addDynamicTabs() {
        try {
            binding.tlTabs.removeAllTabs()
            binding.tlTabs.addTab(binding.tlTabs.newTab().also { it.text = getString(R.string.active) })
            if (AppController.globalSettings?.acceptUpcomingBooking == true)
                binding.tlTabs.addTab(
                    binding.tlTabs.newTab().also { it.text = getString(R.string.upcoming) }
                )
            if (AppController.globalSettings?.multiBookingAccept == true)
                binding.tlTabs.addTab(
                    binding.tlTabs.newTab().also { it.text = getString(R.string.requests) }
                )

            // Only one tab scenario
            if (binding.tlTabs.tabCount == 1) {
                // With one tab the strip is hidden and the sheet turns white. A later collapse or
                // expand still swaps in the bottom sheet drawables.
                binding.tlTabs.visibility = View.GONE
                binding.clTrackBottom.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            }

            binding.toggleButton.setOnClickListener {
                // Passes true and an AddDynamicTabsOnlineToggle bound to this fragment to
                // getOngoingBooking.
                viewModel.getOngoingBooking(true, AddDynamicTabsOnlineToggle(this))
            }

            // Tabs selection listener
            binding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.text.toString()) {
                        getString(R.string.active) -> {
                            viewModel.adapter.clear()
                            viewModel.trackOrderData.trackOrder.set(false)
                            viewModel.trackOrderData.noData.set(false)
                            viewModel.trackOrderData.isLoading.set(true)
                            viewModel.mMap?.clearMap()
                            // Nulled right after clearMap, so addCurrentLocationMarker builds a
                            // fresh marker instead of moving the old one.
                            currentLocationMarker = null
                            addCurrentLocationMarker()
                            viewModel.getOngoingBooking { AddDynamicTabsOnTabSelected(it) }
                        }

                        getString(R.string.upcoming) -> {
                            viewModel.adapter.clear()
                            viewModel.trackOrderData.trackOrder.set(false)
                            viewModel.trackOrderData.noData.set(false)
                            viewModel.trackOrderData.isLoading.set(true)
                            viewModel.mMap?.clearMap()
                            currentLocationMarker = null
                            addCurrentLocationMarker()
                            viewModel.getUpcomingBookings()
                        }

                        getString(R.string.requests) -> {
                            viewModel.adapter.clear()
                            viewModel.trackOrderData.trackOrder.set(false)
                            viewModel.trackOrderData.noData.set(false)
                            viewModel.trackOrderData.isLoading.set(true)
                            viewModel.mMap?.clearMap()
                            currentLocationMarker = null
                            addCurrentLocationMarker()
                            // With no known location, the requests branch fetches nothing after
                            // the reset, so the list stays empty with isLoading true.
                            currentLocationIs?.let {
                                viewModel.addressName.set(
                                    requireActivity().getNameFromLatLong(
                                        it.latitude,
                                        it.longitude
                                    )
                                )
                                viewModel.locationToFetch = it
                                viewModel.getPendingBookings()
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Opening from a notification selects the last tab. The listener is already attached,
            // so a change of selection runs the matching branch and loads its list.
            if (AppController.fromNotification)
                binding.tlTabs.selectTab(binding.tlTabs.getTabAt(binding.tlTabs.tabCount.minus(1)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a known location. Otherwise addMarker's default isFirstTime also moves
     * the camera there after the delay in setCamera.
     */
    private fun addCurrentLocationMarker() {
        currentLocationIs?.let {
            addMarker(it)
        }
    }

    /**
     * Restarts the location service and replaces the socket callbacks on every resume. Tabs are
     * rebuilt only when none exist, so an ordinary resume keeps the current tab and list.
     */
    override fun onResume() {
        super.onResume()
        startServiceInternal(LocationService::class.java)
        addSocketListeners()
        if (binding.tlTabs.tabCount == 0) addDynamicTabs()
    }

    // Add socket listeners
    private fun addSocketListeners() {
        // Runs in its own IO scope, apart from the fragment's lifecycle. The token request starts
        // 2000 ms after the resume.
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the messaging token after a short delay
            delay(2000)
            getFirebaseMessagingToken(viewModel.dataStore, AddSocketSyncData)
        }
        // A single global slot, so the object set by the latest onResume replaces any earlier one.
        // The callbacks read this fragment's binding and view model directly.
        SocketHelper.globalListeners = object : SocketHelper.GlobalListeners {
            override fun onSyncData(syncData: SyncDataResponse) {
                // A sync without an online flag counts as online.
                viewModel.isOnline.set(syncData.isOnline ?: true)
            }

            // A failed toggle puts both the view model and the switch back to online.
            override fun onOnlineToggleFailed() {
                super.onOnlineToggleFailed()
                viewModel.isOnline.set(true)
                binding.toggleButton.isChecked = true
            }

            override fun onNewMessage(model: ChatModel) {
                super.onNewMessage(model)
            }

            // Bookings already in the list are ignored. Others are added at the top only when no
            // order is tracked and either tab position 1 is selected, or position 2 is selected
            // and the status is 1. With all three tabs, Upcoming accepts any status and Requests
            // only status 1.
            override fun onNewBooking(booking: BookingModel) {
                if (viewModel.adapter.allItems.map { it._id }.contains(booking._id))
                    return
                if (viewModel.trackOrderData.trackOrder.get() == false
                    && (binding.tlTabs.selectedTabPosition == 1
                            || (binding.tlTabs.selectedTabPosition == 2 && booking.status == 1))
                ) {
                    viewModel.deliveryProof = ""
                    viewModel.adapter.addItemAt(booking, 0)
                    viewModel.trackOrderData.noData.set(false)
                }
            }

            // Has three paths. An update to the tracked booking changes the tracked view. A
            // cancellation of a listed booking removes it. A status 2 booking is appended while
            // the Active tab shows no tracked order.
            override fun onBookingStatusChange(booking: BookingModel) {
                // booking currently being tracked
                if (booking._id == viewModel.trackOrderData.data?._id) {
                    // clear entered delivery proof and OTP
                    viewModel.deliveryProof = ""
                    viewModel.otp = ""
                    // A cancelled tracked booking closes all six dialogs and shows an alert with
                    // its job id. It then returns without calling setData.
                    if (booking.status == 10) {
                        // Booking cancelled
                        viewModel.popupDialog2?.dismiss()
                        viewModel.addMoreTripDialog?.dismiss()
                        viewModel.popupDialog?.dismiss()
                        viewModel.eSignDialog?.dismiss()
                        viewModel.eSignAndProofDialog?.dismiss()
                        viewModel.routePlanDialog?.dismiss()
                        viewModel.isShowingPopup = false
                        requireContext()
                            .showOkAlert(
                                getString(
                                    R.string.booking_cancelled,
                                    booking.jobId.toString()
                                ),
                                NoOpAction
                            )
                        return
                    }
                    // Completion reported while completedByMe is false clears the tracked state
                    // and dialogs, then opens the completed screen with the booking as JSON. A
                    // status 8 update with completedByMe true goes to setData instead.
                    if (booking.status == 8 && !viewModel.completedByMe) {
                        // Booking completed
                        binding.slideView.resetSlider()
                        viewModel.isShowingPopup = false
                        viewModel.otp = ""
                        viewModel.trackOrderData.trackOrder.set(false)
                        viewModel.trackOrderData.noData.set(false)
                        viewModel.trackOrderData.isLoading.set(false)
                        viewModel.popupDialog2?.dismiss()
                        viewModel.addMoreTripDialog?.dismiss()
                        viewModel.popupDialog?.dismiss()
                        viewModel.eSignDialog?.dismiss()
                        viewModel.eSignAndProofDialog?.dismiss()
                        viewModel.routePlanDialog?.dismiss()
                        requireContext().showPositiveAlerter(
                            getString(
                                R.string.booking_completed,
                                booking.jobId.toString()
                            )
                        )
                        AppController.navListener?.setNavHost()?.navigate(R.id.orderCompleted, Bundle().apply {
                            putString("booking", gson.toJson(booking))
                            putSerializable("makeMoreMoney", true)
                        })
                        viewModel.completedByMe = false
                    } else {
                        viewModel.setData(booking, true)
                    }
                    return
                }

                // Removes a cancelled booking by id. When the id is not in the list, nothing
                // changes.
                if (booking.status == 10) {
                    // remove item from the adapter (if cancelled)
                    val index = viewModel.adapter.allItems.indexOfFirst { it._id == booking._id }
                    if (index != -1) viewModel.adapter.removeItemAt(index)
                    return
                }

                // add item at the top when the active tab is selected and no order is tracked
                if (booking.status == 2 && binding.tlTabs.selectedTabPosition == 0
                    && viewModel.trackOrderData.trackOrder.get() == false
                ) {
                    // Uses addItemAt's default position, unlike onNewBooking, which inserts at
                    // index 0.
                    if (!viewModel.adapter.allItems.map { it._id }
                            .contains(booking._id)
                    )
                        viewModel.adapter.addItemAt(booking)
                }
            }

            // Acts only when the Requests tab, matched by text, is selected or when just one tab
            // exists. It also requires that no order is tracked. The booking is then removed by id
            // if it is listed.
            override fun onBookingCancelAlert(booking: BookingModel) {
                // Only when the requests tab is selected or it is the only tab
                if (binding.tlTabs.tabCount != 1) {
                    val currentTab = binding.tlTabs.getTabAt(binding.tlTabs.selectedTabPosition)
                    if (currentTab?.text != getString(R.string.requests)) return
                }
                // no order is being tracked
                if (viewModel.trackOrderData.trackOrder.get() == false) {
                    val index = viewModel.adapter.allItems.indexOfFirst { it._id == booking._id }
                    if (index != -1) viewModel.adapter.removeItem(index)
                }

            }

            override fun onSessionEnd() {
                // Without an application context, nothing is dismissed and the session is not
                // ended. Otherwise every dialog closes before sessionExpired runs.
                val context: Context = AppController.context.get() ?: return
                viewModel.popupDialog2?.dismiss()
                viewModel.addMoreTripDialog?.dismiss()
                viewModel.popupDialog?.dismiss()
                viewModel.eSignDialog?.dismiss()
                viewModel.eSignAndProofDialog?.dismiss()
                viewModel.routePlanDialog?.dismiss()
                viewModel.isShowingPopup = false
                sessionExpired(context, viewModel.dataStore, viewModel.preferenceFile)
            }

        }
    }

    /**
     * Asks for coarse and fine location together. On grant, it resets the list, map and marker the
     * same way the Active tab does and loads the ongoing booking. Live location starts only when
     * GPS is on; a denial or disabled GPS shows the enable-location popup.
     */
    private fun checkPermission() {
        requireActivity().checkPermissions(
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) { granted ->
            if (granted) {
                viewModel.adapter.clear()
                viewModel.trackOrderData.trackOrder.set(false)
                viewModel.trackOrderData.noData.set(false)
                viewModel.trackOrderData.isLoading.set(true)
                viewModel.mMap?.clearMap()
                currentLocationMarker = null
                addCurrentLocationMarker()
                viewModel.getOngoingBooking { CheckPermissionBookingsListener(it) }
                if (requireContext().isGPSEnabled) getLatestLocation() else showEnableLocationPopup()
            } else showEnableLocationPopup()
        }
    }

    /**
     * Starts LocationService, then feeds each non-null fix, with its bearing, into handleLocation.
     */
    private fun getLatestLocation() {
        startServiceInternal(LocationService::class.java)
        try {
            // The observer is tied to the view's lifecycle and removed when the view is
            // destroyed. Null locations are ignored.
            AppController.lastLocation.observe(viewLifecycleOwner) { location ->
                if (location != null) handleLocation(
                    LatLng(location.latitude, location.longitude),
                    location.bearing
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A fix equal to SocketHelper's stored coordinates returns early, so nothing is moved or
     * emitted. The first fix, seen while no marker is held, also loads pending coordinates into a
     * heat map and moves the camera.
     */
    private fun handleLocation(location: LatLng, bearing: Float? = null) {
        try {
            // Check if coordinates are same
            if (SocketHelper.currentLat == location.latitude
                && SocketHelper.currentLong == location.longitude
            ) return

            if (currentLocationMarker == null) {
                viewModel.pendingCoordinates(location.latitude, location.longitude) {
                    viewModel.addHeatMap(it)
                }
                setCamera(location)
            }
            val cameraPosition = LatLng(location.latitude, location.longitude)
            // bearingIs is updated only after addMarker, so an existing marker is rotated with the
            // bearing stored by the previous call.
            addMarker(cameraPosition, currentLocationIs == null)
            // Global variable
            currentLocationIs = location
            bearingIs = bearing
            // ETA text without its prefix
            val estimatedTime = binding.tvEta.text.toString().replace("ETA", "")
                .trim().ifBlank { null }
            // The position is emitted before the tracking checks, so it goes out even when nothing
            // is tracked or a coordinate is 0.0.
            SocketHelper.emitLatLong(location.latitude, location.longitude, bearing ?: 0F, estimatedTime)

            if (location.latitude == 0.0 || location.longitude == 0.0 ||
                viewModel.trackOrderData.data == null
            ) return

            // Animate the driver while tracking an order
            if (location.latitude != 0.0 && location.longitude != 0.0 && viewModel.trackOrderData.trackOrder.get() == true) {
                // Animation runs only while an order is tracked. Its callback writes the ETA
                // label, and the next handleLocation call reads that label back and emits it.
                requireContext().animateDriver(
                    location.latitude,
                    location.longitude,
                    (bearing ?: 0F).toDouble(),
                    viewModel.mMap
                ) { eta ->
                    binding.tvEta.text = getString(R.string.eta_min, eta)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when latLong is null; otherwise it replaces the global location with latLong
     * and animates to it at zoom 15 after 2000 ms.
     */
    private fun setCamera(latLong: LatLng?) {
        latLong ?: return
        currentLocationIs = latLong
        // The delayed runnable reads currentLocationIs when it runs, so a newer location set
        // during the 2000 ms wins. If the map is still null then, nothing animates.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLocationIs ?: LatLng(0.0, 0.0), 15f
                )
            )
        }, 2000)
    }

    /**
     * Called through AppController.gpsResponseListener, set in makeMap. A grant waits 2000 ms
     * before subscribing to location, while a refusal shows the enable-location popup.
     */
    override fun getGPSResult(granted: Boolean) {
        if (granted) {
            Handler(Looper.getMainLooper()).postDelayed({
                getLatestLocation()
            }, 2000)
        } else showEnableLocationPopup()
    }

    /**
     * A cancelled capture does nothing. A result with a content URI is decoded from MediaStore, or
     * else the "data" extra is cast to a Bitmap, which throws if that extra is absent. The image
     * is saved, uploaded, and a non-null returned path goes to CameraResultProofHandler.
     */
    var cameraResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
            if (result.data != null) {
                val thumbnail: Bitmap = result.data?.data?.let {
                    MediaStore.Images.Media.getBitmap(
                        requireActivity().contentResolver,
                        result.data?.data
                    )
                } ?: (result.data?.extras?.get("data") as Bitmap)
                FilePathUtil.saveImage(requireContext(), thumbnail).let {
                    viewModel.uploadFile(File(it)) { path -> path?.let(CameraResultProofHandler(this)) }
                }
            } else {
                requireContext().showToast("Please try again...")
            }
        }

    var qrResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val qrCode = result.data?.getStringExtra("qrResult")
                // Reads and clears the pending callback in one step, so it runs at most once. A
                // later scan with no new request falls through to the OTP check.
                val barcodeResult = viewModel.barcodeResult.also { viewModel.barcodeResult = null }
                // A scan a barcode proof asked for goes back to its dialog. Otherwise only a
                // four-character, non-blank code is taken as the OTP. For example, "1234" is
                // accepted, while "123" or four spaces get the invalid QR alert.
                if (barcodeResult != null) {
                    barcodeResult(qrCode ?: "", result.data?.getStringExtra("addressId"))
                } else if (!qrCode.isNullOrBlank() && qrCode.length == 4) {
                    viewModel.otp = qrCode
                } else {
                    context?.showPositiveAlerter(getString(R.string.invalid_qr_code))
                }
            }
        }

    override fun onDestroyView() {
        // makeMap sets the listener again when the view is created again.
        if (AppController.gpsResponseListener === this) {
            AppController.gpsResponseListener = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the map and forgets the marker, so a later reattach builds a new one.
        viewModel.mMap?.clearMap()
        currentLocationMarker = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Does nothing while tracking with in-app tracking. While trackOrder is true or unset and
     * navigateOn is non-empty, the card is shown, since the inner check then gives VISIBLE. In
     * every other case, for example when no order is tracked, panning hides the card.
     */
    override fun onCameraMove() {
        if (viewModel.trackOrderData.trackOrder.get() == true
            && AppController.globalSettings?.inAppTracking == true
        ) return
        if (viewModel.trackOrderData.trackOrder.get() != false
            && !AppController.globalSettings?.navigateOn.isNullOrEmpty()
        ) {
            binding.cvCurrentLocation.visibility =
                if (AppController.globalSettings?.navigateOn.isNullOrEmpty()) View.GONE else View.VISIBLE
            return
        }
        binding.cvCurrentLocation.visibility = View.GONE
    }

    override fun onCameraIdle() {
        viewModel.mMap?.let {
            // Compares positions rounded to six decimals in the default locale. For example,
            // 12.3456789 and 12.3456791 both format as "12.345679", so the card stays hidden. With
            // no known location, the target is compared with 0.0.
            val df = DecimalFormat("#.######")
            if (viewModel.trackOrderData.trackOrder.get() == true
                && AppController.globalSettings?.inAppTracking == true
            ) return
            // When not tracking, or when navigateOn is empty, the card appears only if the camera
            // rests away from the known location. Otherwise, while tracking with navigation set,
            // it stays visible.
            if (viewModel.trackOrderData.trackOrder.get() == false
                || AppController.globalSettings?.navigateOn.isNullOrEmpty()
            ) {
                val isDraggedAway = df.format(it.cameraPosition.target.latitude) !=
                        df.format(currentLocationIs?.latitude ?: 0.0) ||
                        df.format(it.cameraPosition.target.longitude) !=
                        df.format(currentLocationIs?.longitude ?: 0.0)
                binding.cvCurrentLocation.visibility = if (isDraggedAway) View.VISIBLE else View.GONE
            } else binding.cvCurrentLocation.visibility = View.VISIBLE
        }
    }

    /**
     * Takes one location reading. A result with no location does nothing. Reverse geocoding errors
     * inside the callback are printed, and the address goes to EmergencySosAddressListener along
     * with the location.
     */
    fun getEmergencySOS() {
        Locus.getCurrentLocation(requireContext()) {
            it.location?.let { currentLocation ->
                try {
                    requireContext().getAddressFromLatLng(
                        currentLocation.latitude,
                        currentLocation.longitude,
                        EmergencySosAddressListener(this, currentLocation)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun Context.getAddressFromLatLng(
        latitude: Double,
        longitude: Double,
        listener: AddressResultListener
    ) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses: MutableList<Address>? =
                geocoder.getFromLocation(latitude, longitude, 1) //getting address using latitude and longitude
            if (addresses != null) {
                if (addresses.isNotEmpty()) {
                    val address: Address = addresses[0]
                    val addressLine = StringBuilder()
                    for (i in 0..address.maxAddressLineIndex) {
                        addressLine.append(address.getAddressLine(i)).append(" ")
                    }
                    listener.onAddressFound(addressLine.toString())
                } else {
                    listener.onError("Address not found")
                }
            }
        } catch (e: IOException) {
            listener.onError("Error getting address: ${e.message}")
        }
    }
}
