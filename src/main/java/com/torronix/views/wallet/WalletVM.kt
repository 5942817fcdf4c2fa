/*
 * Backs the wallet screen, which shows the balance, the credit, a transaction list, a payout sheet
 * and a card sheet. loadFeeds fetches the wallet, writes the formatted amounts into dataModel and
 * hands the transactions to adapter. Every server call goes through repository.makeCall with an
 * ApiProcessor: sendRequest runs on RetrofitApi, and onResponse receives the Response. loadFeeds
 * takes its token from the "auth" preference key, while the payout, payment and card calls first
 * read the stored LoginData and then use its token. Both sheets cast AppController.context to
 * MainActivity, so they open only while that holds a MainActivity.
 */
package com.torronix.views.wallet

import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.bottomsheet.CommonBottomSheet
import com.torronix.creditcardutil.DigitsOnlyFilter
import com.torronix.databinding.CardDialogBinding
import com.torronix.databinding.DialogTopUpBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.bookingmodel.df
import com.torronix.models.logindata.LoginData
import com.torronix.models.payment.PaymentWeb
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showPositiveAlerter
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class WalletVM @Inject constructor(
    private val repository: Repository,
    private val preferenceFile: PreferenceFile,
    private val dataStoreUtil: DataStoreUtil
) : ViewModel() {

    /**
     * Time of the last accepted tap, taken from elapsedRealtime. If one tap is accepted at 5000
     * ms, a tap at 5600 ms is dropped and a tap at 6000 ms is accepted, because 1000 is not less
     * than 1000.
     */
    var mLastClickTime: Long = 0
    val dataModel: UniversalModel by lazy { UniversalModel() }
    /**
     * Each row uses rv_wallet, and loadFeeds fills the rows from the wallet response.
     */
    val adapter: RecyclerAdapter<TransactionData> by lazy { RecyclerAdapter(R.layout.rv_wallet) }
    /** Shows the Payout button: the signed-in driver's payouts are enabled. */
    val isPayout: ObservableBoolean by lazy {
        // Starts false and changes only when the readObject callback runs, so the button can show
        // late; a null LoginData or a flag that is not true leaves it hidden.
        ObservableBoolean(false).also { shown -> dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { shown.set(it?.isPayoutEnabled == true) } }
    }
    private val lengthFilter: InputFilter.LengthFilter = InputFilter.LengthFilter(6)
    private val digitsOnlyFilter: DigitsOnlyFilter = DigitsOnlyFilter.newInstance(6)
    /**
     * Assigned to the payout amount field in showDialogPayout, which caps entry at six characters
     * and applies the digits filter.
     */
    val filters: Array<InputFilter> = arrayOf<InputFilter>(lengthFilter, digitsOnlyFilter)

    init {
        // Only rows whose bookingId is non-null navigate; rows without a booking ignore the tap.
        adapter.setOnItemClick { view, i, _ ->
            if (adapter.getItemAt(i).bookingId != null) {
                val bundle = Bundle()
                val bookingId = adapter.getItemAt(i).bookingId
                // The order-completed screen receives the booking's _id under "id", with
                // makeMoreMoney set to false.
                bundle.putString("id", bookingId?._id)
                bundle.putBoolean("makeMoreMoney", false)
                view.navigateWithId(R.id.action_wallet_to_orderCompleted, bundle)
            }
        }
    }

    /**
     * showProgress is passed to makeCall; the payout success path calls this with false to refresh
     * quietly.
     */
    fun loadFeeds(showProgress: Boolean = true) {
        viewModelScope.launch {
            // If no "auth" key is stored, no request is made and the screen keeps its current
            // values.
            preferenceFile.retrieveKey("auth")?.also { authToken ->
                repository.makeCall(showProgress, object : ApiProcessor<Response<WalletResponse>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<WalletResponse> =
                        retrofitApi.getWallet(authToken)

                    override fun onResponse(res: Response<WalletResponse>) {
                        // True when the transaction list is null or empty, including when the body
                        // itself is null.
                        dataModel.isNoData.set(res.body()?.data?.transactions.isNullOrEmpty())
                        // A missing body or amount becomes 0.0, so the text still shows a
                        // formatted zero instead of failing.
                        val walletAmount = res.body()?.data?.walletAmount?.toDouble() ?: 0.0
                        val creditAmount = res.body()?.data?.creditAmount?.toDouble() ?: 0.0
                        dataModel.walletAmount.set(
                            (AppController.globalSettings?.currency ?: "$") + " " + df.format(walletAmount)
                        )
                        dataModel.creditAmount.set(
                            (AppController.globalSettings?.currency ?: "$") + "  " + df.format(creditAmount)
                        )
                        adapter.addItems(res.body()?.data?.transactions ?: listOf())
                    }
                })
            }
        }
    }

    /**
     * The debounce check runs before the id dispatch, so a tap on any view, even one without a
     * case below, still resets the one-second window.
     */
    fun onClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnPayout -> showDialogPayout()
            R.id.ivBack -> view.navigateBack()
        }
    }

    /**
     * Reuses the top-up layout for payouts: it hides the payment-method heading and the card list,
     * and swaps the title to the payout string. If the fragment manager lookup or cast throws, the
     * exception is printed and no sheet appears.
     */
    private fun showDialogPayout() {
        try {
            val fragmentManager: FragmentManager =
                (AppController.context.get() as MainActivity).supportFragmentManager
            CommonBottomSheet(R.layout.dialog_top_up) { view, dialog ->

                val binding: DialogTopUpBinding = DialogTopUpBinding.bind(view)
                binding.tvPaymentMethods.visibility = View.GONE
                binding.rvCard.visibility = View.GONE
                binding.tvTopUp.text = view.context.getString(R.string.payout)
                binding.etAmount.filters = filters
                binding.btn.setOnClickListener {
                    // Checks run in order: blank text shows the enter-amount alert, and a value
                    // below 1 shows the minimum alert. So "0" gives 0.0 and is rejected, while
                    // "25" becomes payoutRequest(25.0).
                    if (binding.etAmount.text.toString().trim().isEmpty()) {
                        binding.btn.context.showPositiveAlerter(
                            binding.btn.context.getString(R.string.enter_amount)
                        )
                    } else if (binding.etAmount.text.toString().toDouble() < 1.0) {
                        binding.btn.context.showPositiveAlerter(
                            binding.btn.context.getString(R.string.enter_amount_more_than)
                        )
                    } else {
                        payoutRequest(binding.etAmount.text.toString().trim().toDouble()) {
                            // Runs only after the server returns a non-null data field; the sheet
                            // closes and the wallet reloads without a progress indicator.
                            dialog.dismiss()
                            loadFeeds(false)
                        }
                    }
                }
            }.show(fragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the stored login first, then starts the request in viewModelScope with a progress
     * indicator. success runs only when the body's data is non-null.
     */
    private fun payoutRequest(amount: Double, success: () -> Unit) {
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { user ->
            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> =
                        retrofitApi.payoutRequest((user?.token ?: ""), amount)

                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        if (res.body()?.data != null) success.invoke()
                    }
                })
            }
        }
    }

    /**
     * Sends hashMap unchanged with the stored user's token. success receives the PaymentWeb only
     * when both the body and its data are non-null; otherwise the caller hears nothing.
     */
    fun makePaymenthtml(hashMap: HashMap<String, Any>, success: (data: PaymentWeb) -> Unit) {
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { user ->
            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<PaymentWeb, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<PaymentWeb, Any>> =
                        retrofitApi.makePaymentNewhtml((user?.token ?: ""), hashMap)

                    fun getDecoded(string: String): String = URLDecoder.decode(string, "UTF-8")
                    override fun onResponse(res: Response<BaseResponse<PaymentWeb, Any>>) {
                        res.body()?.let {
                            res.body()?.data?.let { result ->
                                success.invoke(result)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Validates the fields in order: card number, then expiry month and year, then CVV. The first
     * failure shows its alert and returns, so later fields are not checked.
     */
    fun showCardDialog(amount: Double, result: () -> Unit) {
        try {
            val fragmentManager: FragmentManager =
                (AppController.context.get() as MainActivity).supportFragmentManager
            CommonBottomSheet(R.layout.card_dialog) { view, dialog ->

                val binding: CardDialogBinding = CardDialogBinding.bind(view)
                binding.btn.setOnClickListener {
                    if (binding.etCardNumber.creditCardNumber.isNullOrBlank()) {
                        binding.btn.context.showPositiveAlerter(
                            binding.btn.context.getString(R.string.card_number_enter)
                        )
                        return@setOnClickListener
                    } else if (binding.etExpiry.month.isNullOrBlank() || binding.etExpiry.year.isNullOrBlank()) {
                        binding.btn.context.showPositiveAlerter(
                            binding.btn.context.getString(R.string.card_expiry_enter)
                        )
                        return@setOnClickListener
                    } else if (binding.etCvv.text?.trim().isNullOrBlank()) {
                        binding.btn.context.showPositiveAlerter(
                            binding.btn.context.getString(R.string.card_cvv_enter)
                        )
                        return@setOnClickListener
                    } else {
                        // On success the card-added alert shows, the sheet closes and result runs,
                        // in that order.
                        addCard(
                            binding.etCardHolder.text?.trim().toString(),
                            binding.etCardNumber.creditCardNumber,
                            binding.etExpiry.month,
                            binding.etExpiry.year,
                            binding.etCvv.text.toString().trim()
                        ) {
                            binding.btn.context.showPositiveAlerter(
                                binding.btn.context.getString(R.string.card_added)
                            )
                            dialog.dismiss()
                            result.invoke()
                        }
                    }
                }


            }.show(fragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the card number, expiry month, expiry year and CVV with the stored user's token.
     * result runs only when the response body's data is non-null.
     */
    private fun addCard(
        holderName: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvv: String,
        result: () -> Unit
    ) {
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { user ->
            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> =
                        retrofitApi.addCard((user?.token ?: ""), cardNumber, expiryMonth, expiryYear, cvv)

                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        if (res.body()?.data != null) result.invoke()
                    }
                })
            }
        }
    }
}
