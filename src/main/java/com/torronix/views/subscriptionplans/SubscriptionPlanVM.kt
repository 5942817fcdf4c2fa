/*
 * Backs a subscription-plan screen: it loads plans into a RecyclerAdapter, reports taps on a card
 * through clickMutableLiveData and requests payment HTML. A tap records the card's position and
 * model, which updatePurchased later uses, so that call must follow a tap. Both network requests
 * run in viewModelScope through repository.makeCall. Each passes an ApiProcessor whose sendRequest
 * makes the Retrofit call and whose onResponse handles the result.
 */
package com.torronix.views.subscriptionplans

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.logindata.LoginData
import com.torronix.models.payment.PaymentWeb
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.views.subscription.SubscriptionModel
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class SubscriptionPlanVM @Inject constructor(
    internal val repository: Repository,
    private val preferenceFile: PreferenceFile,
    val dataStore: DataStoreUtil
) : ViewModel() {

    val adapter: RecyclerAdapter<SubscriptionModel> by lazy {
        RecyclerAdapter(R.layout.subscription_card)
    }

    var clickMutableLiveData = MutableLiveData<SubscriptionModel>()
    /**
     * Set by adapterClick; reading it before any tap throws, since it is lateinit.
     */
    private lateinit var selectedModel: SubscriptionModel
    /**
     * Stays -1 until a card is tapped.
     */
    private var selectedPosition = -1
    /**
     * The elapsedRealtime of the last accepted click, used by the debounce in onClick.
     */
    private var mLastClickTime = 0L

    fun loadData(showLoader: Boolean = true) {
        viewModelScope.launch {
            // If no "auth" key is stored, no request is made.
            val auth = preferenceFile.retrieveKey("auth") ?: return@launch
            repository.makeCall(showLoader,
                object : ApiProcessor<Response<BaseResponse<List<SubscriptionModel>, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<SubscriptionModel>, Any>> {
                        return retrofitApi.subscription(auth)
                    }

                    override fun onResponse(res: Response<BaseResponse<List<SubscriptionModel>, Any>>) {
                        // A missing body or null data gives an empty list, so the adapter still
                        // gets a list.
                        val data = res.body()?.data ?: emptyList()
                        adapter.addItems(data)
                    }

                }
            )
        }
    }

    /**
     * Declared before init so it is already assigned when init registers it, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val adapterClick = RecyclerAdapter.OnItemClick { _, position, _ ->
        selectedPosition = position
        selectedModel = adapter.getItemAt(position)
        clickMutableLiveData.value = selectedModel
    }

    init {
        adapter.setOnItemClick(adapterClick)
    }

    fun updatePurchased() {
        // Replaces the tapped row with a copy whose isPurchased is true, so a tap must come first.
        adapter.replace(selectedPosition, selectedModel.copy(isPurchased = true))
    }

    fun onClick(view: View) {
        // Drops clicks within 1000 ms of the last accepted one: after a click at 5000, one at 5600
        // is ignored and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> {
                // Does nothing if navListener is null.
                AppController.navListener?.setNavHost()?.popBackStack()
            }
        }
    }

    fun makePaymentHtml(hashMap: HashMap<String, Any>, success: (PaymentWeb) -> Unit) {
        // The request starts only after the stored login data has been read in this callback.
        dataStore.readObject(LOGIN_DATA, LoginData::class.java) { data ->
            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<PaymentWeb, Any>>> {
                    override fun onResponse(res: Response<BaseResponse<PaymentWeb, Any>>) {
                        // success runs only when both the body and its data are present.
                        res.body()?.data?.apply { success(this) }
                    }

                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<PaymentWeb, Any>> {
                        return retrofitApi.makePaymentNewhtml(data?.token ?: "", hashMap)
                    }

                })
            }
        }
    }

}
