/*
 * A serializable geographic point, held as a coordinate list plus a type label.
 */
package com.torronix.models.bookingmodel

import java.io.Serializable

data class Location (
    val coordinates : List<Double>,
    val type : String
) : Serializable
