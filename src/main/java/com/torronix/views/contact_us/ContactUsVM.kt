/*
 * Backs the contact-us form: on creation it fills email, phone and country code from the stored
 * login data, and a click handler debounces taps and validates the form before posting it.
 * Submitting reads the "auth" key from preferences, builds a JSON body from the trimmed fields and
 * sends it through the repository. The server's message is shown as an alert and the screen then
 * goes back. The country picker listener keeps the country code field in step with the user's
 * choice.
 */
package com.torronix.views.contact_us

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.navigateBack
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.Validation
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class ContactUsVM @Inject constructor(
    private val repository: Repository, private val dataStore: DataStoreUtil,
    private val preferenceFile: PreferenceFile
) : ViewModel() {

    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; starting at 0 lets the first
     * tap through once the device has been up for over a second.
     */
    private var mLastClickTime:Long = 0
    val data = ContactUsData()

    init {
        // Missing login data or missing fields become empty strings, so this step never puts null
        // into the form fields.
        dataStore.readObject(LOGIN_DATA, LoginData::class.java) {
            data.email.set(it?.email.orEmpty())
            data.phone.set(it?.phone.orEmpty())
            data.countryCode.set(it?.countryCode.orEmpty())
        }
    }

    fun onClick(view: View) {

        // Taps within 1000 ms of the last accepted one are dropped and do not move the timestamp;
        // e.g. last accepted at 5000, a tap at 5800 gives 800 and returns, a tap at 6000 passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (view.id) {
            R.id.ivBack -> view.navigateBack()
            R.id.btnSubmit -> {
                // All five checks are recorded on one validation object, and submit runs only when
                // isValid() is true afterwards.
                val validation = Validation.create(AppController.context.get())
                validation.isEmpty(data.email.get(), view.context.getString(R.string.empty_email))
                validation.isEmailValid(data.email.get(), view.context.getString(R.string.valid_email))
                validation.isEmpty(data.phone.get(), view.context.getString(R.string.empty_phone))
                validation.isPhoneValid(data.phone.get(), view.context.getString(R.string.valid_phone))
                validation.isEmpty(data.message.get(), view.context.getString(R.string.empty_message))
                if (validation.isValid()) {
                    submit(view)
                }
            }
        }
    }

    /**
     * Sends the contact form to the contact-us api and goes back on response
     * */
    private inline fun submit(view: View) = viewModelScope.launch {
        try {
            // If no auth key is stored the let block is skipped, so nothing is sent and the screen
            // stays open.
            preferenceFile.retrieveKey("auth")?.let { auth ->
                repository.makeCall(true,
                    object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                            val jsonObject = JSONObject().apply {
                                put("email", data.email.get()?.trim())
                                put("phone", data.phone.get()?.trim())
                                put("message", data.message.get()?.trim())
                                put("countryCode", data.countryCode.get()?.trim())
                            }
                            return retrofitApi.contactUs(auth, JsonUtilities.getRequestBody(jsonObject))
                        }

                        override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                            // The alert appears only when both the body and its message are
                            // non-null, but navigation back happens on every response that reaches
                            // here.
                            res.body()?.message?.let { msg ->
                                AppController.context.get().let { context ->
                                    context?.showPositiveAlerter(msg)
                                }
                            }
                            view.navigateBack()
                        }
                    })
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so the user is left on the form with no
            // message.
            e.printStackTrace()
        }
    }

    val onCountryChange = CountryCodePicker.OnCountryChangeListener {
        // Prefixes the picked phone code with a plus sign, e.g. code 91 is stored as "+91".
        data.countryCode.set("+${it?.phoneCode}")
    }
}
