/*
 * Holds an optional verification type code and a message that defaults to empty.
 */
package com.torronix.models

data class ForgotPasswordData(
    var verificationType: Int? = null,
    var message: String = ""
)
