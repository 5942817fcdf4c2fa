/*
 * When OkHttp receives a 401 and calls authenticate, this refreshes the access token, saves the
 * new tokens in preferences and retries the failed request with an updated Authorization header.
 */
package com.torronix.networkcalls

import com.torronix.pref.PreferenceFile
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {

    /**
     * Both fields are filled by member injection and must be set before OkHttp first calls
     * authenticate, or the lateinit access throws.
     */
    @Inject
    lateinit var preferenceFile: PreferenceFile

    @Inject
    lateinit var retrofitApi: RetrofitApi

    override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
        val refreshToken = preferenceFile.retrieveKey("refreshToken")
        // The refresh request runs synchronously on the thread OkHttp calls from, using the stored
        // refresh token, or empty text if none is stored.
        val responseCall = retrofitApi.refreshToken(refreshToken.orEmpty())
        return if (responseCall.isSuccessful) {
            val data = responseCall.body()
            preferenceFile.storeKey("auth", data?.token.orEmpty())
            preferenceFile.storeKey("refreshToken", data?.refreshToken.orEmpty())
            preferenceFile.storeKey("tokenType", data?.type.orEmpty())
            // Returning a request makes OkHttp retry with it; e.g. type Bearer and token abc give
            // the header "Bearer abc". Returning null below stops the retry and passes the 401 on.
            response.request.newBuilder()
                .header(
                    "Authorization",
                    "${data?.type} ${data?.token}"
                ).build()
        } else {
            null
        }
    }
}
