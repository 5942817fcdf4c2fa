/*
 * Holds the display state for one order's details as a single data-binding model, with almost
 * every value wrapped in an ObservableField or ObservableBoolean so that bound views hear about
 * changes made through set() on the existing instance. Only auth, id and the nullable BookingModel
 * in data are plain values that observers are not told about. Each string starts empty and each
 * flag starts false, except wrapping, which starts true. Code that fills this model writes into
 * these holders rather than building a new object, so views that are already bound keep seeing
 * updates.
 */
package com.torronix.views.orderdetails

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.torronix.models.bookingmodel.BookingModel

/**
 * Because this is a data class, copy() hands the same ObservableField instances to the new object,
 * so a set() on a copy also changes the original. The last seven properties are val, so their
 * holders can only change through set(), while the var ones can also be swapped for a new
 * instance. ObservableField<Boolean>.get() can return null, but ObservableBoolean, used for
 * showRefOrderNo, always returns a plain Boolean.
 */
data class OrderDetailsData(
    var auth: String = "",
    var id: String = "",
    var isPast: ObservableField<Boolean> = ObservableField(false),
    var isComplete: ObservableField<Boolean> = ObservableField(false),
    var isAccept: ObservableField<Boolean> = ObservableField(false),
    var isHomeService: ObservableField<Boolean> = ObservableField(false),
    var isRoutePlanEnabled: ObservableField<Boolean> = ObservableField(false),
    var isUpcoming: ObservableField<Boolean> = ObservableField(false),
    var rateNow: ObservableField<Boolean> = ObservableField(false),
    var doNotIgnore: ObservableField<Boolean> = ObservableField(false),
    var isPickup: ObservableField<Boolean> = ObservableField(false),
    var isTrack: ObservableField<Boolean> = ObservableField(false),
    var isLocation: ObservableField<Boolean> = ObservableField(false),
    var userImage: ObservableField<String> = ObservableField(""),
    var bookingTime: ObservableField<String> = ObservableField(""),
    var bookingType: ObservableField<String> = ObservableField(""),
    var userName: ObservableField<String> = ObservableField(""),
    var orderNumber: ObservableField<String> = ObservableField(""),
    var orderRefNumber: ObservableField<String> = ObservableField(""),
    var showRefOrderNo: ObservableBoolean = ObservableBoolean(false),
    var pickUpLocation: ObservableField<String> = ObservableField(""),
    var pickupNotes: ObservableField<String> = ObservableField(""),
    var dropOffLocation: ObservableField<String> = ObservableField(""),
    var dropOffNotes: ObservableField<String> = ObservableField(""),
    var totalDistance: ObservableField<String> = ObservableField(""),
    var storePhone: ObservableField<String> = ObservableField(""),
    var storeName: ObservableField<String> = ObservableField(""),
    var totalCost: ObservableField<String> = ObservableField(""),
    var senderName: ObservableField<String> = ObservableField(""),
    var senderNumber: ObservableField<String> = ObservableField(""),
    var receiverName: ObservableField<String> = ObservableField(""),
    var receiverNumber: ObservableField<String> = ObservableField(""),
    var dropCount: ObservableField<String> = ObservableField(""),
    var note: ObservableField<String> = ObservableField(""),
    var subTotal: ObservableField<String> = ObservableField(""),
    var orderAmount: ObservableField<String> = ObservableField(""),
    var discount: ObservableField<String> = ObservableField(""),
    var statusName: ObservableField<String> = ObservableField(""),
    var wrapping: ObservableField<Boolean> = ObservableField(true),
    var data: BookingModel? = null,
    val completed: ObservableField<Boolean> = ObservableField(false),
    val showAmount: ObservableField<Boolean> = ObservableField(false),
    val helperCount: ObservableField<String> = ObservableField(""),
    val paymentMode: ObservableField<String> = ObservableField(""),
    val tip: ObservableField<String> = ObservableField(""),
    val companyAmount: ObservableField<String> = ObservableField(""),
    val driverAmount: ObservableField<String> = ObservableField("")
)
