/*
 * Wraps an SOS reply with its status code, message and one Data record.
 */
package com.torronix.models.sosResponseModel

data class SosResponseModel(
    val data: Data,
    val distance: Any,
    val message: String,
    val payload: Any,
    val statusCode: Int
)
