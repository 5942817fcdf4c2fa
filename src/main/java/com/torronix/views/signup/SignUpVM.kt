/*
 * ViewModel behind the driver sign-up screen. It keeps form input in a lazily built SignUpModel,
 * which the country picker listener and both request builders read and write. A list of CMS
 * entries whose showType contains "SIGNUP" is shown with tickable checkboxes and web-view links. A
 * tap on the sign-up button is debounced, then validated, then gated on every checkbox-showing
 * entry being ticked. Only after all three does it request an OTP through the repository and, on
 * response, navigate to OTP verification carrying the entered values.
 */
package com.torronix.views.signup

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.CMS
import com.torronix.models.SignUpResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.getFirebaseMessagingToken
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showNegativeAlerter
import com.torronix.validations.Validation
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

class SignUpVM @Inject constructor(
    val repository: Repository,
    val dataStoreUtil: DataStoreUtil, val preferenceFile: PreferenceFile
) : ViewModel() {
    /**
     * Time of the last accepted tap from elapsedRealtime, which is monotonic and unaffected by
     * wall-clock changes; starting at 0 lets the first tap through.
     */
    private var mLastClickTime: Long = 0
    /**
     * Stores the phone code with a leading "+", so phoneCode "91" becomes "+91"; the ISO code is
     * kept separately for the OTP screen bundle.
     */
    val onCountryChange = CountryCodePicker.OnCountryChangeListener { country ->
        signUpData.countryCode.set("+" + country?.phoneCode)
        signUpData.countryIsoCode.set(country?.iso)
    }
    /**
     * Built on first access; the picker listener, validation and requests all share this one
     * instance.
     */
    val signUpData by lazy { SignUpModel() }
    val recyclerAdapter = RecyclerAdapter<CMS>(R.layout.item_cms)
    var referCode = ObservableField("")

    init {
        // Dispatches on the id of the tapped child view; pos indexes the adapter's items.
        recyclerAdapter.setOnItemClick { view, pos, type ->
            val item = recyclerAdapter.getItemAt(pos)
            when (view.id) {
                R.id.ivCheckBox -> {
                    // Flips the item's flag in place so onClick later sees it; the payload in
                    // notifyItemChanged redraws only that row.
                    item.isChecked = !item.isChecked
                    recyclerAdapter.notifyItemChanged(pos, item)
                }

                R.id.tvLink -> {
                    val bundle = Bundle()
                    // URL is base + cmsTitle + "/" + appId, with the base taken from global
                    // settings unless blank; no separator is added after the base, so base "B/",
                    // title "Terms", appId 7 gives "B/Terms/7".
                    bundle.putString(
                        "url",
                        ((AppController.globalSettings?.cmsUrl ?: "").ifBlank {
                            "https://cms.example/web/cms/"
                        } + item.cmsTitle + "/" + AppController.appId)
                    )
                    bundle.putString("title", item.cmsTitle)
                    view.navigateWithId(R.id.action_signUp_to_webView, bundle)
                }
            }
        }
        // With no global settings or no cms list the adapter stays empty, so no checkbox can block
        // sign-up.
        recyclerAdapter.addItems(
            AppController.globalSettings?.cms?.filter { it.showType?.contains("SIGNUP") == true }
                ?: emptyList()
        )
    }

    fun onClick(view: View) {
        // Drops any tap within 1000 ms of the last accepted one, across all buttons: accepted at
        // 5000, a tap at 5800 is ignored and one at 6000 passes; ignored taps do not move the
        // timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnSignUp -> if (isValid()) {
                // Returns without feedback if the global context reference has been cleared.
                val context = AppController.context.get() ?: return
                // Entries without a checkbox never block; only the first unticked one is named in
                // the alert.
                val cmsNotAgree =
                    recyclerAdapter.allItems.firstOrNull { it.showCheckBox && !it.isChecked }
                if (cmsNotAgree != null) {
                    context.showNegativeAlerter(context.getString(R.string.please_tick_cms, cmsNotAgree.cmsTitle))
                } else {
                    hitSendOtp(view)
                }
            }

            R.id.ivBack -> view.navigateBack()
            R.id.tvSignIn -> view.navigateWithId(R.id.signIn)
        }
    }

    /**
     * Sends the OTP request with loader enabled; the try covers only setting up the call, not the
     * suspend work inside it.
     */
    private fun hitSendOtp(view: View) {
        try {
            repository.makeCall(requestProcessor = object :
                ApiProcessor<Response<BaseResponse<Any, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                    // The phone number goes under "key", and the role is fixed to "driver".
                    val jsonObject = JSONObject().apply {
                        put("email", signUpData.email.get()?.trim())
                        put("key", signUpData.phone.get()?.trim())
                        // Adds "+" only when missing: "91" becomes "+91", "+91" stays "+91".
                        if (signUpData.countryCode.get()?.trim()
                                ?.contains("+") == true
                        ) put("countryCode", signUpData.countryCode.get()?.trim())
                        else put("countryCode", "+" + signUpData.countryCode.get()?.trim())
                        put("email", signUpData.email.get()?.trim())
                        put("role", "driver")
                    }
                    return retrofitApi.signUpOTP(
                        JsonUtilities.getRequestBody(
                            jsonObject
                        )
                    )
                }

                // The OTP screen receives the trimmed form values, including the password and ISO
                // code, so it has everything the later sign-up step needs.
                override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                    val bundle = Bundle()
                    bundle.putBoolean("signUp", true)
                    bundle.putString("email", signUpData.email.get()?.trim())
                    bundle.putString("phone", signUpData.phone.get()?.trim())
                    bundle.putString("password", signUpData.password.get()?.trim())
                    if (signUpData.countryCode.get()?.trim()
                            ?.contains("+") == true
                    ) bundle.putString("countryCode", signUpData.countryCode.get()?.trim())
                    else bundle.putString("countryCode", "+" + signUpData.countryCode.get()?.trim())
                    bundle.putString("countryISOCode", signUpData.countryIsoCode.get())
                    // Written through a string template, so the key always holds a string.
                    bundle.putString("friendReferral","${referCode.get()}")
                    view.navigateWithId(R.id.action_signUp_to_verifyOtp, bundle)
                }
            }, loader = true)
        }catch (ex:Exception){ex.printStackTrace()}
    }

    /**
     * Fetches the messaging token, then posts the full registration inside the callback; the
     * country code is sent as stored, without the "+" normalisation used for the OTP request.
     */
    private fun hitSignUpApi(view: View) = viewModelScope.launch {
        try {
            getFirebaseMessagingToken(dataStoreUtil) { token ->
                repository.makeCall(requestProcessor = object :
                    ApiProcessor<Response<BaseResponse<SignUpResponse, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<SignUpResponse, Any>> {
                        val jsonObject = JSONObject().apply {
                            put("email", signUpData.email.get()?.trim())
                            put("phone", signUpData.phone.get()?.trim())
                            put("password", signUpData.password.get()?.trim())
                            put("countryCode", signUpData.countryCode.get()?.trim())
                            put("countryISOCode", signUpData.countryIsoCode.get())
                            put("role", "driver")
                            put("deviceToken", token.ifBlank { "abcdefghijkl" })
                        }

                        return retrofitApi.doSignUp(
                            JsonUtilities.getRequestBody(
                                jsonObject
                            )
                        )
                    }

                    // Navigates to the same OTP destination but passes untrimmed values and no
                    // password.
                    override fun onResponse(res: Response<BaseResponse<SignUpResponse, Any>>) {
                        val bundle = Bundle()
                        bundle.putBoolean("signUp", true)
                        bundle.putString("countryCode", signUpData.countryCode.get())
                        bundle.putString("phone", signUpData.phone.get())
                        bundle.putString("email", signUpData.email.get())
                        view.navigateWithId(R.id.action_signUp_to_verifyOtp, bundle)
                    }
                }, loader = true)
            }
        }catch (ex:Exception){ex.printStackTrace()}
    }

    /**
     * Checks are registered in a fixed order: email, phone, password, then confirmation. The final
     * isValid() gives the combined result.
     */
    private fun isValid(): Boolean {
        val validation = Validation.create(AppController.context.get())
        // May be null; orEmpty then turns every message into an empty string rather than failing.
        val context = AppController.context.get()
        validation.isEmpty(
            signUpData.email.get()?.trim(),
            context?.getString(R.string.empty_email).orEmpty()
        )
        validation.isEmailValid(
            signUpData.email.get()?.trim(),
            context?.getString(R.string.valid_email).orEmpty()
        )
        validation.isEmpty(
            signUpData.phone.get()?.trim(),
            context?.getString(R.string.empty_phone).orEmpty()
        )
        validation.isPhoneValid(
            signUpData.phone.get()?.trim(),
            context?.getString(R.string.valid_phone).orEmpty()
        )
        validation.isEmpty(
            signUpData.password.get()?.trim(),
            context?.getString(R.string.empty_password).orEmpty()
        )
        validation.isValidPassword(
            signUpData.password.get()?.trim(),
            context?.getString(R.string.valid_password).orEmpty()
        )
        validation.isEmpty(
            signUpData.confirmPassword.get()?.trim(),
            context?.getString(R.string.empty_confirm_password).orEmpty()
        )
        // Compares trimmed values, so "abc " and "abc" count as matching.
        validation.areEqual(
            signUpData.password.get()?.trim(),
            signUpData.confirmPassword.get()?.trim(),
            context?.getString(R.string.password_not_matched).orEmpty()
        )
        return validation.isValid()
    }
}
