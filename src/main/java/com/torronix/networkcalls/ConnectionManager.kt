package com.torronix.networkcalls

import com.torronix.utils.AppController
import com.torronix.utils.isNetworkAvailable

/**
 * The connectivity check of ConnectionInterceptor, made on the Activity AppController holds. With
 * none, the device counts as connected, as Repository sends its requests then.
 */
object ConnectionManager {

    fun isInternetConnected(): Boolean = AppController.context.get()?.isNetworkAvailable() ?: true
}
