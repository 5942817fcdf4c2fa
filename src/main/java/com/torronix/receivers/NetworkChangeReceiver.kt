/*
 * Reacts to each broadcast by checking whether a network is available. If it is, it initialises
 * the socket through SocketHelper with an empty connect callback and connects it whenever
 * initSocket returns a non-null socket.
 */
package com.torronix.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.isNetworkAvailable

class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (isLoggingEnabled()) Log.e(this::class.java.simpleName,"${isNetworkAvailable(context)}")
        if (isNetworkAvailable(context))
            SocketHelper.initSocket(onConnect = {
            })?.connect()
    }
}
