/*
 * Holds a service's id, name, description, image and blocked and deleted flags as a Serializable
 * value.
 */
package com.torronix.models.bookingmodel

import java.io.Serializable

data class ServiceId(
        val _id: String,
        val description: String,
        val image: String,
        val isBlocked: Boolean,
        val isDeleted: Boolean,
        val name: String
) : Serializable
