/*
 * Pairs an optional identifier with an optional, mutable list of pickup addresses.
 */
package com.torronix.models

import com.torronix.models.bookingmodel.Pickup

data class PendingCoordinates(
    val _id: String? = "",
    val addresses: MutableList<Pickup>? = null
)
