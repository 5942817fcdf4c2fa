/*
 * Sends an OTP request with the auth token and a JSON body, then runs a success action when a
 * response is handed back.
 */
package com.torronix.views.home

import com.torronix.models.BaseResponse
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.JsonUtilities
import org.json.JSONObject
import retrofit2.Response

class RequestOtpCallback(
    private val authToken: String?,
    private val json: JSONObject,
    private val onSuccess: () -> Unit
) : ApiProcessor<Response<BaseResponse<Any, Any>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
        return retrofitApi.requestOtp(
            authToken ?: "",
            JsonUtilities.getRequestBody(json)
        )
    }

    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
        // The response is not inspected; onSuccess runs for any response this method receives.
        onSuccess()
    }
}
