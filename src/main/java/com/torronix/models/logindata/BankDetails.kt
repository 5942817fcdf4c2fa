/*
 * Serializable record tying a BankModel field to its output text and a checked flag.
 */
package com.torronix.models.logindata

import com.torronix.models.BankModel

import java.io.Serializable

data class BankDetails(
    val bankFieldId: BankModel? = null,
    val output: String = "",
    val checked: Boolean = false
) : Serializable
