/*
 * One driver rating entry, usable as a recycler AbstractModel, linking user and driver LoginData
 * and booking metadata.
 */
package com.torronix.models

import com.torronix.models.bookingmodel.MetaDataApna
import com.torronix.models.logindata.LoginData
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.DateTimeUtil

data class Ratings(
		var jobId: Int? = null,
		var _id: String? = null,
		var driverReview: String? = null,
		var driverRating: Double = 0.0,
		var bookingLocalDate: String? = null,
		var reviewedAt: String? = null,
		var userId: LoginData? = null,
		var metaData: MetaDataApna? = null,
		var driverId: LoginData? = null
) : AbstractModel() {
	/**
	 * Recomputed on each call from reviewedAt through DateTimeUtil.getTimeAgo, which receives it
	 * even when null.
	 */
	fun reviewDate(): String = DateTimeUtil.getTimeAgo(reviewedAt)
}
