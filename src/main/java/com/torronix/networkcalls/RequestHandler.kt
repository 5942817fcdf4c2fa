/*
 * Contract for a suspending call returning one Retrofit response wrapping a BaseResponse.
 */
package com.torronix.networkcalls

import com.torronix.models.BaseResponse
import retrofit2.Response

interface RequestHandler<T, N> {
    suspend fun sendRequest(): Response<BaseResponse<T, N>>
}
