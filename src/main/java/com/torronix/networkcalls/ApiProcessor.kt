package com.torronix.networkcalls

interface ApiProcessor<T> {
    suspend fun sendRequest(retrofitApi: RetrofitApi): T
    fun onResponse(res: T)
    /**
     * Default is a no-op so implementers override it only when they handle errors.
     */
    fun onError(message: String, responseCode: Int) {}
}
