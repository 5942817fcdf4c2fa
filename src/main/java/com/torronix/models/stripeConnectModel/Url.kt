package com.torronix.models.stripeConnectModel

/**
 * The onboarding link of a payout account.
 */
data class Url(
    val url: String
)
