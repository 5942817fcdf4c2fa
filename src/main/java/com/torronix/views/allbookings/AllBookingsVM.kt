/*
 * Loads pending bookings near the device's current location into a list and handles taps on its
 * rows: open details, accept, reject, or go back. On creation the view model attaches the click
 * listener and, if a location is known, starts one request whose response fills the adapter and
 * sets the noData and isLoading flags. The accept and reject helpers report back through
 * callbacks, and these callbacks find the booking again by identity, since the list can change
 * while a call runs. Both actions run only while ignoringAccepting is false.
 */
package com.torronix.views.allbookings

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.backgroundservice.getCurrentLocationIs
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.acceptBooking
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.rejectBooking
import com.torronix.utils.showPositiveAlerter
import com.google.gson.Gson
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class AllBookingsVM @Inject constructor(
    val repository: Repository,
    val dataStore: DataStoreUtil,
    val preferenceFile: PreferenceFile,
    private val gson: Gson
) : ViewModel() {

    /**
     * When true, taps on accept and reject do nothing; the accept success path sets it back to
     * false.
     */
    var ignoringAccepting = false

    val auth: String = ""
    /**
     * Time of the last accepted back tap, read by onClick to drop repeated taps.
     */
    private var mLastClickTime: Long = 0

    val adapter by lazy {
        RecyclerAdapter<BookingModel>(R.layout.rv_all_bookings)
    }

    /**
     * Starts false so the empty state is not shown before the first response arrives.
     */
    val noData by lazy {
        ObservableBoolean(false)
    }

    /**
     * Only onResponse clears this, so it stays true when no location or no stored auth value is
     * available.
     */
    val isLoading by lazy {
        ObservableBoolean(true)
    }

    /**
     * pos is the adapter position at tap time and can be stale once an asynchronous callback runs.
     */
    private val adapterClick = RecyclerAdapter.OnItemClick { view, pos, _ ->
        when (view.id) {
            R.id.ivBack -> {
                view.navigateBack()
            }

            R.id.llFull -> {

                // accept and pickup are always opposites; for example, gotoLocation false gives
                // accept true and pickup false.
                val bundle = Bundle().apply {
                    putBoolean("accept", adapter.getItemAt(pos).gotoLocation.not())
                    putString("booking", gson.toJson(adapter.getItemAt(pos)))
                    putBoolean("pickup", adapter.getItemAt(pos).gotoLocation)
                }
                view.navigateWithId(R.id.action_allBookings_to_orderDetails, bundle)

            }

            R.id.tvAccept -> {
                if (ignoringAccepting.not()) {
                    val item = adapter.getItemAt(pos)
                    // The callback receives the HTTP status code of the accept call.
                    acceptBooking(
                        repository,
                        preferenceFile,
                        item._id.orEmpty()
                    ) { state ->
                        val index = adapter.allItems.indexOf(item)
                        // A 204 status is treated as the booking already being taken, so an alert
                        // is shown and the row is dropped.
                        if (state == HttpURLConnection.HTTP_NO_CONTENT) {
                            AppController.context.get()?.let {
                                val x =
                                    it.getString(R.string.booking_already_taken)
                                it.showPositiveAlerter(x)
                            }

                            // The index is looked up again by item because rows may have moved or
                            // gone since the tap; -1 means it is no longer listed.
                            if (index >= 0) adapter.removeItemAt(index)

                        } else {
                            if (index >= 0) adapter.notifyItemChanged(index)
                            ignoringAccepting = false
                            // Setting this before the bundle is built gives accept false and
                            // pickup true, so the details screen opens in pickup mode.
                            item.gotoLocation = true

                            val bundle = Bundle().apply {
                                putBoolean("accept", item.gotoLocation.not())
                                putString("booking", gson.toJson(item))
                                putBoolean("pickup", item.gotoLocation)
                            }
                            view.navigateWithId(
                                R.id.action_allBookings_to_orderDetails2,
                                bundle
                            )
                        }
                    }
                }
            }

            R.id.tvReject -> {

                if (ignoringAccepting.not()) {
                    // Whatever status the reject call reports, the row of this booking is removed
                    // from the list.
                    val item = adapter.getItemAt(pos)
                    // A null isHomeService is sent as false.
                    rejectBooking(
                        repository,
                        preferenceFile,
                        item._id.orEmpty(),
                        item.isHomeService ?: false
                    ) { _ ->
                        val index = adapter.allItems.indexOf(item)
                        if (index >= 0) {
                            adapter.removeAt(index)
                            adapter.notifyItemRemoved(index)
                        }
                    }

                }
            }

        }
    }

    /**
     * The listener is set before loading so that rows are clickable as soon as they arrive. With
     * no current location, nothing is fetched.
     */
    init {
        adapter.setOnItemClick(adapterClick)
        getCurrentLocationIs()?.let {
            getPendingBookings(it.latitude, it.longitude)
        }
    }

    fun onClick(view: View) {
        // Taps less than 1000 ms apart are ignored; for example, taps at 5000 and 5600 ms differ
        // by 600, so the second is dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        view.navigateBack()
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared.
     */
    private fun getPendingBookings(lat: Double, lng: Double): Job = viewModelScope.launch {
        try {
            isLoading.set(true)

            // Without a stored auth value no request is made.
            preferenceFile.retrieveKey("auth")?.let {
                repository.makeCall(
                    false,
                    object : ApiProcessor<Response<BaseResponse<ArrayList<BookingModel>, Double>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<ArrayList<BookingModel>, Double>> {
                            return retrofitApi.getPendingBookings(
                                it, lat, lng, 200, true
                            )
                        }

                        override fun onResponse(res: Response<BaseResponse<ArrayList<BookingModel>, Double>>) {
                            // addItems appends, so a second load would add to the rows already
                            // shown.
                            res.body()?.data?.let { adapter.addItems(it) }
                            noData.set(adapter.allItems.isNullOrEmpty())
                            isLoading.set(false)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Failures are only printed, and neither flag is changed.
            e.printStackTrace()
        }

    }
}
