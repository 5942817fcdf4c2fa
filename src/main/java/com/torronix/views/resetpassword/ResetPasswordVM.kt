/*
 * Backs a reset-password screen by holding the two bound password fields and debouncing clicks. A
 * submit click validates the entries, and only if they pass does it send the trimmed password with
 * auth to setPassword through the repository. On a reply it shows the returned message and
 * navigates to sign-in.
 */
package com.torronix.views.resetpassword

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.torronix.R
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.Validation
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class ResetPasswordVM @Inject constructor(private val repository: Repository) :
    ViewModel() {
    /**
     * Passed unchanged as the second argument of setPassword; it starts empty and is only assigned
     * from outside this class.
     */
    var auth = ""
    val password: ObservableField<String> by lazy { ObservableField("") }
    val confirmPassword: ObservableField<String> by lazy { ObservableField("") }
    /**
     * Time of the last accepted click; rejected clicks do not update it, so with clicks at 5000,
     * 5600 and 6100 ms the second is dropped (600 ms gap) and the third accepted (1100 ms gap).
     */
    private var mLastClickTime: Long = 0

    fun onClick(view: View) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnSubmit -> {
                if (isDataValid()) {
                    hitResetPasswordApi(view)
                }
            }
            R.id.ivBack -> navigateBack(view)
        }
    }

    /**
     * All four checks run on one Validation instance and the answer comes from isValid at the end;
     * if AppController holds no Activity the cast throws, and the catch turns that into false so
     * no request is sent.
     */
    private fun isDataValid(): Boolean {
        return try {
            val validation = Validation.create(AppController.context.get() as Activity)
            validation.isEmpty(
                password.get()?.trim(),
                AppController.context.get()?.getString(R.string.empty_password) ?: ""
            )
            validation.isValidPassword(
                password.get()?.trim().toString(),
                AppController.context.get()?.getString(R.string.valid_password) ?: ""
            )
            validation.isEmpty(
                confirmPassword.get()?.trim(),
                AppController.context.get()?.getString(R.string.enter_confirm_password) ?: ""
            )
            validation.areEqual(
                password.get()?.trim().toString(),
                confirmPassword.get()?.trim(),
                AppController.context.get()?.getString(R.string.password_does_not_match) ?: ""
            )
            validation.isValid()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun hitResetPasswordApi(view: View) {
        try {
            // The request is handed over as an ApiProcessor: sendRequest builds a JSON body
            // holding only the trimmed password, and onResponse handles the reply.
            repository.makeCall(true, object :
                ApiProcessor<Response<BaseResponse<Any, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                    val param = JSONObject()
                    param.put("password", password.get()?.trim() ?: "")
                    return retrofitApi.setPassword(
                        with(JsonUtilities) { param.getRequestBody() },
                        auth
                    )
                }

                override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                    AppController.context.get()
                        ?.showPositiveAlerter(res.body()?.message ?: "")
                    view.navigateWithId(R.id.action_resetPassword_to_signIn)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
