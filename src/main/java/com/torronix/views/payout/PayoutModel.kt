package com.torronix.views.payout

/**
 * The reply of getAllPayout: the payout history, not wrapped in BaseResponse.
 */
data class PayoutModel(
    val `data`: Data?,
    val message: String?
)
