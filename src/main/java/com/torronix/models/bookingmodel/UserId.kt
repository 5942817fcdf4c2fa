package com.torronix.models.bookingmodel

import java.io.Serializable

/**
 * The customer a booking, earning or notification belongs to.
 */
data class UserId(
    val _id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val image: String = ""
) : Serializable
