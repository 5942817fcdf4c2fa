/*
 * Holds the rate-customer screen's actions. submit posts the request body through the repository
 * with the stored "auth" token, then on a response shows any server message as an alert and leaves
 * the screen through goBack. goBack either clears the stack up to product_driver and opens home2,
 * or just navigates up, depending on the flag the fragment passes. onClick is a one-second
 * debounced click handler.
 */
package com.torronix.views.ratecustomer

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.navigateBack
import com.torronix.utils.showPositiveAlerter
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class RateCustomerVM @Inject constructor(
    private val repository: Repository,
    private val dataStore: DataStoreUtil,
    private val preferenceFile: PreferenceFile
) : ViewModel() {

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starting at 0 lets the
     * first click through.
     */
    private var mLastClickTime: Long = 0
    fun onClick(view: View) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        // E.g. a click accepted at 5000 ms stores 5000; a click at 5800 is dropped (800 < 1000),
        // and one at 6100 passes.
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> view.navigateBack()
        }
    }


    fun submit(view: View, requestBody: JSONObject, from: Boolean) = viewModelScope.launch {
        try {
            // Without a stored "auth" value nothing is sent and the screen stays open.
            val authToken = preferenceFile.retrieveKey("auth")
            if (authToken != null) {
                repository.makeCall(
                    true,
                    object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                            return retrofitApi.reviewCustomer(
                                authorization = authToken,
                                requestBody = JsonUtilities.getRequestBody(requestBody)
                            )
                        }

                        override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                            // The alert appears only when the body carries a message, but goBack
                            // runs either way.
                            res.body()?.message?.let {
                                AppController.context.get()
                                    ?.showPositiveAlerter(message = it)
                            }
                            goBack(from)
                        }
                    })
            }

        } catch (e: Exception) {
            // Exceptions raised while starting the call are only printed, and the screen stays
            // open.
            e.printStackTrace()
        }
    }

    fun goBack(from: Boolean) {
        val navController = AppController.navListener?.setNavHost()
        if (from) {
            // Passing true also pops product_driver itself before home2 is opened; if setNavHost
            // returns null, neither call runs.
            navController?.popBackStack(R.id.product_driver, true)
            navController?.navigate(R.id.home2)
        } else {
            navController?.navigateUp()
        }
    }
}
