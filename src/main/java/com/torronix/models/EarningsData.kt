/*
 * Holds one job's earnings record and turns it into display values. Customer name, phone and image
 * come from metaData when it is present, otherwise from userId. Global settings decide whether the
 * phone is masked, whether commissions are shown, and which module name goes into the order title.
 * The company share is the total (or the cancel amount) minus the driver fare.
 */
package com.torronix.models

import android.content.Context
import com.torronix.R
import com.torronix.models.bookingmodel.df
import com.torronix.models.bookingmodel.MetaDataApna
import com.torronix.models.bookingmodel.UserId
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController

data class EarningsData(
    var _id: String? = null,
    var driverFare: Double? = null,
    var cancelAmount: Double? = null,
    var bookingDate: String? = null,
    var jobId: Int? = null,
    var status: Int? = null,
    var bookingId: String? = null,
    var tip: Double? = null,
    var isTiped: Boolean = false,
    var paymentMode: String? = null,
    var driverReview: String? = null,
    var paymentStatus: Int? = null,
    var totalAmount: Double? = null,
    var userId: UserId? = null,
    var metaData: MetaDataApna? = null
) : AbstractModel() {

    fun fetchUserName(): String {
        // When metaData is present it wins even if userName is null, giving an empty name.
        // Otherwise missing name parts become empty, and trim drops the leftover space, e.g. only
        // firstName "Ana" gives "Ana".
        val name = if (metaData == null) {
            (userId?.firstName ?: "") + " " + (userId?.lastName ?: "")
        } else {
            metaData?.userName ?: ""
        }
        return name.trim()
    }

    fun fetchUserPhone(): String {
        // The number is hidden when call masking is enabled
        if (AppController.globalSettings?.isCallMasking == true) {
            return "**********"
        }
        val phone = if (metaData == null) {
            userId?.phone ?: ""
        } else {
            metaData?.userPhone ?: ""
        }
        return phone.trim()
    }

    fun fetchUserImage(): String {
        val image = if (metaData == null) {
            userId?.image ?: ""
        } else {
            metaData?.userImage ?: ""
        }
        return image.trim()
    }

    val orderTitle: String
        get() {
            var title = AppController.globalSettings?.modules?.booking ?: ""
            if (title.isBlank()) {
                title = "Booking"
            }
            // Only one trailing "s" is removed, so "Rides" becomes "Ride" before it fills
            // order_pre with the jobId appended.
            if (title.endsWith("s")) {
                title = title.substring(0, title.length - 1)
            }
            val context: Context? = AppController.context.get()
            return context?.getString(R.string.order_pre, title) + " " + jobId
        }

    fun driverAmount(): String =
        df.format(driverFare ?: 0.0)

    /**
     * Commission is shown by default when the settings or the flag are absent.
     */
    fun showDriverCommission(): Boolean =
        AppController.globalSettings?.showDriverCommission ?: true

    fun showCompanyCommission(): Boolean =
        AppController.globalSettings?.showCompanyCommission ?: true

    fun driverReviewsAre(): String {
        val context: Context? = AppController.context.get()
        val label = context?.getString(R.string.reviews) ?: "Review :"
        return label + driverReview
    }

    val isReviewed: Boolean
        get() = !driverReview.isNullOrBlank()

    fun totalAmount(): String {
        // A missing total or fare yields zero, rather than counting the missing value as zero;
        // e.g. total 100 and fare 80 give 20.
        return if (totalAmount != null && driverFare != null) {
            df.format((totalAmount ?: 0.0) - (driverFare ?: 0.0))
        } else {
            df.format(0.0)
        }
    }

    val paymentStatusName: String
        get() {
            // Codes outside 1 to 3, including null, map to an empty string.
            return when (paymentStatus) {
                1 -> "PENDING"
                2 -> "COMPLETED"
                3 -> "CANCELLED"
                else -> ""
            }
        }

    fun companyAmountIs(): String {
        // Status 10 uses cancelAmount instead of totalAmount, e.g. cancelAmount 15 and driverFare
        // 10 give 5. Missing amounts count as zero.
        return if (status == null || status != 10) {
            df.format((totalAmount ?: 0.0) - (driverFare ?: 0.0))
        } else {
            df.format((cancelAmount ?: 0.0) - (driverFare ?: 0.0))
        }
    }
}
