package com.torronix.views.home

import android.app.Dialog
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.torronix.MainActivity
import com.torronix.models.BookingCalculation
import com.torronix.models.PendingCoordinates
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.Pickup
import com.torronix.models.sosResponseModel.SosResponseModel
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.validations.ValidatorUtils
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Each request reads the "auth" token first and is skipped without any callback when it is
 * missing; sosRequest alone sends no token.
 */
class HomeVM(val repository: Repository, val preferenceFile: PreferenceFile) :
    ViewModel() {
    var locationToFetch: LatLng? = null
    var pendingCoordinatesAre: List<PendingCoordinates>? = null

    private val showFilters = ObservableField<Boolean>()

    private fun completeBookingCalculation(data: (BookingCalculation) -> Unit) =
        viewModelScope.launch {
            try {
                val token = preferenceFile.retrieveKey("auth")
                if (token != null) {
                    repository.makeCall(
                        true,
                        completeBookingCalculationCallback(token, this@HomeVM, data)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    private fun updateRoute(
        orderId: String, addresses: ArrayList<Pickup?>,
        bookingRoutingDialog: Dialog,
        i: Int
    ) = viewModelScope.launch {
        try {
            val token = preferenceFile.retrieveKey("auth")
            if (token != null) {
                repository.makeCall(
                    true,
                    updateRouteCallback(
                        addresses,
                        this@HomeVM,
                        i,
                        token,
                        orderId,
                        bookingRoutingDialog
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun pendingCoordinates(lat: Double, lng: Double, list: (List<PendingCoordinates>) -> Unit) =
        viewModelScope.launch {
            try {
                ValidatorUtils.hideSoftKeyboard(AppController.getContext().get() as MainActivity)
                // Once pendingCoordinatesAre is set, the cached list is returned and lat/lng are
                // ignored, so no new request is made for a different position.
                if (pendingCoordinatesAre != null) {
                    list(this@HomeVM.pendingCoordinatesAre ?: emptyList())
                    return@launch
                } else {
                    val token = preferenceFile.retrieveKey("auth")
                    if (token != null) {
                        repository.makeCall(
                            false,
                            pendingCoordinatesCallback(token, lat, lng, this@HomeVM, list)
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    fun getPendingBookings() {
        try {
            // Nothing happens, not even the filter toggle, until locationToFetch has been set.
            locationToFetch?.let { loc ->
                ValidatorUtils.hideSoftKeyboard(AppController.getContext().get() as MainActivity)
                // Pending bookings show the filters; getUpcomingBookings hides them again.
                showFilters.set(true)
                val token = preferenceFile.retrieveKey("auth")
                if (token != null) {
                    repository.makeCall(
                        false,
                        getPendingBookingsCallback(token, loc, this),
                        showShimmer = true
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getOngoingBooking(
        forOnlineToggle: Boolean = false,
        returnData: (List<BookingModel>) -> Unit
    ) {
        val token = preferenceFile.retrieveKey("auth")
        if (token != null) {
            repository.makeCall(
                false,
                getOngoingBookingCallback(token, this, forOnlineToggle, returnData),
                showShimmer = true
            )
        }
    }


    fun getUpcomingBookings(date: String? = null) {
        showFilters.set(false)
        ValidatorUtils.hideSoftKeyboard(AppController.getContext().get() as MainActivity)
        val token = preferenceFile.retrieveKey("auth")
        if (token != null) {
            repository.makeCall(
                false,
                getUpcomingBookingsCallback(token, date, this),
                showShimmer = true
            )
        }
    }

    // Pickup coordinates are stored as [longitude, latitude]; zero values are skipped.
    private fun getLatLongList(pendingCoordinates: List<PendingCoordinates>): ArrayList<LatLng> {
        val latLongList = ArrayList<LatLng>()
        pendingCoordinates.forEach {
            if (it.addresses?.get(0)
                    ?.location?.coordinates?.isNotEmpty() == true && it.addresses?.get(
                    0
                )?.location?.coordinates?.get(0) != 0.0 && it.addresses?.get(0)
                    ?.location?.coordinates?.get(1) != 0.0
            ) {
                // LatLng takes latitude first, so index 1 goes before index 0, e.g. stored [77.2,
                // 28.6] becomes LatLng(28.6, 77.2). Only the first address of each entry is
                // plotted.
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

    fun addHeatMap(pendingCoordinates: List<PendingCoordinates>) =
        viewModelScope.launch {
            // Runs inside viewModelScope, so it is cancelled when this view model is cleared.
            addHeatMapBlock(pendingCoordinates, this@HomeVM)
        }


    /**
     * Runs straight away without a coroutine; failures while starting the call are only logged.
     */
    fun getBooking(bookingId: String, booking: (BookingModel) -> Unit) {
        try {
            val token = preferenceFile.retrieveKey("auth")
            if (token != null) {
                repository.makeCall(
                    false,
                    getBookingCallback(token, bookingId, booking)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * JSONObject.put rejects NaN or infinite doubles with JSONException, so invalid coordinates
     * throw here before any request starts.
     */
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
        // org.json drops the key when the value is null, so a null address is left out of the body
        // rather than sent as null.
        jsonObj.put("address", address)
        viewModelScope.launch {
            repository.makeCall(
                false,
                sosRequestCallback(jsonObj, this@HomeVM, callBack)
            )
        }
    }

    fun loadSubscriptionApi(isShowLoader: Boolean = true) {

        viewModelScope.launch {
            val token = preferenceFile.retrieveKey("auth")
            if (token != null) {
                // The first makeCall argument is the loader flag, passed straight through from
                // isShowLoader.
                repository.makeCall(
                    isShowLoader,
                    loadSubscriptionApiCallback(
                        token,
                        this@HomeVM
                    )
                )
            }
        }
    }
}
