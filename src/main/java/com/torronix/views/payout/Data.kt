/*
 * Holds the list of payout History entries as one wrapper.
 */
package com.torronix.views.payout

data class Data(
    val history: List<History>
)
