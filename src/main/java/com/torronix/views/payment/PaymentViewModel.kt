/*
 * Manages saved cards and payment requests for the payment screen, with a RecyclerAdapter of DataX
 * rows as its shared state. Every request follows one path: read the stored LoginData through
 * DataStoreUtil, launch in viewModelScope, then pass an ApiProcessor to repository.makeCall. Its
 * sendRequest builds the Retrofit call with the login token, and its onResponse acts only when
 * both the body and its data are non-null. fetchCards fills the adapter, delete taps remove rows
 * from it, and checkbox taps record the chosen index in sourceIdposition. Payment and add-card
 * results reach callers through callbacks rather than return values.
 */
package com.torronix.views.payment

import android.location.Geocoder
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.deleteCardModel.DeleteCardResponse
import com.torronix.models.fetchCardModel.DataX
import com.torronix.models.fetchCardModel.FetchCardResponse
import com.torronix.models.logindata.LoginData
import com.torronix.models.payment.PaymentWeb
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities.getRequestBody
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class PaymentViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceFile: PreferenceFile,
    private val dataStoreUtil: DataStoreUtil
) : ViewModel() {

    /**
     * Created on first access, and the init block below touches it, so the adapter exists as soon
     * as the view model is constructed.
     */
    val adapter by lazy {
        RecyclerAdapter<DataX>(R.layout.saved_card_layout)
    }

    /**
     * Holds the adapter index of the last checked card. It stays empty until a checkbox tap, and
     * deleteCard does not reset it, so after a removal the same index can name a different row.
     */
    val sourceIdposition = ObservableField<Int>()

    init {
        // Clicks are routed by view id: the checkbox stores the tapped index and the delete icon
        // starts deleteCard with it. Taps on any other id are ignored.
        adapter.setOnItemClick { view, i, _ ->
            when (view.id) {
                R.id.ck_card -> {
                    sourceIdposition.set(i)
                }

                R.id.iv_delete -> {
                    deleteCard(i)
                }
            }
        }
    }

    /**
     * The card is looked up by its adapter index at the tap, and that card's row is removed only when
     * the reply carries data, wherever the row stands by then.
     */
    fun deleteCard(position: Int) {
        // Read before the asynchronous login lookup, so the request and the later removal both use
        // this DataX object rather than whatever sits at position when the reply arrives.
        val card = adapter.getItemAt(position)

        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { data ->
            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<DeleteCardResponse>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<DeleteCardResponse> {
                        return retrofitApi.deleteCard(
                            data?.token ?: "",
                            card.id
                        )
                    }

                    override fun onResponse(res: Response<DeleteCardResponse>) {
                        res.body()?.let {
                            it.data?.let {
                                adapter.removeItem(card)
                            }
                        }
                    }
                })
            }
        }
    }

    fun makePayment(
        jsonObject: JSONObject,
        success: (paymentResponse: PaymentWeb) -> Unit
    ) {
        // The whole request is nested in the let on currentLocationIs, so when no location is
        // known, nothing is sent and success is never called.
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { data ->

            currentLocationIs?.let { location ->

                Geocoder(AppController.context.get()!!, Locale.getDefault()).getFromLocation(
                    location.latitude, location.longitude,
                    1
                )
                // The launch runs only after the Geocoder lookup above has returned, so the
                // payment request starts after it.
                viewModelScope.launch {
                    repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<PaymentWeb, Any>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<PaymentWeb, Any>> {
                            return retrofitApi.makePaymentNew(
                                data?.token ?: "",
                                jsonObject.getRequestBody()
                            )
                        }

                        override fun onResponse(res: Response<BaseResponse<PaymentWeb, Any>>) {
                            // An exception thrown inside success is caught and printed here, so it
                            // does not leave onResponse. makePaymenthtml has no such guard.
                            try {
                                res.body()?.let {
                                    it.data?.let {
                                        success(it)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }


        }
    }
    /**
     * Unlike makePayment, this sends the map as it is, without a JSON request body, and it does
     * not wait for a known location.
     */
    fun makePaymenthtml(
        hashMap: HashMap<String, Any>,
        success: (paymentResponse: PaymentWeb) -> Unit
    ) {
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { data ->
            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<PaymentWeb, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<PaymentWeb, Any>> {
                        return retrofitApi.makePaymentNewhtml(
                            data?.token ?: "",
                            hashMap
                        )
                    }

                    override fun onResponse(res: Response<BaseResponse<PaymentWeb, Any>>) {
                        res.body()?.let {
                            it.data?.let {
                                success(it)
                            }
                        }
                    }

                    // Decodes a URL-encoded string as UTF-8. For example, "a%20b" becomes "a b",
                    // and a malformed escape makes URLDecoder throw IllegalArgumentException.
                    fun getDecoded(string: String):String {
                        return URLDecoder.decode(string, "UTF-8")
                    }
                })
            }
        }
    }

    /**
     * On success, the fetched cards go straight into the adapter. result is called only from
     * onError, with an empty list.
     */
    fun fetchCards(result: (cards: ArrayList<DataX>) -> Unit) {
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { data ->

            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<FetchCardResponse>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<FetchCardResponse> {
                        // Sends the stored user _id as well as the token; this is the only request
                        // here that uses it.
                        return retrofitApi.fetchCards(
                            data?.token ?: "",
                            data?._id ?: ""
                        )
                    }

                    override fun onResponse(res: Response<FetchCardResponse>) {
                        try {
                            res.body()?.let {
                                it.data?.let {
                                    // An empty card list skips addItems, so the adapter keeps
                                    // whatever rows it already holds.
                                    if (it.data.isNotEmpty()) {
                                        adapter.addItems(it.data)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The default error handling in ApiProcessor runs first, then the caller gets
                    // an empty list.
                    override fun onError(message: String, responseCode: Int) {
                        super.onError(message, responseCode)
                        result(arrayListOf())
                    }
                })
            }
        }
    }

    /**
     * Of these fields, only cardNumber, expiryMonth, expiryYear and cvv are sent with the token;
     * holderName is not passed to retrofitApi.addCard.
     */
    fun addCard(
        holderName: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvv: String,
        result: () -> Unit
    ) {
        dataStoreUtil.readObject(LOGIN_DATA, LoginData::class.java) { data ->

            viewModelScope.launch {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                        return retrofitApi.addCard(
                            data?.token ?: "",
                            cardNumber,
                            expiryMonth,
                            expiryYear,
                            cvv
                        )
                    }

                    // result takes no arguments and runs only when the reply carries data; a body
                    // without data, or no body, produces no callback.
                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        res.body()?.let {
                            it.data?.let {
                                result.invoke()
                            }
                        }
                    }
                })
            }
        }
    }

}
