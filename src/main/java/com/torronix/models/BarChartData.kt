/*
 * Booking counts, amount totals and a list of named bars; collectedCash defaults to 0.0, all other
 * fields to null.
 */
package com.torronix.models

data class BarChartData(
    var acceptedBookings: Int? = null,
    var cancelBookings: Int? = null,
    var completedBookings: Int? = null,
    var totalAmount: Double? = null,
    var totalBookings: Int? = null,
    var data: ArrayList<BarChartYearData>? = null,
    var collectedCash:Double?=0.0
)
