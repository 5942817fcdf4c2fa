package com.torronix.models

import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController
import java.io.Serializable
import java.text.SimpleDateFormat

data class VehicleModel(
    var _id: String?,
    val color: String,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    var vehicleId: VehicleCategory,
    var vehicleRegistrationNo: String,
    val passengerCapacity: String,
    val driverVehicleImage: String,
    val make: String,
    var model: String?,
    var year: String?,
    val vehicleActiveLimits: String,
    var createdAt: String?,
    var isCurrent: Boolean = false,
    var isVerify: Boolean = false,
    var isRejected: Boolean = false,
    var isForBulkOrders: Boolean = false,
    var vehicleDocuments: List<VehicleDoc> = emptyList()
) : AbstractModel(), Serializable {
    /**
     * This function checks if the globalSettings object in the AppController class is not null and if
     * the isEditVehicle property of the
     * globalSettings object is true.
     *
     * Returns:
     *   A boolean value is being returned.
     */
    fun checkEditVehicle(): Boolean {
        val global = AppController.globalSettings
        if (global != null) {
            // A null flag counts as false.
            return global.isEditVehicle == true
        }
        return false
    }

    /**
     * This function checks if the TAXI platform is supported and returns a boolean value.
     *
     * Returns:
     *   A boolean value of true or false, depending on whether the "TAXI" string is present in the
     * "supportedPlatforms" list of the global settings object.
     */
    fun showCapacity(): Boolean {
        val global = AppController.globalSettings
        if (global != null) {
            // The match is exact and case-sensitive. A null platform list gives false.
            return global.supportedPlatforms?.contains("TAXI") == true
        }
        return false
    }

    /**
     * This Kotlin function returns a string indicating whether a collection of vehicle documents is
     * empty or not.
     *
     * Returns:
     *   The function `document()` returns a String value of "No" if the `vehicleDocuments` list is
     * empty, and a String value of "Yes" if the `vehicleDocuments` list is not empty.
     */
    fun document(): String {
        return if (vehicleDocuments.isEmpty()) "No" else "Yes"
    }

    /**
     * The function checks if the driver's vehicle documents are expired.
     *
     * Returns:
     *   A boolean value indicating whether any of the driver's vehicle documents have expired based on
     * their expiry date.
     */
    fun isExpired(): Boolean {
        // Null or blank expiry dates are skipped, so an empty list or undated documents give
        // false.
        return vehicleDocuments.filter { !it.expiryDate.isNullOrBlank() }.any {
            // The pattern's 'Z' is a quoted literal, so the text is read in the device's default
            // time zone, not UTC. Text not matching the pattern throws ParseException out of this
            // method.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(
                it.expiryDate.toString()
            )
            // If the parse gives null, 0L makes this document count as expired.
            val expiryTime = date?.time ?: 0L
            val currentDate = System.currentTimeMillis()
            currentDate > expiryTime
        }
    }
}
