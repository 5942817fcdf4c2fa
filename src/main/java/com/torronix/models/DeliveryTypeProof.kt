/*
 * Describes one proof option, mandatory by default, with requiredOn starting at zero.
 */
package com.torronix.models

data class DeliveryTypeProof(
    var option      :String,
    var isMandate   :Boolean = true,
    var requiredOn  :Int = 0
)
