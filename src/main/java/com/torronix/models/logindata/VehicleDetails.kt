/*
 * Serializable, immutable vehicle description in which passenger capacity is the only numeric
 * field.
 */
package com.torronix.models.logindata

import java.io.Serializable

data class VehicleDetails(
    val bedSize: String,
    val color: String,
    val make: String,
    val model: String,
    val passengerCapacity: Int
) : Serializable
