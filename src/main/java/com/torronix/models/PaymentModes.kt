/*
 * Holds one integer per payment mode, each defaulting to zero.
 */
package com.torronix.models

data class PaymentModes(
    var CARD: Int = 0, var GOOGLE_PAY: Int = 0, var APPLE_PAY: Int = 0,
    var E_MONEY: Int = 0, var PAYMENT_URL: Int = 0, var HTML_TYPE: Int = 0,
    var COD: Int = 0
)
