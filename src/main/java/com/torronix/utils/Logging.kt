/*
 * Wraps Android Log calls behind one global switch, tagging each entry with the receiver's simple
 * class name.
 */
package com.torronix.utils

import android.util.Log

var isLoggingEnabled = true

/**
 * Renamed on the JVM because the property getter already compiles to isLoggingEnabled().
 */
@JvmName("loggingEnabled")
fun isLoggingEnabled() = isLoggingEnabled

fun <T : Any> T.loggerError(log: String) {
    if (isLoggingEnabled)
        Log.e(this.javaClass.simpleName, log)
}

fun <T : Any> T.loggerError(throwable: Throwable) {
    if (isLoggingEnabled)
        Log.e(this.javaClass.simpleName, throwable.message.toString())
}

fun <T : Any> T.loggerDebug(log: String) {
    if (isLoggingEnabled)
        Log.d(this.javaClass.simpleName, log)
}
