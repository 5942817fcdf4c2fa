/*
 * Reply carrying a user's saved cards in data, with a message.
 */
package com.torronix.models.fetchCardModel

data class FetchCardResponse(
    val `data`: Data?,
    val message: String?
)
