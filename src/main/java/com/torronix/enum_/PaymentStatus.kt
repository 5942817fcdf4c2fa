/*
 * Maps codes 1 to 3 to upper-case names; null or any other value gives an empty string.
 */
package com.torronix.enum_

fun getPaymentStatusName(integer: Int?): String {
    return when(integer) {
         1 -> "PENDING"
         2 -> "COMPLETED"
         3 -> "CANCELLED"
        else -> ""
    }
}
