/*
 * Runs one suspending request and reports its outcome as NetworkState values sent into a Channel.
 * handleAsyncCall sends Loading first and runs the request on Dispatchers.IO. It then sends
 * Success for a successful body, or Error with the HTTP code, with 401 after a session reset, or
 * with -1 for a thrown exception. Error text passes through errorMessage and parseErrorMessage,
 * which pull one message out of a JSON object body. The loader, alerts and session reset need the
 * context held by AppController; without one, only the channel hears the outcome.
 */
package com.torronix.networkcalls

import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.hideProgress
import com.torronix.utils.sessionExpired
import com.torronix.utils.showNegativeAlerter
import com.torronix.utils.showProgress
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class ApiHandler @Inject constructor(
    private val dataStoreUtil: DataStoreUtil,
    private val preferenceFile: PreferenceFile
) {

    /**
     * Each send can suspend until the channel takes the value, so something must be receiving from
     * sharedFlow while this runs.
     */
    suspend fun <T, N> handleAsyncCall(
        sharedFlow: Channel<NetworkState<T, N>>,
        requestHandler: RequestHandler<T, N>,
        showLoader: Boolean = false
    ) {
            val context = AppController.context.get()
            if (showLoader && context != null) {
                showProgress(context)
            }
            sharedFlow.send(NetworkState.Loading())
            try {
                // Only the request moves to the IO dispatcher; the sends, loader and alerts stay
                // on the caller's context.
                val response: Response<BaseResponse<T, N>> =
                    withContext(Dispatchers.IO) { requestHandler.sendRequest() }

                if (showLoader) {
                    hideProgress()
                }
                if (response.isSuccessful) {
                    val data = response.body()
                    // If the body is null, or the message is null and there is no context, no
                    // Success is sent after Loading.
                    data?.let {
                        val message = data.message
                            ?: if (context != null) context.getString(R.string.ok) else null
                        message?.let { text -> sharedFlow.send(NetworkState.Success(it, text)) }
                    }
                    return
                } else {
                    // On a 401 the Error carries the HTTP status text, not the body, and no alert
                    // is shown.
                    if (response.code() == 401) {
                        if (context != null) {
                            sessionExpired(
                                context,
                                dataStoreUtil,
                                preferenceFile
                            )
                        }
                        sharedFlow.send(NetworkState.Error(Throwable(response.message()), 401))
                        return
                    } else {
                        // The error body can be read only once, so it is kept for both parsing and
                        // the fallback. For example, {"error":"Invalid OTP"} gives "Invalid OTP",
                        // while plain text is used unchanged. A missing or empty body yields an
                        // empty message rather than null.
                        val responseBody: String? = response.errorBody()?.string()
                        // A non-JSON body parses to null, so the raw body text is used instead.
                        val errorMessage: String? = errorMessage(responseBody) ?: responseBody
                        if (context != null) {
                            showNegativeAlerter(context, errorMessage ?: "")
                        }
                        sharedFlow.send(
                            NetworkState.Error(
                                Throwable(errorMessage),
                                response.code()
                            )
                        )
                        return
                    }
                }

            } catch (e: java.lang.Exception) {
                // Cancellation hides the loader and is rethrown so the caller's coroutine is still
                // cancelled; no Error is sent for it.
                if (e is CancellationException) {
                    if (showLoader) {
                        hideProgress()
                    }
                    throw e
                }
                // A JSON message is reduced to its field, plain text falls back to e.message, and
                // a null or empty message yields an empty string.
                val error = errorMessage(e) ?: e.message
                if (showLoader) {
                    hideProgress()
                }
                if (context != null) {
                    showNegativeAlerter(context, error ?: "")
                }
                sharedFlow.send(NetworkState.Error(Throwable(error), -1))
            }
    }

    /**
     * The Exception and Throwable branches act the same. Any other value is turned into text, so
     * null becomes "null", which is not JSON and gives null.
     */
    private fun errorMessage(data: Any?): String? {
        return when (data) {
            is Exception -> {
                parseErrorMessage(data.message)
            }
            is Throwable -> {
                parseErrorMessage(data.message)
            }
            else -> {
                parseErrorMessage("$data")
            }
        }
    }

    /**
     * Returns an empty string for null or empty input and null for anything that is not a JSON
     * object. Otherwise it returns the first of message, error or errors[0].message that exists,
     * else the raw input; {"errors":[{"message":"Name required"}]} gives "Name required".
     */
    private fun parseErrorMessage(message: String?): String? {
        if (message == null || message.isEmpty()) {
            return ""
        } else if (isJson(message)) {
            val jsonObject = JSONObject(message)
            when {
                jsonObject.has("message") -> {
                    return jsonObject.getString("message")
                }
                jsonObject.has("error") -> {
                    return jsonObject.getString("error")
                }
                jsonObject.has("errors") -> {
                    val jsonArray: JSONArray = jsonObject.getJSONArray("errors")
                    if (jsonArray.length() > 0) {
                        val selectObj = jsonArray.getJSONObject(0)
                        if (selectObj != null && selectObj.has("message")) {
                            return selectObj.getString("message")
                        }
                    }
                }
                else -> {
                    return message
                }
            }
        } else {
            return null
        }

        // "errors" without a usable message: fall back to the raw input
        return message
    }

    /**
     * Parses the whole string only to test it, so a JSON array or plain text counts as not JSON.
     */
    private fun isJson(str: String?): Boolean {
        var isJson = false
        try {
            JSONObject(str)
            isJson = true
        } catch (ex: Exception) {
            // not a JSON object
        }
        return isJson
    }

}
