/*
 * Serializable location given as a list of coordinates plus a type string.
 */
package com.torronix.models.logindata

import java.io.Serializable

data class UserLocation(val coordinates: List<Double>, val type: String) : Serializable
