/*
 * Runs the change-password screen. A debounced click handler sends the update button through field
 * validation and then a network call, and sends the back icon to navigation. Validation reads the
 * three password fields from the shared data holder and takes its message strings from the
 * activity held by AppController. The API call runs in the view model scope, and only when a
 * stored auth value exists. It posts the trimmed old and new passwords as JSON, then shows the
 * response message and navigates back. Exceptions in either step are printed and swallowed, so a
 * failure leaves the screen as it was.
 */
package com.torronix.views.changepassword

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.JsonUtilities
import com.torronix.utils.navigateBack
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.Validation
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class ChangePasswordVM @Inject constructor(
    private val repository: Repository,
    private val dataStore: DataStoreUtil,
    private val preferenceFile: PreferenceFile
) : ViewModel() {

    /**
     * Holds the elapsedRealtime of the last accepted click. It starts at 0, so the first click
     * passes once the device has been up for more than one second.
     */
    private var mLastClickTime = 0L
    /**
     * Holds the form fields, which are read both by validation and by request building.
     */
    val data = ChangePasswordData()

    fun onClick(view: View) {
        // mis-clicking prevention, using threshold of 1000 ms
        if ((SystemClock.elapsedRealtime() - mLastClickTime < 1000)) {
            return
        }
        // The time is recorded before the id check, so any accepted click, even on an unhandled
        // view, starts a new one-second window. For example, after a click at 5000 ms, a click at
        // 5800 is ignored and a click at 6000 is accepted.
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnUpdate -> {
                if (isDataValid()) {
                    hitChangePasswordApi(view = view)
                }
            }

            R.id.ivBack -> {
                view.navigateBack()
            }
        }
    }

    private fun hitChangePasswordApi(view: View) = viewModelScope.launch {
        try {
            // With no stored "auth" value the block is skipped, so nothing is sent or shown.
            preferenceFile.retrieveKey("auth")?.let { auth ->

                repository.makeCall(true,
                    object : ApiProcessor<Response<BaseResponse<Any?, Any?>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any?, Any?>> {
                            val jsonObj = JSONObject()
                            // Surrounding spaces are trimmed here, but validation checks the
                            // untrimmed values.
                            jsonObj.put("oldPassword", data.password.get()?.trim())
                            jsonObj.put("password", data.newPassword.get()?.trim())
                            val jsonBody = JsonUtilities.getRequestBody(jsonObj)
                            return retrofitApi.changePassword(jsonBody, auth)
                        }

                        override fun onResponse(res: Response<BaseResponse<Any?, Any?>>) {
                            // A missing body or message shows an alert with empty text.
                            AppController.getContext().get()?.let { it.showPositiveAlerter(res.body()?.message ?: "") }
                            view.navigateBack()
                        }

                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isDataValid(): Boolean {
        try {
            // The cast throws if the context reference is cleared or is not an Activity. The catch
            // below then returns false, so the update does nothing.
            val activity = AppController.getContext().get() as Activity
            val validation = Validation.create(activity)
            // The checks run in this order against one validation object, and isValid() reports
            // the combined outcome.
            with(validation) {
                with(data) {
                    isEmpty(password.get(), activity.getString(R.string.empty_current_password))
                    isEmpty(newPassword.get(), activity.getString(R.string.empty_new_password))
                    isValidPassword(newPassword.get(), activity.getString(R.string.valid_new_password))
                    areOldAndNewNotEqual(
                        password.get(),
                        newPassword.get(),
                        activity.getString(R.string.old_and_new_does_not_match)
                    )
                    isEmpty(confirmPassword.get(), activity.getString(R.string.enter_confirm_password))
                    areEqual(
                        newPassword.get(),
                        confirmPassword.get(),
                        activity.getString(R.string.password_does_not_match)
                    )
                }
            }

            return validation.isValid()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

}
