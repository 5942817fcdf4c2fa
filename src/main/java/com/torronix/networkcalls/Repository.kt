/*
 * Runs an API call described by an ApiProcessor and reports the outcome through that processor's
 * callbacks. makeCall can first cancel every in-flight request on the shared OkHttpClient, then
 * getResponseFromCall checks connectivity, shows a progress indicator, runs sendRequest on the IO
 * dispatcher and collects the result on the main thread. Successful responses go to onResponse.
 * Failures go to onError: a 401 is handled as session expiry, and other error bodies are reduced
 * to a message by errorMessage and parseErrorMessage.
 */
package com.torronix.networkcalls

import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.hideProgress
import com.torronix.utils.isNetworkAvailable
import com.torronix.utils.sessionExpired
import com.torronix.utils.showNegativeAlerter
import com.torronix.utils.showProgress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Response

class Repository @Inject constructor(
    private val retrofitApi: RetrofitApi,
    private val preferenceFile: PreferenceFile,
    private val dataStoreUtil: DataStoreUtil,
    private val okHttpClient: OkHttpClient
) {

    fun <T> makeCall(
        loader: Boolean,
        requestProcessor: ApiProcessor<Response<T>>,
        showSessionExpiredDialog: Boolean = true,
        cancelPreviousRequests: Boolean = false
    ) {
        // cancelAll aborts every queued and running call on this client, not only calls started
        // here, so it must run before the new request is dispatched.
        if (cancelPreviousRequests) okHttpClient.dispatcher.cancelAll()
        getResponseFromCall(loader, requestProcessor, showSessionExpiredDialog)
    }


    private fun <T> getResponseFromCall(
        loader: Boolean,
        requestProcessor: ApiProcessor<Response<T>>,
        showSessionExpiredDialog: Boolean
    ) {
        try {
            // The connectivity and progress steps run only when a context is available; with none,
            // the request still goes ahead without the offline check or the indicator.
            val activity = AppController.getContext().get()
            activity?.let {
                if (!isNetworkAvailable(it)) {
                    showNegativeAlerter(it, it.getString(R.string.your_device_offline))
                    // Returning here, from inside the inline let, ends the whole method, so no
                    // request is sent and no processor callback fires.
                    return
                }
                if (loader) {
                    showProgress(it)
                }
            }

            // The flow is cold, so sendRequest runs only when it is collected below; flowOn moves
            // that call to the IO dispatcher while collection stays on Main.
            val response = flow {
                emit(requestProcessor.sendRequest(retrofitApi))
            }.flowOn(Dispatchers.IO)

            CoroutineScope(Dispatchers.Main).launch {
                // An exception thrown by sendRequest, such as a connection failure, arrives here
                // and is reported as code 500 with the exception's message, or with empty text if
                // it has none.
                response.catch { ex ->
                    ex.printStackTrace()
                    hideProgress()
                    requestProcessor.onError(ex.message.orEmpty(), 500)
                }.collect {
                    // Progress is hidden before branching, so every collected response, successful
                    // or not, dismisses the indicator.
                    hideProgress()
                    if (it.isSuccessful) {
                        requestProcessor.onResponse(it)
                    } else {
                        // For a 401 with showSessionExpiredDialog true, sessionExpired runs and
                        // onError gets "unAuthorized"; with it false, only an alert is shown and
                        // onError is not called. Both paths need a context.
                        if (it.code() == 401) {

                            activity?.let { context ->
                                if (showSessionExpiredDialog) {
                                    sessionExpired(
                                        context,
                                        dataStoreUtil,
                                        preferenceFile
                                    )
                                    requestProcessor.onError("unAuthorized", it.code())
                                } else {
                                    val message =
                                        context.resources?.getString(R.string.session_expired)
                                            ?: ""
                                    showNegativeAlerter(context, message)
                                }
                            }
                        } else {
                            // Example: the body {"error":"Bad input"} gives "Bad input", while a
                            // plain-text body makes parseErrorMessage return null, so the message
                            // becomes empty.
                            val message =
                                it.errorBody()?.string()?.let { body -> errorMessage(body) } ?: ""
                            activity?.let { context ->
                                requestProcessor.onError(message, it.code())
                                showNegativeAlerter(context, message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The function parses error messages from various types of objects and returns them as a string.
     * 
     * @param obj The parameter "obj" is of type Any, which means it can accept any type of object. The
     * function "errorMessage" takes this object as input and returns an error message as a string. The
     * function is able to handle different types of objects, including Exception, Throwable, and any
     * other object that can be converted to a string
     * 
     * @return The function `errorMessage` returns a `String?` which can be either a string message or
     * null. The returned value depends on the type of object passed as a parameter.
     */
    internal fun errorMessage(obj: Any?): String? {
        // Exceptions and other throwables contribute their message. Any other object, such as the
        // error body string passed in above, is parsed through toString, so null becomes the text
        // "null", which is not JSON.
        return when (obj) {
            is Exception -> {
                parseErrorMessage(obj.message)
            }

            is Throwable -> {
                parseErrorMessage(obj.message)
            }

            else -> {
                parseErrorMessage(obj.toString())
            }
        }
    }

    private fun parseErrorMessage(response: String?): String? {
        // Null or empty input yields empty text, while non-JSON text yields null.
        if (response.isNullOrEmpty()) return ""
        if (!isJson(response))
            return null
        val json = JSONObject(response)
        // The raw JSON text is the default, so an object with none of the three keys, e.g.
        // {"code":7}, is returned whole.
        var errorMsg = response
        // Keys are tried in the order message, error, errors, so {"message":"M","error":"E"}
        // yields "M".
        if (json.has("message"))
            errorMsg = json.getString("message")
        else if (json.has("error"))
            errorMsg = json.getString("error")
        else if (json.has("errors")) {
            // Only the first element's message is used, so
            // {"errors":[{"message":"A"},{"message":"B"}]} gives "A".
            val array = json.optJSONArray("errors")
            if (array != null && array.length() > 0) {
                val msg = array.optJSONObject(0)
                if (msg != null && msg.has("message")) {
                    errorMsg = msg.getString("message")
                }
            }
        }
        return errorMsg
    }

    /**
     * Text counts as JSON only if it parses as an object; a JSON array or a bare value fails and
     * counts as not JSON.
     */
    private fun isJson(str: String): Boolean {
        var result = true
        try {
            JSONObject(str)
        } catch (e: Exception) {
            result = false
        }
        return result
    }
}
