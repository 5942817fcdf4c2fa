/*
 * Posts an SOS request with a JSON body and passes the parsed response to a callback.
 */
package com.torronix.views.home

import com.torronix.models.sosResponseModel.SosResponseModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.JsonUtilities
import org.json.JSONObject
import retrofit2.Response

class SosRequestCallback(
    private val jsonObject: JSONObject,
    private val vm: HomeVM,
    private val callBack: (SosResponseModel) -> Unit
) : ApiProcessor<Response<SosResponseModel>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<SosResponseModel> {
        // The token is read from the stored "auth" key at send time, and is empty if absent.
        return retrofitApi.sosRequest(
            JsonUtilities.getRequestBody(jsonObject),
            vm.preferenceFile.retrieveKey("auth") ?: ""
        )
    }

    override fun onResponse(res: Response<SosResponseModel>) {
        // The callback is skipped when the response has no body.
        res.body()?.let(callBack)
    }
}
