/*
 * Runs a forgot-password form that takes either an email or a phone number with country code. A
 * click on continue validates the active field, then sends that value to a reset-password request
 * through the repository. On a response it navigates to OTP verification, carrying the same
 * identifier. The observable fields are shared form state for the click handler, the validator and
 * the request callbacks. loginWithEmail picks which identifier is used at every step: it is seeded
 * from global settings and toggled by tvLoginWith.
 */
package com.torronix.views.forgotpassword

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showNegativeAlerter
import com.torronix.validations.ValidatorUtils
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class ForgotPasswordVM @Inject constructor(val repository: Repository, val preferenceFile: PreferenceFile) :
    ViewModel() {
    /**
     * Elapsed-realtime of the last accepted click; any click within 1000 ms of it is dropped.
     */
    private var lastClickTime = 0L

    var countryCode = ObservableField("")
    var countryIsoCode = ObservableField("")
    /**
     * Stores the picked country's phone code and ISO code; a null country sets both to null.
     */
    val onCountryChange = CountryCodePicker.OnCountryChangeListener {
        countryCode.set(it?.phoneCode)
        countryIsoCode.set(it?.iso)
    }

    val phone by lazy { ObservableField("") }
    val email by lazy { ObservableField("") }

    val enableSendButton by lazy { ObservableBoolean(true) }
    val allowBoth by lazy { ObservableBoolean(false) }
    val loginWithEmail by lazy { ObservableBoolean(false) }

    init {
        // Email mode starts on only when the setting is exactly "EMAIL". With "BOTH" or no
        // settings, phone mode is the default and allowBoth is merely flagged.
        loginWithEmail.set(AppController.globalSettings?.allowLoginWith == "EMAIL")
        allowBoth.set(AppController.globalSettings?.allowLoginWith == "BOTH")
    }


    fun onClick(view: View) {
        // The debounce covers every view id, back included. For example, a click at 5000 ms
        // followed by one at 5800 ms gives a gap of 800, so the second is ignored. A click at 6100
        // ms would pass.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        lastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> navigateBack(view)
            R.id.btnContinue -> if (isValidData()) {
                // The button is disabled before the request and enabled again in onResponse or
                // onError.
                enableSendButton.set(false)
                hitForgotPasswordApi(view)
            }
            R.id.tvLoginWith -> loginWithEmail.set(!loginWithEmail.get())
        }
    }

    /**
     * Checks only the active mode's field: blank first, then format. It alerts the first failure,
     * and still returns false when no context is available to show it. Any thrown exception also
     * counts as invalid.
     */
    private fun isValidData(): Boolean {
        val context = AppController.context.get()
        try {
            if (!loginWithEmail.get() && phone.get().isNullOrBlank()) {
                context?.run { showNegativeAlerter(this, this.getString(R.string.empty_phone)) }
                return false
            }
            if (!loginWithEmail.get() && !ValidatorUtils.isMobileValid(phone.get()?.trim() ?: "")) {
                context?.run { showNegativeAlerter(this, this.getString(R.string.valid_phone)) }
                return false
            }
            if (loginWithEmail.get() && email.get().isNullOrBlank()) {
                context?.run { showNegativeAlerter(this, this.getString(R.string.empty_email)) }
                return false
            }
            if (loginWithEmail.get() && !ValidatorUtils.isEmailValid(email.get()?.trim() ?: "")) {
                context?.run { showNegativeAlerter(this, this.getString(R.string.valid_email)) }
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }


    private fun hitForgotPasswordApi(view: View) = viewModelScope.launch {
        try {
            repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                    val jsonObject = JSONObject()
                    if (loginWithEmail.get()) {
                        jsonObject.put("email", email.get()?.trim() ?: "")
                    } else {
                        jsonObject.put("phone", phone.get()?.trim() ?: "")
                        // The picker's code gets a leading plus; for example, "91" is sent as
                        // "+91". With no code set, "+" alone is sent.
                        jsonObject.put("countryCode", "+${countryCode.get()?.trim() ?: ""}")
                    }
                    return retrofitApi.resetPassword(JsonUtilities.getRequestBody(jsonObject))
                }

                // res is not inspected here; any response handed to this callback re-enables the
                // button and navigates on.
                override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                    enableSendButton.set(true)
                    val bundle = Bundle()
                    // The bundle repeats the identifier sent in the request and flags this
                    // navigation as the forgot-password case.
                    bundle.putBoolean("forgotPassword", true)
                    bundle.putBoolean("isEmailVerification", loginWithEmail.get())
                    if (loginWithEmail.get()) {
                        bundle.putString("email", email.get()?.trim() ?: "")
                    } else {
                        bundle.putString("phone", phone.get()?.trim() ?: "")
                        bundle.putString("countryCode", "+${countryCode.get()?.trim() ?: ""}")
                    }

                    navigateWithId(view, R.id.action_forgotPassword_to_verifyOtp, bundle)
                }

                override fun onError(message: String, responseCode: Int) {
                    // The default error handling runs first, then the button is re-enabled so the
                    // user can retry.
                    super.onError(message, responseCode)
                    enableSendButton.set(true)
                }
            })

        } catch (e: Exception) {
            // Exceptions escaping makeCall are only printed.
            e.printStackTrace()
        }
    }
}
