/*
 * Sealed states of a network request: success carrying the response and a message, error carrying
 * a throwable and code, or four states carrying no data.
 */
package com.torronix.networkcalls

import com.torronix.models.BaseResponse

sealed class NetworkState<T, N> {
    class Success<T, N>(val data: BaseResponse<T, N>?, val message: String) : NetworkState<T, N>()
    class Error<T, N>(val error: Throwable, val code: Int) : NetworkState<T, N>()
    class Loading<T, N> : NetworkState<T, N>()
    class NoInternet<T, N> : NetworkState<T, N>()
    class Unauthorized<T, N> : NetworkState<T, N>()
    class EmptyState<T, N> : NetworkState<T, N>()
}
