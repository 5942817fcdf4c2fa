/*
 * Backs a paged ratings screen: it asks the repository for one page of reviews using the stored
 * token and pageNo, and hands the page data to the caller's callback. From the response it also
 * records the total page count, whether the list is empty, and that loading has finished, so the
 * screen can decide whether to fetch more or show an empty state. onClick handles the back button,
 * dropping taps that come too quickly after the last accepted one.
 */
package com.torronix.views.ratings

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.RatingData
import com.torronix.models.Ratings
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.navigateBack
import com.torronix.validations.ValidatorUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class RatingVM @Inject constructor(private val repository: Repository, val dataStoreUtil: DataStoreUtil
                                     , val preferenceFile: PreferenceFile) : ViewModel() {

    /**
     * Time of the last accepted click, on the elapsedRealtime clock; zero means no click has been
     * accepted yet.
     */
    private var mLastClickTime: Long = 0
    var isLoading = false
    var token = ""
    var totalPages = 1
    var pageNo = 1
    lateinit var earnings: Rating
    val adapter by lazy { RecyclerAdapter<Ratings>(R.layout.merchant_ratings_item_layout) }
    val noData by lazy { ObservableField(false) }
    val isDataLoaded by lazy { ObservableField(false) }

    fun onClick(view: View) {
        // A tap within 1000 ms of the last accepted one is ignored. For example, after a tap at
        // 5000 ms, one at 5600 ms is dropped and one at 6100 ms is handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        try {
            // The context is cast to Activity; if that cast or the keyboard call throws, the catch
            // below stops it and navigation is skipped.
            ValidatorUtils.hideSoftKeyboard(AppController.context.get() as Activity)
            when (view.id) {
                R.id.ivBack -> navigateBack(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isLoading stays true from here until onResponse or onError clears it, so a caller can check
     * it to avoid starting a second request.
     */
    fun ratings(data: (RatingData) -> Unit) = viewModelScope.launch {
        isLoading = true
        repository.makeCall(false, object : ApiProcessor<Response<BaseResponse<RatingData, Any>>> {
            override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<RatingData, Any>> {
                return retrofitApi.reviews(
                    token,
                    pageNo
                )
            }

            override fun onResponse(res: Response<BaseResponse<RatingData, Any>>) {
                isLoading = false
                // A missing x-total-pages header gives 0, not 1. A header of "5" gives 5. Text
                // that is not a number makes parseInt throw.
                totalPages = res.headers()["x-total-pages"]?.let { Integer.parseInt(it) } ?: 0
                res.body()?.data?.let { data(it) }
                // The empty state shows only for page 1 with a null or empty detail list. An empty
                // later page keeps the rows already loaded.
                noData.set(pageNo == 1 && (res.body()?.data?.detail.isNullOrEmpty()))
                isDataLoaded.set(true)
            }

            override fun onError(message: String, responseCode: Int) {
                super.onError(message, responseCode)
                isLoading = false
                isDataLoaded.set(true)
            }
        })

    }

}
