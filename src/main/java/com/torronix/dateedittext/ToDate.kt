/*
 * Converts strings to dates and back with a caller-given SimpleDateFormat pattern, fixed to the US
 * locale.
 */
package com.torronix.dateedittext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDate(format: String): Date? {
    val parser = SimpleDateFormat(format, Locale.US)
    // Throws ParseException on unparseable text rather than returning null.
    return parser.parse(this)
}


fun Date.toString(format: String): String {
    val formatter = SimpleDateFormat(format, Locale.US)
    return formatter.format(this)
}
