/*
 * Fetches pending coordinates near a latitude and longitude, stores them on the view model and
 * passes the same list to a callback.
 */
package com.torronix.views.home

import com.torronix.models.BaseResponse
import com.torronix.models.PendingCoordinates
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import retrofit2.Response

class PendingCoordinatesCallback(
    private val auth: String?,
    private val lat: Double,
    private val longitude: Double,
    private val vm: HomeVM,
    private val callback: (List<PendingCoordinates>) -> Unit
) : ApiProcessor<Response<BaseResponse<ArrayList<PendingCoordinates>, Any>>> {

    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<ArrayList<PendingCoordinates>, Any>> {
        // A null auth token is sent as an empty string; the last argument is fixed at 50.0.
        return retrofitApi.pendingCoordinates(auth ?: "", lat, longitude, 50.0)
    }

    override fun onResponse(res: Response<BaseResponse<ArrayList<PendingCoordinates>, Any>>) {
        // A missing body or data becomes an empty list, so neither vm nor callback receives null.
        vm.pendingCoordinatesAre = res.body()?.data ?: listOf()
        callback(res.body()?.data ?: listOf())
    }

}
