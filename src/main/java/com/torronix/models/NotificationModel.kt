/*
 * Holds one notification record for a list adapter. A relative-time label is derived from its
 * creation timestamp. userId has no default, so every construction must supply it.
 */
package com.torronix.models

import com.torronix.models.bookingmodel.UserId
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.DateTimeUtil

data class NotificationModel(
    var _id: String = "",
    var message: String = "",
    var title: String = "",
    var isRead: Boolean = false,
    var bookingId: String = "",
    var userId: UserId,
    var pushType: Int = 0,
    var createdAt: String? = null,

    ) : AbstractModel() {
    /**
     * Recomputed from createdAt on every read, so the label follows the current time. A null
     * createdAt is passed through to DateTimeUtil.
     */
    val agoTime
        get() = DateTimeUtil.getTimeAgo(createdAt)

}
