/*
 * Drives a payout screen. Taps are debounced, and the release and hold buttons set selectedBtn and
 * call showFiels with 1 or 0. That call fetches payout history through repository.makeCall, adds
 * it to the shared adapter and sets dataModel.isNoData from the result. connectStripe posts the
 * logged-in user's id and email with country "US" and passes the parsed StripeConnectModel to a
 * caller's callback. A bottom sheet reuses the top-up layout for a payout amount, applying the
 * six-character filters and checking the entry. Both network calls run in viewModelScope, so they
 * are cancelled when the ViewModel is cleared.
 */
package com.torronix.views.payout

import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.bottomsheet.CommonBottomSheet
import com.torronix.creditcardutil.DigitsOnlyFilter
import com.torronix.databinding.DialogTopUpBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.stripeConnectModel.StripeConnectModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.navigateBack
import com.torronix.utils.showPositiveAlerter
import com.torronix.views.wallet.UniversalModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class PayoutVM @Inject constructor(
    private val repository: Repository,
    private val preferenceFile: PreferenceFile,
    private val dataStoreUtil: DataStoreUtil
) : ViewModel() {
    fun onClick(view: View) {
        // Taps within 1000 ms of the last accepted tap are dropped; e.g. a tap at 5400 ms after
        // one accepted at 5000 ms returns here, and only accepted taps update mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {

            R.id.ivBack -> view.navigateBack()
            // Release marks selectedBtn true and loads history of type 1; hold marks it false and
            // loads type 0.
            R.id.btnRelease -> {
                // Plays buttonClick, an alpha animation from full opacity to 0.8, as tap feedback.
                view.startAnimation(buttonClick)
                selectedBtn.set(true)
                showFiels(1)

            }

            R.id.btnHold -> {
                view.startAnimation(buttonClick)
                selectedBtn.set(false)
                showFiels(0)

            }
        }
    }

    /**
     * Holds the elapsedRealtime of the last accepted tap; starting at 0 lets the first tap
     * through.
     */
    var mLastClickTime: Long = 0
    val adapter by lazy {
        RecyclerAdapter<History>(R.layout.rv_payout)
    }
    val dataModel by lazy {
        UniversalModel()
    }
    /**
     * Both filters are built with a limit of 6, and filters is the array later applied to the
     * dialog's amount field.
     */
    private val lengthFilter = InputFilter.LengthFilter(6)
    private val digitsOnlyFilter = DigitsOnlyFilter.newInstance(6)
    val filters = arrayOf<InputFilter>(lengthFilter, digitsOnlyFilter)
    var selectedBtn = ObservableField(false)
    private val buttonClick =
        AlphaAnimation(1F, 0.8F)


    /**
     * Returns the launched Job so the caller can cancel or await it; exceptions thrown by the call
     * are caught and printed instead of reaching the caller.
     */
    fun connectStripe(view: View, callBack: ((data: StripeConnectModel)->Unit)):Job{
        return viewModelScope.launch {
            try {


                repository.makeCall(
                    false,
                    object : ApiProcessor<Response<StripeConnectModel>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<StripeConnectModel> {
                            val jsonObject = JSONObject()
                            jsonObject.put("userId", AppController.loginData?._id)
                            jsonObject.put("country", "US")
                            jsonObject.put("email", AppController.loginData?.email)
                            jsonObject.put("return_url","")
                            return retrofitApi.stripeConnect(
                                JsonUtilities.getRequestBody(jsonObject), AppController.authToken
                            )

                        }

                        // The callback runs only when the response has a body, so a body-less
                        // response, such as a Retrofit error status, ends without notifying the
                        // caller.
                        override fun onResponse(res: Response<StripeConnectModel>) {
                            res.body()?.let {payoutModel ->
                                callBack(payoutModel)
                            }
                        }


                    })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The type is sent to stripePayout and written into each returned History entry, then the
     * entries go to adapter.addItems.
     */
    fun showFiels(type: Int) {
        viewModelScope.launch {

            repository.makeCall(
                false,
                object : ApiProcessor<Response<PayoutModel>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<PayoutModel> {
                        return retrofitApi.stripePayout(type, AppController.authToken)
                    }

                    override fun onResponse(res: Response<PayoutModel>) {
                        res.body().let {
                            // isNoData becomes true when the body, its data or its history is null
                            // or the list is empty; a null body sets it true and adds an empty
                            // list.
                            dataModel.isNoData.set(it?.data?.history.isNullOrEmpty())
                            // tag each entry with the selected payout type
                            it?.data?.history?.map { history ->
                                history.type = type
                                history
                            }
                            adapter.addItems(it?.data?.history ?: emptyList())
                        }

                    }


                })
        }


    }


    /**
     * Shows the payout version of the top-up sheet, hiding the payment-method title and the card
     * list; its button only validates: an empty field or a value below 1, such as "0", shows an
     * alert.
     */
    private fun showDialogPayout() {
        try {
            // The host activity comes from AppController.context and is cast to MainActivity to
            // reach its supportFragmentManager.
            val actContext: MainActivity? = AppController.context.get() as MainActivity

            CommonBottomSheet(R.layout.dialog_top_up) { view, dialog ->
                val binding = DialogTopUpBinding.bind(view)
                binding.apply {
                    tvPaymentMethods.visibility = View.GONE
                    rvCard.visibility = View.GONE
                    tvTopUp.text = view.context.getString(R.string.payout)
                    binding.etAmount.filters = filters
                    binding.btn.setOnClickListener {
                        if (binding.etAmount.text.toString().trim().isEmpty()) {
                            binding.btn.context.showPositiveAlerter(binding.btn.context.getString(R.string.enter_amount))
                        } else if (binding.etAmount.text.toString()
                                .toDouble() < 1
                        ) {
                            binding.btn.context.showPositiveAlerter(binding.btn.context.getString(R.string.enter_amount_more_than))
                        }

                    }
                }
            }
                .show(actContext?.supportFragmentManager!!, "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
