/*
 * Backs the my-orders screen: getBooking fetches the bookings for an optional date through the
 * repository and fills the lazily created adapter, while showShimer and noData drive the loading
 * and empty states. A request counter ties each reply to the call that made it. Tapping a row
 * turns that booking into JSON and navigates on with it. onClick drops taps that come too close
 * together before it acts on the view id.
 */
package com.torronix.views.myorders

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class MyOrdersVM @Inject constructor(
    private val repository: Repository,
    val dataStore: DataStoreUtil,
    val preferenceFile: PreferenceFile,
    private val gson: Gson
):ViewModel() {

    private var mLastClickTime: Long = 0
    val noData = ObservableField(false)

    val adapterMyOrder: RecyclerAdapter<BookingModel> by lazy {
        RecyclerAdapter(R.layout.rv_my_orders,false)
    }
    val showShimer = ObservableField(false)

    /**
     * The booking at the tapped position goes into the bundle as a JSON string, because a Bundle
     * cannot hold the model object directly.
     */
    private val adapterClick = RecyclerAdapter.OnItemClick { itemView, pos, type ->

        val bundle=Bundle()

        bundle.putString("booking",gson.toJson(adapterMyOrder.getItemAt(pos)))
        bundle.putBoolean("makeMoreMoney",false)
        itemView.navigateWithId(R.id.action_myOrders_to_orderCompleted, bundle)
    }

    val listener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
    }

    init {
        // This is the first access to the lazy adapter, so the click handler is attached before
        // any rows are added.
        adapterMyOrder.setOnItemClick(adapterClick)
    }

    fun onClick(view: View) {

        // Taps within one second of the last accepted tap are ignored. For example, if the last
        // tap was at 5000 ms, a tap at 5800 is dropped and a tap at 6000 is handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when(view.id){
            R.id.ivBack->{
                view.navigateBack()
            }

        }
    }

    private var bookingRequest = 0

    /**
     * The list is cleared and the shimmer shown before the request, so rows from an earlier date
     * never mix with the new result; a late reply to an earlier request is dropped. A null date is
     * passed through to getBookings as is.
     */
    fun getBooking(date:String?=null)=viewModelScope.launch {
        // Each call captures the next number, and both callbacks compare it with the current
        // counter. If call 1 replies after call 2 has started, then 1 != 2 and the reply is
        // ignored.
        val request = ++bookingRequest
        adapterMyOrder.clear()
        showShimer.set(true)
        noData.set(false)
        val auth = preferenceFile.retrieveKey("auth")
        if (auth != null)
            try {
                repository.makeCall(false,
                    object : ApiProcessor<Response<BaseResponse<ArrayList<BookingModel>,Any?>>> {
                        override suspend fun sendRequest(api: RetrofitApi): Response<BaseResponse<ArrayList<BookingModel>,Any?>> {
                            return api.getBookings(authorization = auth, date=date )
                        }

                        override fun onResponse(res: Response<BaseResponse<ArrayList<BookingModel>,Any?>>) {
                            if (request != bookingRequest) return
                            if (res.body()?.data != null)
                                res.body()?.data?.let { adapterMyOrder.addItems(it) }
                            // When data is null, size==0 evaluates to false, so a missing list
                            // leaves noData off; only an empty list turns it on.
                            noData.set(res.body()?.data?.size==0)
                            showShimer.set(false)
                        }

                        // A failed call ends the shimmer and shows the empty state, just as an
                        // empty list does.
                        override fun onError(message: String, responseCode: Int) {
                            if (request != bookingRequest) return
                            showShimer.set(false)
                            noData.set(true)
                        }
                    }
                )
            }catch (e: Exception){ e.printStackTrace()
            }
    }

}
