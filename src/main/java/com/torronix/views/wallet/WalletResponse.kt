package com.torronix.views.wallet

/**
 * Holding data from request
 */
data class WalletResponse(
        val data: WalletData
)
