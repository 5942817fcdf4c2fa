/*
 * Wraps a booking as a serializable list model, with helpers that turn its raw fields into display
 * text: status label and color, customer contact, titles, distance, payment mode, amounts, and
 * pickup or drop addresses and notes. Many helpers read AppController's global settings or context
 * at call time, so their output follows the current settings. When the multi-stop addresses list
 * is present it takes over from the single pickup and delivery fields. When it is null or empty,
 * the helpers fall back to those fields. Amounts go through the shared two-decimal df.
 */
package com.torronix.models.bookingmodel

import com.torronix.R
import com.torronix.models.logindata.LoginData
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Always prints two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00". The amount and
 * distance helpers below all share it.
 */
val df = DecimalFormat("0.00")

data class BookingModel(
    val _id: String?,
    val message: String?,
    val bookingDate: String,
    val bookingLocalDate: String,
    val createdAt: String,
    val delivery: Pickup,
    val discountAmount: Double,
    val eta: Double,
    val extraHelper: Int,
    var showPricing: Int,
    val images: List<String>?,
    val items: MutableList<FoodItem>?,
    val driverId: LoginData?,
    val isAgendaCalled: Boolean,
    val isTaxi: Boolean,
    val isHomeService: Boolean? = false,
    val isCustomerRated: Boolean? = false,
    val isBookingReviewed: Boolean,
    val isDriverRated: Boolean,
    val isChatRequired: Boolean = true,
    val isDriverReviewed: Boolean,
    val isScheduledBooking: Boolean,
    val reScheduleDate: String,
    val moduleKey: String,
    val isReScheduledBooking: Boolean,
    val isBulkOrder: Boolean,
    val jobId: Int,
    val notes: String,
    val paymentMode: Int,
    val noOfTrip: Int? = 1,
    val paymentStatus: Int,
    val pickup: Pickup,
    val addresses: MutableList<Pickup>?,
    val price: Double,
    val serviceId: Any,
    var status: Int,
    val totalAmount: Double = 0.0,
    val orderAmount: Double = 0.0,
    val cancelAmount: Double,
    val updatedAt: String,
    val userId: UserId,
    val metaData: MetaDataApna?,
    val vehicleCategoryId: Any,
    val wrappingMaterial: Boolean = false,
    val driverFare: Double,
    val tip: Double,
    var gotoLocation: Boolean = false,
    var isUpcoming: Boolean = false,
    val totalKm: String? = "",
    val total: String? = null,
    var doNotIgnore: Boolean = true,
    var isMultiDriverAssignment: Boolean = false,
    var collectPayment: Boolean = false
) : AbstractModel(), Serializable {

    // Only statuses 8 and 13 count as completed. Every other status is labelled Cancelled, not
    // just actual cancellations.
    fun returnStatus(): String {
        var sts = "Cancelled"
        if (status == 8 || status == 13) {
            sts = "Completed"
        }
        return sts
    }

    // Follows the same status rule as returnStatus, so label and color stay in step. It returns a
    // color resource id, not a color value.
    fun returnStatusColor(): Int {
        var sts = R.color._ff5d5d
        if (status == 8 || status == 13) {
            sts = R.color._739d02
        }
        return sts
    }

    // Any metaData takes precedence over userId, even one with a null userName, which then yields
    // an empty string. Trimming removes stray spaces when either name part is empty.
    fun fetchUserName(): String {
        return (if (metaData == null) {
            "${userId.firstName} ${userId.lastName}"
        } else {
            metaData.userName ?: ""
        }).trim()

    }

    // With call masking on, the fixed mask is returned before metaData or userId are read.
    // Otherwise the same metaData-over-userId rule as fetchUserName applies.
    fun fetchUserPhone(): String {
        return if (AppController.globalSettings?.isCallMasking == true) {
            "**********"
        } else {
            (if (metaData == null) {
                userId.phone
            } else {
                metaData.userPhone ?: ""
            }).trim()
        }
    }

    fun fetchUserImage(): String {
        return (if (metaData == null) {
            userId.image
        } else {
            metaData.userImage ?: ""
        }).trim()
    }

    // The module name from settings is made singular by dropping one trailing s, so "Bookings"
    // becomes "Booking". A blank name falls back to "Booking". The name fills the order_pre
    // string, followed by jobId.
    val orderTitle: String get() {
        var title = AppController.globalSettings?.modules?.booking ?: ""
        if (title.isBlank())
            title = "Booking"
        if (title.endsWith("s")) {
            title = title.substring(0, title.length - 1)
        }
        return "${AppController.context.get()?.getString(R.string.order_pre, title)} $jobId"
    }

    // Singularises the title the same way as orderTitle, but uses reforder_pre and the metaData
    // order number. The number is empty when metaData or orderNo is null.
    val refOrderTitle: String get() {
        var title = AppController.globalSettings?.modules?.booking ?: ""
        if (title.isBlank())
            title = "Booking"
        if (title.endsWith("s")) {
            title = title.substring(0, title.length - 1)
        }
        return "${AppController.context.get()?.getString(R.string.reforder_pre, title)} ${metaData?.orderNo ?: ""}"
    }

    // Counts the non-pickup addresses. A null list counts as one drop, but an empty list gives
    // zero.
    val noOfDrops: Int get() {
        return addresses?.count { !it.isPickup } ?: 1
    }

    // Visible only with at least two drops and route planning enabled. Missing settings mean it
    // stays hidden.
    fun isRoutePlanVisible(): Boolean {
        val size = addresses?.count { !it.isPickup } ?: 1
        var flag = false
        if (size > 1) {
            flag = AppController.globalSettings?.isRoutePlanEnabled == true
        }
        return flag
    }


    // Labels totalKm with the configured unit, which defaults to KM and is matched
    // case-sensitively. Text already containing the unit name passes through. A bare number is
    // formatted, so "12.5" under KM becomes "12.50 km". Other text, including a value in the other
    // unit, is returned unchanged. The result is empty only for a null totalKm or a unit other
    // than KM or MILES.
    val KM: String get() {
        val unit = AppController.globalSettings?.distanceUnit ?: "KM"
        var DISTANCE: String? = totalKm
        var km = ""
        if (DISTANCE != null) {
            if (DISTANCE.contains("km", true) && unit == "KM") {
                km = DISTANCE
            } else if (!DISTANCE.contains("km", true) && unit == "KM") {
                DISTANCE = DISTANCE.toDoubleOrNull()?.let { df.format(it) + " km" } ?: DISTANCE
                km = DISTANCE
            } else if (DISTANCE.contains("miles", true) && unit == "MILES") {
                km = DISTANCE
            } else if (!DISTANCE.contains("miles", true) && unit == "MILES") {
                DISTANCE = DISTANCE.toDoubleOrNull()?.let { df.format(it) + " miles" } ?: DISTANCE
                km = DISTANCE
            }
        }
        return km
    }

    // A rescheduled booking shows the reschedule time in place of the original bookingDate.
    fun bookingTime(): String {
        val time = if (isReScheduledBooking) {
            DateTimeUtil.getTimeBooking(reScheduleDate)
        } else {
            DateTimeUtil.getTimeBooking(bookingDate)
        }
        return time
    }

    // Checks run in order, so Rescheduled wins over bulk and scheduled, and bulk wins over
    // scheduled.
    fun bookingType(): String {
        return if (isReScheduledBooking) {
            "Rescheduled"
        } else if (isBulkOrder) {
            "Immediate(bulk order)"
        } else if (isScheduledBooking) {
            "Scheduled"
        } else {
            "Immediate"
        }
    }

    // Looks in the first address's content for an entry titled Store Name, ignoring case, and
    // returns its description. The result is empty when the list, the content or the entry is
    // missing.
    fun storeName(): String {
        return if (addresses.isNullOrEmpty()) {
            ""
        } else {
            addresses[0].content?.find {
                it.title.equals("Store Name", true)
            }?.description ?: ""
        }
    }

    // Uses the same lookup as storeName, for an entry titled Store no.
    fun storePhone(): String {
        return if (addresses.isNullOrEmpty()) {
            ""
        } else {
            addresses[0].content?.find {
                it.title.equals("Store no", true)
            }?.description ?: ""
        }
    }

    // Codes 1 to 3 map to named modes. Any other code, including 0, falls through to K-NET.
    fun getPaymentMode_2(): String {
        return when (paymentMode) {
            1 -> {
                "COD"
            }

            2 -> {
                "Card"
            }

            3 -> {
                "Wallet"
            }

            else -> {
                "K-NET"
            }
        }
    }

    // The two string literals differ even ignoring case, so both conditions are false and
    // driverFare is the amount returned.
    fun driverAmount(): String {
        val amount =
            if ("torroNix".equals("beeDeliver", true) && status == 10) {
                df.format(cancelAmount - driverFare)
            } else if ("torroNix".equals("beeDeliver", true)) {
                df.format(orderAmount)
            } else {
                df.format(driverFare)
            }
        return amount
    }

    // Missing settings default to showing the commission. The driver variant below uses the same
    // default.
    fun showCompanyComission() = AppController.globalSettings?.showCompanyCommission ?: true

    fun showDriverComission() = AppController.globalSettings?.showDriverCommission ?: true

    fun totalAmountIs(): String {
        return df.format(totalAmount)
    }

    // Compares two distinct literals, so this is always true.
    fun showAmount() = !"torroNix".equals("beeDeliver", true)

    // Unlike totalAmountIs, this subtracts driverFare, so a total of 50.0 with a fare of 12.5
    // gives "37.50".
    fun totalAmount(): String {
        return df.format(totalAmount - driverFare)
    }

    // Status 10 uses cancelAmount as the base instead of orderAmount. In both cases driverFare is
    // subtracted, so the result can be negative.
    fun companyAmountIs(): String {
        return if (status == 10) {
            df.format(cancelAmount - driverFare)
        } else {
            df.format(orderAmount - driverFare)
        }
    }

    // With an addresses list, the first pickup entry is used and pickup is ignored. If no entry is
    // a pickup, the result is an empty string.
    val pickAddressToShow: String get() {
        if (addresses.isNullOrEmpty()) {
            return pickup.address ?: ""
        }
        return addresses.find { it.isPickup }?.address ?: ""
    }


    // Requires AppController's context to be set, or the !! throws. Without addresses,
    // pickup.notes is used with a leading space. Non-blank notes get the localized noted label and
    // a dash.
    val pickNotesToShow: String get() {
        val resources = AppController.context.get()?.resources!!
        val notes = if (addresses.isNullOrEmpty()) {
            " ${pickup.notes}"
        } else {
            addresses.find { it.isPickup }?.notes ?: ""
        }

        return if (notes.isNotBlank()) {
            "${resources.getString(R.string.noted)}- $notes"
        } else {
            ""
        }
    }

    // Mirrors pickNotesToShow, using the last non-pickup entry or the delivery notes.
    val dropNotesToShow: String get() {
        val resources = AppController.context.get()?.resources!!
        val notes = if (addresses.isNullOrEmpty()) {
            " ${delivery.notes}"
        } else {
            addresses.findLast { !it.isPickup }?.notes ?: ""
        }

        return if (notes.isNotBlank()) {
            "${resources.getString(R.string.noted)}- $notes"
        } else {
            ""
        }
    }

    // Counts drops the same way as noOfDrops, in parentheses, so two drops give "(2)".
    fun getDropCount(): String {
        val drop = addresses?.count { !it.isPickup } ?: 1
        return "($drop)"
    }

    // Takes the last non-pickup entry as the final drop, so the order of entries in addresses
    // matters.
    val lastDropAddressToShow: String get() {
        if (addresses.isNullOrEmpty()) {
            return delivery.address ?: ""
        }
        return addresses.findLast { !it.isPickup }?.address ?: ""
    }

    // False when no drop address is found or the address found is blank.
    fun showDrop(): Boolean {
        return lastDropAddressToShow.isNotBlank()
    }
}
