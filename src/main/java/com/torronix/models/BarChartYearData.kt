/*
 * One bar entry pairing a nullable label with its nullable total amount.
 */
package com.torronix.models

data class BarChartYearData(
    var totalAmount: Double? = null,
    var name: String? = null
)
