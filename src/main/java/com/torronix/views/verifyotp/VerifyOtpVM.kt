/*
 * Drives an OTP screen for driver accounts. It holds the code, phone, email and country fields
 * bound from the layout, runs a 60 second resend countdown, and sends the OTP to an endpoint
 * chosen by openedFrom (0 sign-up, 1 forgot password, 2 profile change). The countdown starts when
 * the ViewModel is built and restarts after each successful resend. It is cancelled once a
 * verification succeeds or the ViewModel is cleared. Each request goes through repository.makeCall
 * with an ApiProcessor that builds a JSON body in sendRequest and reacts in onResponse or onError.
 * A successful verification either navigates on with a Bundle of the entered details or, for
 * profile changes, hands a result back to the previous screen.
 */
package com.torronix.views.verifyotp

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.SignUpResponse
import com.torronix.models.TokenData
import com.torronix.models.stripeConnectModel.StripeConnectModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.getFirebaseMessagingToken
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showPositiveAlerter
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class VerifyOtpVM @Inject constructor(private val repository: Repository,private val dataStore: DataStoreUtil,private val preferenceFile: PreferenceFile) :
    ViewModel() {


    /**
     * Kept so it can be cancelled. It is set to null after a successful verification or when the
     * ViewModel is cleared, so later cancel calls do nothing.
     */
    var timer: CountDownTimer? = null
    /**
     * Selects the flow: 0 sign-up, 1 forgot password, 2 profile change. It picks the resend
     * endpoint and where a verified code navigates.
     */
    var openedFrom = 0
    val code: ObservableField<String> by lazy { ObservableField("") }
    var countryCode = ObservableField("")
    var countryCodeISO = ObservableField("")
    val phone: ObservableField<String> by lazy { ObservableField("") }
    val enableSendButton: ObservableBoolean by lazy { ObservableBoolean(true) }
     /**
      * Shows either the resend label or the seconds left. The label comes from
      * AppController.context, so it is null if that reference is empty.
      */
     val textResend: ObservableField<String> by lazy {
        ObservableField(AppController.context.get()?.getString(R.string.resend))
    }
    /**
     * Time of the last accepted click on the elapsedRealtime clock, used to debounce onClick.
     */
    private var mLastClickTime = 0L
    var firstName = ObservableField("")
    var lastName = ObservableField("")
    val password: ObservableField<String> by lazy { ObservableField("") }
    val email: ObservableField<String> by lazy { ObservableField("") }
    val referCode: ObservableField<String> by lazy { ObservableField("") }
    var signupUserId = ObservableField("")
    /**
     * Both flags are nullable, and the checks below compare against false or true explicitly. So
     * null behaves differently per method: resend treats it as email, and profile verification
     * treats it as phone.
     */
    var isEmailVerification: Boolean? = false
    var isFormProfileVerification: Boolean? = false

    /**
     * Starting the countdown here disables the resend button for the first minute after the
     * ViewModel is created.
     */
    init {
        setCountDownForOtp()
    }

     private fun setCountDownForOtp() {
        // Counts down 60 s in 1 s ticks. Each tick writes the whole seconds left, e.g. 42000 ms
        // gives "00:42" and 5000 ms gives "00:5", and keeps the button disabled. onFinish restores
        // the label and enables the button.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textResend.set("00:" + millisUntilFinished / 1000)
                enableSendButton.set(false)
            }

            override fun onFinish() {
                textResend.set(AppController.context.get()?.getString(R.string.resend))
                enableSendButton.set(true)
            }
        }
        timer?.start()
    }

    fun onClick(view: View) {
        // Ignores any click within 1000 ms of the last accepted one, e.g. clicks at 10000 and
        // 10800 ms run once. Only accepted clicks move mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (view.id) {
            R.id.btnResend -> {
                // Disabled at once so a second tap can't resend. It is enabled again by onError or
                // when the restarted countdown finishes.
                enableSendButton.set(false)
                hitResendOtp()
            }

            R.id.ivBack -> {
                view.navigateBack()
            }
        }
    }


    private fun hitResendOtp() {
        try {
            // Only the profile change resend requires a stored "auth" key. Without it that
            // request is not sent, and the button stays disabled until the timer is restarted.
            val auth = preferenceFile.retrieveKey("auth")
            if (auth != null || openedFrom != 2) {
                repository.makeCall(true, object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                        val params = JSONObject()
                        // Only an explicit false sends the phone with its country code. True or
                        // null sends the email as key.
                        if (isEmailVerification == false) {
                            params.put("countryCode", countryCode.get()?.trim())
                            params.put("key", phone.get()?.trim())

                        } else {
                            params.put("key", email.get()?.trim())
                        }
                        params.put("role", "driver")
                        // In flow 2 the guard above ensures auth is non-null by this point.
                        return when (openedFrom) {
                            // sign-up flow
                            0 -> {
                                retrofitApi.signUpOTP(JsonUtilities.getRequestBody(params))
                            }

                            // profile change flow
                            2 -> {
                                retrofitApi.sendOtpForProfileChange(
                                    JsonUtilities.getRequestBody(params), auth ?: ""
                                )
                            }

                            else -> {
                                // The reset password request is sent without role, so the key
                                // added above is removed again.
                                params.remove("role")
                                retrofitApi.resetPassword(JsonUtilities.getRequestBody(params))
                            }
                        }
                    }


                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        res.body()?.message?.let {
                            AppController.context.get()?.let { context ->
                                showPositiveAlerter(context, it)
                            }
                        }
                        // A new code was sent, so the old entry is cleared and the countdown
                        // restarts, which disables the button again.
                        code.set("")
                        setCountDownForOtp()
                    }

                    // Re-enables resend so the user can retry after a failed send. The countdown
                    // is not restarted here.
                    override fun onError(message: String, responseCode: Int) {
                        super.onError(message, responseCode)
                        enableSendButton.set(true)
                    }
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the countdown so its callbacks no longer update fields after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        timer = null
    }

    /**
     * Shows an alert and returns false for an empty code or one whose length isn't 4. A null code
     * fails the length check, since null != 4. For example "12" alerts enter_complete_otp, and
     * "1234" returns true.
     */
    fun isValidData(): Boolean {
        return if (code.get()?.isEmpty() == true) {
            AppController.context.get()?.let { context ->
                showPositiveAlerter(context, context.getString(R.string.enter_otp))
            }
            false
        } else if (code.get()?.length != 4) {
            AppController.context.get()?.let { context ->
                showPositiveAlerter(context, context.getString(R.string.enter_complete_otp))
            }
            false
        } else {
            true
        }
    }

    fun hitSignUpApi(
        view: View, callBack: (StripeConnectModel?, SignUpResponse) -> Unit,
    ) = viewModelScope.launch {
        try {
            // The request is built inside the token callback so deviceToken carries the Firebase
            // Messaging token.
            dataStore.getFirebaseMessagingToken { fcm ->
                repository.makeCall(
                    true,
                    object : ApiProcessor<Response<BaseResponse<SignUpResponse, Any>>> {
                        override suspend fun sendRequest(
                            retrofitApi: RetrofitApi,
                        ):
                                Response<BaseResponse<SignUpResponse, Any>> {
                            val params = JSONObject()
                            params.put("code", code.get())
                            params.put("password", password.get()?.trim())
                            params.put("phone", phone.get()?.trim())
                            // The country code is sent with a leading plus: "91" becomes "+91" and
                            // "+91" stays as is. The same rule is repeated in the other verify
                            // requests.
                            if (countryCode.get()?.trim()?.contains("+") == true) {
                                params.put("countryCode", countryCode.get()?.trim() ?: "")
                            } else {
                                params.put("countryCode", "+${countryCode.get()?.trim()}")
                            }
                            // Email is optional for sign-up and is only sent when non-blank.
                            if (!email.get().isNullOrBlank()) {
                                params.put("email", email.get()?.trim())
                            }
                            params.put("role", "driver")
                            params.put("deviceToken", fcm.ifBlank { "abcdefghijkl" })
                            return retrofitApi.doSignUp(JsonUtilities.getRequestBody(params))
                        }

                        override fun onResponse(res: Response<BaseResponse<SignUpResponse, Any>>) {
                            // Sign-up succeeded, so the countdown stops. The new user id is kept
                            // for the Bundle below and for the sign-up branch of hitVerifyOtpApi.
                            timer?.cancel()
                            timer = null
                            signupUserId.set(res.body()?.data?._id ?: "")
                            // Carries the token and entered details to profile setup. A missing
                            // token or id becomes an empty string.
                            val authKey = Bundle()
                            authKey.putString("Auth", res.body()?.data?.token ?: "")
                            authKey.putString("userId", signupUserId.get())
                            authKey.putString("countryCode", countryCode.get())
                            authKey.putString("phone", phone.get())
                            authKey.putString("phone", phone.get())
                            authKey.putString("firstName", firstName.get())
                            authKey.putString("lastName", lastName.get())
                            authKey.putString("email", email.get())
                            authKey.putString("friendReferral", "${referCode.get()}")
                            view.navigateWithId(
                                R.id.action_verifyOtp_to_profileSetup, authKey
                            )
                        }

                        override fun onError(message: String, responseCode: Int) {
                            super.onError(message, responseCode)
                            // Clearing the code after a failed call makes the user type it again.
                            code.set("")
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once for a null response. Otherwise it posts the user id, email, country "US" and
     * an empty return_url, with the user token passed as auth. callBack runs only when the
     * response has a body.
     */
    fun connectStripe(
        loginRes: SignUpResponse?, view: View, callBack: (StripeConnectModel) -> Unit,
    ) = viewModelScope.launch {
        try {
            if (loginRes == null) return@launch

            repository.makeCall(false, object : ApiProcessor<Response<StripeConnectModel>> {
                override suspend fun sendRequest(
                    retrofitApi: RetrofitApi,
                ): Response<StripeConnectModel> {
                    val params = JSONObject()
                    params.put("userId", loginRes._id)
                    params.put("country", "US")
                    params.put("email", loginRes.email)
                    params.put("return_url", "")
                    return retrofitApi.stripeConnect(
                        JsonUtilities.getRequestBody(params), loginRes.token ?: ""
                    )
                }

                override fun onResponse(res: Response<StripeConnectModel>) {
                    res.body()?.let {
                        callBack.invoke(it)
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hitVerifyOtpApi(
        view: View
    ) = viewModelScope.launch {
        try {
            repository.makeCall(true,
                object : ApiProcessor<Response<BaseResponse<TokenData, Any>>> {
                    override suspend fun sendRequest(
                        retrofitApi: RetrofitApi,
                    ): Response<BaseResponse<TokenData, Any>> {
                        val params = JSONObject()
                        params.put("code", code.get())
                        // Here a non-blank email decides the key, unlike hitVerifyProfileOtp,
                        // which goes by isEmailVerification.
                        if (!email.get().isNullOrBlank()){
                            params.put("key", email.get()?.trim() ?: "")
                        } else {
                            params.put("phone", phone.get()?.trim() ?: "")
                            if (countryCode.get()?.trim()?.contains("+") == true) {
                                params.put("countryCode", countryCode.get()?.trim() ?: "")
                            } else {
                                params.put("countryCode", "+${countryCode.get()?.trim()}")
                            }
                        }
                        params.put("role", "driver")
                        return retrofitApi.verifyOtp(JsonUtilities.getRequestBody(params))
                    }

                    override fun onResponse(res: Response<BaseResponse<TokenData, Any>>) {
                        timer?.cancel()
                        timer = null
                        // Only flows 1 and 0 navigate. For any other value the timer is stopped
                        // but the screen stays.
                        when (openedFrom) {
                            // forgot password flow
                            1 -> {
                                val authKey = Bundle()
                                authKey.putString("Auth", res.body()?.data?.token ?: "")
                                view.navigateWithId(
                                    R.id.action_verifyOtp_to_resetPassword, authKey
                                )
                            }

                            // sign-up flow
                            0 -> {
                                val authKey = Bundle()
                                authKey.putString("Auth", res.body()?.data?.token ?: "")
                                // signupUserId is only set by hitSignUpApi, so it is empty here if
                                // that call has not succeeded.
                                authKey.putString("userId", signupUserId.get())
                                authKey.putString("countryCode", countryCode.get())
                                authKey.putString("phone", phone.get())
                                authKey.putString("email", email.get())
                                view.navigateWithId(
                                    R.id.action_verifyOtp_to_profileSetup, authKey
                                )
                            }
                        }
                    }

                    override fun onError(message: String, responseCode: Int) {
                        super.onError(message, responseCode)
                        code.set("")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hitVerifyProfileOtp(
        view: View
    ) = viewModelScope.launch {
        try {
            // Without a stored auth key nothing is sent and no message is shown.
            val auth = preferenceFile.retrieveKey("auth")
            if (auth != null) {
                repository.makeCall(true,
                    object : ApiProcessor<Response<BaseResponse<TokenData, Any>>> {
                        override suspend fun sendRequest(
                            retrofitApi: RetrofitApi,
                        ): Response<BaseResponse<TokenData, Any>> {
                            val params = JSONObject()
                            if(isEmailVerification==true){
                                params.put("key", email.get()?.trim())
                            }else{
                                if (countryCode.get()?.trim()?.contains("+") == true) {
                                    params.put("countryCode", countryCode.get()?.trim() ?: "")
                                } else {
                                    params.put("countryCode", "+${countryCode.get()?.trim()}")
                                }
                                params.put("key", phone.get()?.trim())
                            }
                            params.put("code", code.get())
                            return retrofitApi.profileVerifyOtp(JsonUtilities.getRequestBody(params), auth)
                        }

                        override fun onResponse(res: Response<BaseResponse<TokenData, Any>>) {
                            timer?.cancel()
                            timer = null
                            val bundle=Bundle()
                            // Marks the verified channel both in the result bundle and in
                            // AppController.loginData, copying the new email, or the new phone and
                            // country code, into it.
                            bundle.putBoolean("isEmailVerification",isEmailVerification?:false)
                            if (isEmailVerification==true){
                                bundle.putBoolean("isEmailVerified",true)
                                AppController.loginData?.isEmailVerify=true
                                AppController.loginData?.email=email.get()?.trim() ?:""

                            }else{
                                bundle.putBoolean("isPhoneVerified",true)
                                AppController.loginData?.isPhoneVerify=true
                                AppController.loginData?.phone=phone.get()?.trim() ?:""
                                AppController.loginData?.countryCode=countryCode.get()?.trim() ?:""
                            }
                            // The result must be set before navigateBack, because after the pop
                            // previousBackStackEntry no longer refers to the screen that opened
                            // this one. The bundle is left in that entry's savedStateHandle under
                            // "bundleData".
                            view.findNavController()?.previousBackStackEntry?.savedStateHandle?.set("bundleData", bundle)
                            view.navigateBack()
                        }

                        override fun onError(message: String, responseCode: Int) {
                            super.onError(message, responseCode)
                            code.set("")
                        }
                    })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
