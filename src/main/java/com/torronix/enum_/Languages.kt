/*
 * Pairs each of the two languages with its two-letter code.
 */
package com.torronix.enum_

enum class Languages(val string: String) {
    ENGLISH("en"),
    ARABIC("ar")
}
