/*
 * Fetches the subscription plans and publishes one of them to the view model: the first plan
 * flagged as recommended or, if none is, the first plan in the list.
 */
package com.torronix.views.home

import androidx.lifecycle.MutableLiveData
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.views.subscription.SubscriptionModel
import retrofit2.Response

class SubscriptionCallback(
    private val auth: String?,
    private val vm: HomeVM
) : ApiProcessor<Response<BaseResponse<List<SubscriptionModel>, Any>>> {


    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<SubscriptionModel>, Any>> =
        retrofitApi.subscription(auth ?: "")

    override fun onResponse(res: Response<BaseResponse<List<SubscriptionModel>, Any>>) {
        try {
            val resObj = res.body()
            val baseResponse: List<SubscriptionModel> = resObj?.data ?: listOf()
            // An empty or missing list leaves subscriptionList untouched.
            if (baseResponse.isNotEmpty()) {
                val filteredList = baseResponse.filter { it.isRecommended }
                // For example, plans [A, B recommended, C recommended] publish B. subscriptionList
                // is cast to MutableLiveData so it can be written; the catch below takes a failed
                // cast like any other exception and only prints its stack trace.
                if (filteredList.isNotEmpty()) {
                    (vm.subscriptionList as MutableLiveData<SubscriptionModel>).value = filteredList[0]
                } else {
                    (vm.subscriptionList as MutableLiveData<SubscriptionModel>).value = baseResponse[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
