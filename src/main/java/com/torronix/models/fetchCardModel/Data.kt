package com.torronix.models.fetchCardModel

/**
 * The saved cards of a user.
 */
data class Data(
    val `data`: List<DataX>
)
