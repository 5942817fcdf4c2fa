package com.torronix.models

/**
 * The average rating and the count of each star rating a driver received.
 */
data class Summary(
    var avgRating: Double? = null,
    var totalRatedBooking: Int? = null,
    var fiveStar: Int? = null,
    var fourStar: Int? = null,
    var threeStar: Int? = null,
    var twoStar: Int? = null,
    var oneStar: Int? = null
)
