/*
 * Holds the subscription screen's state: the plan adapter, a colour palette for plans and an
 * empty-state flag. loadFeeds and callPurchase each read the stored auth token on viewModelScope.
 * Each then hands a request processor to the repository, and that processor writes its results
 * back into vpAdapter and noData.
 */
package com.torronix.views.subscription

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.navigateBack
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionVM @Inject constructor(
    private val repository: Repository,
    private val preferenceFile: PreferenceFile,
    private val dataStoreUtil: DataStoreUtil
) : ViewModel() {

    val vpAdapter by lazy { RecyclerAdapter<SubscriptionModel>(R.layout.vp_subscription) }
    val colorCodes = arrayListOf("#5268F1", "#E5A720", "#ece044", "#A540F5", "#FF8E00")
    /**
     * Starts true and becomes false only when a load returns at least one plan.
     */
    val noData by lazy { ObservableField(true) }

    fun loadFeeds(isLoadingRequired: Boolean = true) {
        viewModelScope.launch {
            // If no auth key is stored, no request is made and the list is left unchanged.
            preferenceFile.retrieveKey("auth")?.let {
                // isLoadingRequired is passed to makeCall unchanged.
                repository.makeCall(isLoadingRequired, SubscriptionsRequestProcessor(it, this@SubscriptionVM))
            }
        }
    }

    //Handling click events
    private var mLastClickTime: Long = 0
    fun onClick(view: View) {
        // Ignores taps within 1000 ms of the last accepted tap. For example, a tap at 5400 ms
        // after one accepted at 5000 ms is dropped. Dropped taps don't restart the timer.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> {
                view.navigateBack()
            }
        }
    }

    /**
     * currentItem is the pager position of the plan to buy, and the processor uses context to show
     * the alert.
     */
    fun callPurchase(currentItem: Int, context: Context) {
        viewModelScope.launch {
            preferenceFile.retrieveKey("auth")?.let {
                repository.makeCall(
                    true,
                    PurchaseRequestProcessor(it, this@SubscriptionVM, currentItem, context)
                )
            }
        }
    }
}
