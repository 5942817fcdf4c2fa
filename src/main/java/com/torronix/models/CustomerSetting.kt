/*
 * Holds six nullable integer settings, each left null unless a value is assigned.
 */
package com.torronix.models

data class CustomerSetting(
    var APPLE_PAY     :Int? = null,
    var CARD        :Int? = null,
    var E_MONEY     :Int? = null,
    var GOOGLE_PAY  :Int? = null,
    var HTML_TYPE   :Int? = null,
    var PAYMENT_URL :Int? = null
)
