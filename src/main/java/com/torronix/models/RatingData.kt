/*
 * Pairs a list of Ratings details with a Summary; both may be null.
 */
package com.torronix.models

data class RatingData(
		var detail: List<Ratings>? = null,
		var summary: Summary? = null
)
