/*
 * Formats nullable values for display, falling back to defaults when AppController.globalSettings
 * or its fields are null or blank: capitalization, date reformatting and currency prefixes.
 */
package com.torronix.utils

import com.torronix.models.bookingmodel.df
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Null yields an empty string, and only the first character is uppercased.
 */
fun String?.capitalize(): String =
    this?.replaceFirstChar { it.uppercaseChar() } ?: ""

// Converts an ISO-8601 UTC timestamp into the date format from the global settings.
fun getFormattedDate(utcStringDate: String?): String {
    if (utcStringDate.isNullOrEmpty()) return ""
    var format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    // SimpleDateFormat.parse throws ParseException on text not matching the pattern.
    val date = sdf.parse(utcStringDate) ?: return ""
    val expectedFormat = if (AppController.globalSettings?.dateFormat.isNullOrBlank()) {
        "dd MMM, yyyy"
    } else {
        AppController.globalSettings?.dateFormat ?: "dd MMM, yyyy"
    }
    return SimpleDateFormat(expectedFormat, Locale.getDefault()).format(date)
}

fun Double?.getCurrency(): String {
    val currency = if (AppController.globalSettings?.currency.isNullOrBlank()) {
        "$"
    } else {
        AppController.globalSettings?.currency ?: "$"
    }
    // A null amount is formatted as 0.0 through df.
    return "$currency ${df.format(this ?: 0.0)}"
}

fun String?.getCurrency(): String {
    val currency = if (AppController.globalSettings?.currency.isNullOrBlank()) {
        ""
    } else {
        AppController.globalSettings?.currency ?: ""
    }
    // Unlike the Double overload, the default symbol is empty, so the result then starts with a
    // space, and the text is not reformatted.
    return "$currency ${this ?: "0.0"}"
}
