/*
 * Fetches the plan list with the auth token and loads it into the view model. Each plan gets a
 * colour from vm.colorCodes, and the plans go to vpAdapter.addItems. noData then records whether
 * the list was empty.
 */
package com.torronix.views.subscription

import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import retrofit2.Response

class SubscriptionsRequestProcessor(
    private val auth: String?,
    private val vm: SubscriptionVM
) : ApiProcessor<Response<BaseResponse<List<SubscriptionModel>, Any>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi) = retrofitApi.subscription(auth ?: "")

    override fun onResponse(res: Response<BaseResponse<List<SubscriptionModel>, Any>>) {
        // A missing body or null data becomes an empty list, so noData is set to true.
        val data = res.body()?.data ?: listOf()
        // Colours are picked at random, so plans can share a colour.
        data.forEach { subscriptionModel ->
            subscriptionModel.colorCode = vm.colorCodes.random()
        }
        vm.vpAdapter.addItems(data)
        vm.noData.set(data.isEmpty())
    }
}
