package com.torronix.models

/**
 * The tokens that OTP verification and the token refresh return.
 */
data class TokenData(
    val token: String? = null,
    val refreshToken: String? = null,
    val type: String? = null
)
