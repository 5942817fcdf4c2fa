package com.torronix.models

/**
 * A status title in one language.
 */
data class Title(
    val language: String? = null,
    val title: String? = null
)
