/*
 * Provides one shared OkHttp interceptor that sets JSON headers and a cache rule on every request,
 * and serves only cached responses while offline.
 */
package com.torronix.networkcalls

import com.torronix.R
import com.torronix.utils.AppController
import com.torronix.utils.showToast
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request

object ConnectionInterceptor {

    val interceptor: Interceptor = Interceptor { chain ->


        var request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        builder.header("Accept", "application/json")
        builder.header("Content-Type", "application/json")
        builder.method(request.method, request.body)

        val cacheControl: CacheControl = if (ConnectionManager.isInternetConnected()) {
            // While online, a cached response up to five minutes old may answer the request.
            CacheControl.Builder().maxAge(5, TimeUnit.MINUTES).build()
        } else {
            val context = AppController.context.get()
            if (context != null) {
                showToast(context, context.getString(R.string.your_device_offline))
            }
            // While offline, a toast is shown for each request, and the cache alone answers with
            // entries up to seven days stale. With no cached entry, OkHttp returns a 504 without
            // using the network.
            CacheControl.Builder().onlyIfCached().maxStale(7, TimeUnit.DAYS).build()
        }

        builder.cacheControl(cacheControl)
        request = builder.build()
        chain.proceed(request)
    }
}
