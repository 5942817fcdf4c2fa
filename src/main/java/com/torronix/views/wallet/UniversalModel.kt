package com.torronix.views.wallet

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Holding data important in Wallet screen
 */
data class UniversalModel(
    val walletAmount: ObservableField<String> = ObservableField("0"),
    val creditAmount: ObservableField<String> = ObservableField(""),
    val isNoData : ObservableBoolean = ObservableBoolean(false),
    val area : ObservableField<String> = ObservableField("")
)
