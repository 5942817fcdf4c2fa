/*
 * Pairs a PaymentPayload with a payment URL. Either may be null, and both default to null.
 */
package com.torronix.models.payment

data class PaymentWeb(val payload: PaymentPayload? = null, val paymentUrl: String? = null)
