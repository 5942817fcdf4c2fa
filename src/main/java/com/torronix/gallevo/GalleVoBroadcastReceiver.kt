package com.torronix.gallevo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.torronix.utils.isLoggingEnabled

/**
 * Receives the driving-detection SDK's broadcasts (drive start, end, analyzed, accident, business
 * hours, settings) and logs each one.
 */
class GalleVoBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (isLoggingEnabled()) Log.e(this::class.java.simpleName, "${intent.action} ${intent.extras?.keySet()}")
    }
}
