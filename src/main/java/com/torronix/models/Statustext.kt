package com.torronix.models

/**
 * A module status's texts in one language.
 */
data class Statustext(
    val lang: String? = null,
    val label: String? = null,
    val popUpText: String? = null
)
