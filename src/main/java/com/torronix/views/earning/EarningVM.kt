/*
 * Backs an earnings screen by paging payment-history records into a recycler adapter, loading
 * chart totals, and opening a booking's details when a row is tapped. paymentList reads pageNo and
 * writes totalPages and isLoading. pageNo is never changed here, so the caller must set it before
 * each call: page 1 replaces the list and later pages append to it. chartData writes its response
 * into earnings, so earnings must be assigned first. The observable fields feed data binding for
 * the empty state, the loaded state and the two totals.
 */
package com.torronix.views.earning

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BarChartData
import com.torronix.models.BaseResponse
import com.torronix.models.EarningsData
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.bookingmodel.df
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.validations.ValidatorUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class EarningVM @Inject constructor(
  private val repository: Repository, private val dataStoreUtil: DataStoreUtil, private val preferenceFile: PreferenceFile, private val gson: Gson
) : ViewModel() {
  /**
   * Uptime of the last click that was let through, compared against the current uptime in onClick.
   */
  private var mLastClickTime: Long = 0

    /**
     * True from the start of paymentList until its response or error arrives. totalPages is set
     * from each response, so a caller can check both before asking for the next page.
     */
    var isLoading: Boolean = false
    var totalPages = 1
    var pageNo = 1

    val adapter: RecyclerAdapter<EarningsData> by lazy {
        RecyclerAdapter<EarningsData>(R.layout.item_earning)
    }
    val noData by lazy { ObservableField(false) }
    val isDataLoaded by lazy { ObservableField(false) }

    val totalAmount by lazy { ObservableField("0") }

    val collectedCash by lazy { ObservableField("0") }

    /**
     * Must be assigned before a chart response arrives, or reading it in chartData's onResponse
     * throws.
     */
    lateinit var earnings: Earning

    init {
        // Tapping a row fetches that booking by its bookingId (an empty string if it is null) and
        // its _id.
        adapter.setOnItemClick { view, i, _ ->
            getBooking(view, adapter.getItemAt(i).bookingId ?: "", adapter.getItemAt(i)._id)
        }
    }

    fun onClick(view: View) {
        // Ignore clicks that come within one second of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        try {
            // If the stored context is not an Activity, the cast throws and the catch below logs
            // it, so no navigation happens.
            ValidatorUtils.hideSoftKeyboard(AppController.context.get() as Activity)
            when (view.id) {
                R.id.ivBack -> navigateBack(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getBooking(view: View, bookingId: String, _id: String?) {
        try {
            val auth = preferenceFile.retrieveKey("auth")
            // The request is made only when an auth key is stored. Otherwise a tap does nothing.
            if (auth != null) repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<BookingModel, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> {
                    return retrofitApi.getBookingById(auth, bookingId, _id ?: "")
                }

                override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
                    // Navigates only when the body carries data, passing the booking as JSON with
                    // makeMoreMoney set to false.
                    res.body()?.data?.let {
                        val bundle = Bundle()
                        bundle.putString("booking", gson.toJson(it))
                        bundle.putBoolean("makeMoreMoney", false)
                        navigateWithId(view, R.id.action_earning_to_orderCompleted, bundle)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun paymentList(type: String) = viewModelScope.launch {
        isLoading = true
        val token = preferenceFile.retrieveKey("auth")
        repository.makeCall(false, object : ApiProcessor<Response<BaseResponse<List<EarningsData>, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<EarningsData>, Any>> {
                    return retrofitApi.getPaymentHistoryList(token ?: "", pageNo, type)
                }

                // Clears isLoading and marks the data as loaded even on failure, so the UI is not
                // left waiting.
                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                    isLoading = false
                    isDataLoaded.set(true)
                }

                override fun onResponse(res: Response<BaseResponse<List<EarningsData>, Any>>) {
                    isLoading = false
                    // The page count comes in a response header
                    totalPages = res.headers()["x-total-pages"]?.toInt() ?: 0

                    if (pageNo == 1)
                        adapter.addItems(res.body()?.data ?: arrayListOf())
                    else
                        adapter.appendItems(res.body()?.data ?: arrayListOf())

                    // The empty state shows only when page 1 returns an empty list. Null data
                    // leaves it false, and later pages always clear it. For example, if page 2
                    // returns [], the earlier rows stay and noData is false.
                    noData.set(
                        if (pageNo == 1) (res.body()?.data?.isEmpty() == true)
                        else false
                    )
                    isDataLoaded.set(true)

                }
            })
    }

    fun chartData(type: String) = viewModelScope.launch {
        // The token comes from the stored login data rather than the "auth" preference used by the
        // other calls.
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) {
        repository.makeCall(false, object : ApiProcessor<Response<BaseResponse<BarChartData, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BarChartData, Any>> {
                    return retrofitApi.getPaymentHistory("${it?.token}", type)
                }

                override fun onResponse(res: Response<BaseResponse<BarChartData, Any>>) {
                  earnings.setData(res.body()?.data, type)
                    // Sums each chart entry's totalAmount, counting null as 0.0, then formats the
                    // total with df. For example, entries 10.5, null and 4.5 give 15.0 before
                    // formatting.
                    totalAmount.set(
                        df.format(res.body()?.data?.data?.sumOf {
                            it.totalAmount ?: 0.0
                        } ?: 0.0).toString()
                    )
                    collectedCash.set(df.format(res.body()?.data?.collectedCash ?: 0.0).toString())

                }
            })}
    }
}
