/*
 * Callback contract that reports whether the GPS request was granted.
 */
package com.torronix.views.home

interface HomeInterface {
    fun getGPSResult(granted: Boolean)
}
