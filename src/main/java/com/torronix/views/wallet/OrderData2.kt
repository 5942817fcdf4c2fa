/*
 * Holds one order as a value object of read-only properties, covering its price breakdown, stage
 * timestamps and image list, usable wherever an AbstractModel is expected.
 */
package com.torronix.views.wallet

import com.torronix.recycleradapter.AbstractModel

/**
 * Every property is nullable, so callers must handle any of them being absent. afterDiscountAmount
 * and totalKm are strings rather than Double, so they need parsing before arithmetic.
 */
data class OrderData2(
    val _id: String?,
    val jobId: String?,
    val notes: String?,
    val bookingDate: String?,
    val returnDate: String?,
    val price: Double?,
    val discountAmount: Double?,
    val afterDiscountAmount: String?,
    val paymentMode: Int?,
    val extraHelper: String?,
    val wrappingMaterial: Boolean?,
    val status: String?,
    val isDriverRated:Boolean?,
    val arrivalTime: String?,
    val serviceCost:Double?,
    val totalAmount: Double?,
    val acceptedAt: String?,
    val startAt: String?,
    val arrivedAt: String?,
    val pickedAt: String?,
    val dropAt: String?,
    val startDeliveryAt: String?,
    val completedAt: String?,
    val arrivedAtDropOff: String?,
    val totalKm: String?,
    val wrappingCost: Double?,
    val extraLaborCost: Double?,
    val cancelAmount: Double?,
    val balancePaid: Double?,
    val images: List<String>?
) : AbstractModel() {

}
