package com.torronix.views.wallet

/**
 * Holding data in general for use in Wallet views
 */
data class WalletData(
        val walletAmount: String = "0.0",
        val creditAmount: String = "0.0",
        val transactions: List<TransactionData>
)
