/*
 * Contract for a suspending call returning a list of Retrofit responses wrapping BaseResponse.
 */
package com.torronix.networkcalls

import com.torronix.models.BaseResponse
import retrofit2.Response

interface RequestHandlerMany<T, N> {
    suspend fun sendManyRequest(): List<Response<BaseResponse<T, N>>>
}
