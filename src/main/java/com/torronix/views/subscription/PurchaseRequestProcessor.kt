/*
 * Buys the subscription plan at a pager position. sendRequest sends that plan's _id with the auth
 * token. onResponse shows a confirmation alert and marks the same adapter item as subscribed.
 */
package com.torronix.views.subscription

import android.content.Context
import com.torronix.R
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.showPositiveAlerter
import retrofit2.Response

class PurchaseRequestProcessor(
    private val auth: String?,
    private val vm: SubscriptionVM,
    private val currentItem: Int,
    private val context: Context
) : ApiProcessor<Response<Any>> {

    /**
     * The plan id is read from the adapter when the request is sent, so currentItem must still
     * point to a loaded item.
     */
    override suspend fun sendRequest(retrofitApi: RetrofitApi) =
        retrofitApi.purchaseSubscription(auth ?: "", vm.vpAdapter.getItemAt(currentItem)._id)

    override fun onResponse(res: Response<Any>) {
        showPositiveAlerter(context, context.getString(R.string.plan_purchased))
        // Only the adapter's item object changes; no new plan list is fetched.
        vm.vpAdapter.getItemAt(currentItem).isSubscribed = true
    }
}
