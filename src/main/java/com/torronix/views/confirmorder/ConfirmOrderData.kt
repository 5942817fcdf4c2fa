/*
 * Holds the booking plus the observable values the confirm-order layout binds to; ConfirmOrder
 * sets them once after parsing. Strings start empty and route-plan visibility starts false.
 */
package com.torronix.views.confirmorder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.torronix.models.bookingmodel.BookingModel

/**
 * copy() is shallow, so a copy shares the same observable instances and their bindings.
 */
data class ConfirmOrderData(
    var auth: String = "",
    var data: BookingModel? = null,
    var id: String = "",

    var userImage: ObservableField<String> = ObservableField(""),
    var userName: ObservableField<String> = ObservableField(""),
    var orderNumber: ObservableField<String> = ObservableField(""),
    var pickUpLocation: ObservableField<String> = ObservableField(""),
    var dropOffLocation: ObservableField<String> = ObservableField(""),
    var dropCount: ObservableField<String> = ObservableField(""),
    var totalDistance: ObservableField<String> = ObservableField(""),
    var totalCost: ObservableField<String> = ObservableField(""),
    var isRoutePlanVisible: ObservableBoolean = ObservableBoolean(false),

    )
