/*
 * Holds the fields of one payment request as an immutable value. Every field is a nullable string
 * with a default, so callers set only the fields they need by name.
 */
package com.torronix.models.payment

/**
 * The first twelve fields default to null and the rest default to "", so an unset field reads as
 * null in one group and as empty in the other. Use copy() to change single fields.
 */
data class PaymentPayload(
    val merchant_id: String? = null,
    val merchant_key: String? = null,
    val item_name: String? = null,
    val name_first: String? = null,
    val name_last: String? = null,
    val m_payment_id: String? = null,
    val email_address: String? = null,
    val return_url: String? = null,
    val return_url_failure: String? = null,
    val cancel_url: String? = null,
    val signature: String? = null,
    val amount: String? = null,

    val address_line_1: String? = "",
    val address_line_2: String? = "",
    val api_key: String? = "",
    val city: String? = "",
    val country: String? = "",
    val currency: String? = "",
    val description: String? = "",
    val email: String? = "",
    val hash: String? = "",
    val mode: String? = "",
    val name: String? = "",
    val order_id: String? = "",
    val phone: String? = "",
    val state: String? = "",
    val udf1: String? = "",
    val udf2: String? = "",
    val udf3: String? = "",
    val udf4: String? = "",
    val udf5: String? = "",
    val zip_code: String? = "",
)
