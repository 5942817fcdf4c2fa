package com.torronix.models.fetchCardModel

import com.torronix.recycleradapter.AbstractModel

/**
 * One saved card, shown by its last four digits, brand and expiry.
 */
data class DataX(
    val id: String,
    val brand: String?,
    val last4: String?,
    val expMonth: Int?,
    val expYear: Int?
) : AbstractModel() {

    fun getNameAndDate(): String = "${brand.orEmpty()} %02d/%d".format(expMonth ?: 0, expYear ?: 0).trim()
}
