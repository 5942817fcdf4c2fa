/*
 * Holds an optional booking value, which is null when absent.
 */
package com.torronix.models

data class Modules(
    var booking: String? = null
)
