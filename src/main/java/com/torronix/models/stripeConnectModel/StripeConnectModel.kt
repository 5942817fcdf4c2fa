/*
 * Wraps connect Data with a status code, message and untyped extras.
 */
package com.torronix.models.stripeConnectModel

data class StripeConnectModel(
    val `data`: Data,
    val distance: Any,
    val message: String,
    val payload: Any,
    val statusCode: Int
)
