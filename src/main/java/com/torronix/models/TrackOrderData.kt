/*
 * Holds the state of an order-tracking view as data-binding observables, so bound layouts refresh
 * whenever a value is changed through set(). The plain id string and the nullable data field sit
 * alongside and send no change notifications.
 */
package com.torronix.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.torronix.models.bookingmodel.BookingModel

/**
 * copy() is shallow, so a copy shares the same observable instances, and setting a field on one
 * shows in both.
 */
data class TrackOrderData
/**
 * Every parameter has a default: flags start false, text empty, status 0, bookingModel holds null
 * and data is null. Replacing a var observable with a new instance does not notify bindings that
 * still hold the old one.
 */
constructor(
    val trackOrder: ObservableField<Boolean> = ObservableField(false),
    val noData: ObservableField<Boolean> = ObservableField(false),
    val isLoading: ObservableField<Boolean> = ObservableField(false),
    val isChat: ObservableField<Boolean> = ObservableField(false),
    var id: String = "",
    var orderNo: ObservableField<String> = ObservableField(""),
    var orderRefNumber: ObservableField<String> = ObservableField(""),
    var showRefOrderNo: ObservableBoolean = ObservableBoolean(false),
    var bookingModel: ObservableField<BookingModel> = ObservableField(),
    var countAddress: ObservableField<String> = ObservableField(""),
    var userImage: ObservableField<String> = ObservableField(""),
    var userName: ObservableField<String> = ObservableField(""),
    var userPhone: ObservableField<String> = ObservableField(""),
    val pickupLocation: ObservableField<String> = ObservableField(""),
    val deliveryLocation: ObservableField<String> = ObservableField(""),
    var data: BookingModel? = null,
    var bookingStatusTitle: ObservableField<String> = ObservableField(""),
    var addressTitle: ObservableField<String> = ObservableField(""),
    var addressToShow: ObservableField<String> = ObservableField(""),
    var headerDesc: ObservableField<String> = ObservableField(""),
    var earnings: ObservableField<String> = ObservableField(""),
    var distance: ObservableField<String> = ObservableField(""),
    var status: ObservableField<Int> = ObservableField(0)
)
