/*
 * Holds one stored SOS entry with its address, owner, timestamps and location, given both as
 * latitude/longitude fields and a cordinates list.
 */
package com.torronix.models.sosResponseModel

data class Data(
    val __v: Int,
    val _id: String,
    val address: String,
    val appId: String,
    val cordinates: List<Double>,
    val createdAt: String,
    val id: String,
    val isDeleted: Boolean,
    val latitude: Double,
    val longitude: Double,
    val updatedAt: String,
    val userId: String
)
