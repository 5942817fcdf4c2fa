/*
 * Holds a booking's calculated price and time; either can be null if unset.
 */
package com.torronix.models

data class BookingCalculation(
    var price: Double? = null,
    var time: Double? = null
)
