package com.torronix.models.deleteCardModel

/**
 * A non-null data means the card was deleted.
 */
data class DeleteCardResponse(
    val `data`: Any?,
    val message: String?
)
