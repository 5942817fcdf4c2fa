/*
 * Groups optional order identifiers and customer contact details; every field is nullable and
 * defaults to null.
 */
package com.torronix.models.bookingmodel

data class MetaDataApna (
        var orderId: String? = null,
        var orderNo: String? = null,
        var userName: String? = null,
        var userPhone: String? = null,
        var userImage: String? = null,
        var email: String? = null
)
