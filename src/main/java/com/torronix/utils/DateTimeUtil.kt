/*
 * Date and time helpers that parse and format timestamps, mostly those in UTC_FORMAT, for display.
 * They build relative "ago" strings, report the zone offset and check dates strictly. Parsing uses
 * fresh SimpleDateFormat objects on each call. Failures are caught, and "" is returned (null for
 * checkDaterValid) instead of an exception.
 */
package com.torronix.utils

import android.text.format.DateUtils

import com.torronix.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtil {

    /**
     * Default pattern for checkDaterValid, and the date part in getTimeBooking when the settings
     * give no date format.
     */
    private const val DD_MM_YYY_FORMAT = "dd-MM-yyyy"
    /**
     * 'Z' is a quoted literal, so the zone is not read from the text. Callers set GMT themselves
     * where the value is UTC.
     */
    const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**Formats the given millis with the given pattern, e.g. "dd MMM hh:mm aaa"*/
    fun getTimeStampFromMillis(milliSec: Long, format: String): String {
        var date = ""
        try {
            // There is no explicit zone, so the output uses the device zone. Locale.US keeps month
            // names and AM/PM in English. An invalid pattern is caught and gives "".
            val formatter = SimpleDateFormat(format, Locale.US)
            date = formatter.format(Date(milliSec))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    fun getTimeAgo(date: String?): String {
        var returnString: Any?
        val context = AppController.context.get()
        if (date.isNullOrEmpty()) {
            return ""
        }

        val sourceSdf: DateFormat =
            SimpleDateFormat(UTC_FORMAT, Locale.getDefault())
        sourceSdf.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            // A string that does not match UTC_FORMAT throws ParseException, which the catch turns
            // into "".
            val pasTime: Long = sourceSdf.parse(date)?.time ?: return ""
            val nowTime = System.currentTimeMillis()
            returnString =
                DateUtils.getRelativeTimeSpanString(pasTime, nowTime, DateUtils.MINUTE_IN_MILLIS)
            // Below one minute the result reads "0 minutes ago" in the device language, which is
            // swapped for few_mins_ago.
            if (Math.abs(nowTime - pasTime) < DateUtils.MINUTE_IN_MILLIS) {
                returnString = context?.getString(R.string.few_mins_ago) ?: ""
            }

            returnString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun offset(): String {
        // Minutes east of UTC. Daylight time is included only when it applies now.
        // UTC+5:30 with no DST gives 19800000 / 60000 = "330".
        return (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000).toString()
    }

    fun getTimeBooking(input: String, inputFormat: String = UTC_FORMAT, outFormat: String = ""): String {
        return try {
            // Input is read as GMT, but the output format has no zone set, so the result shows
            // device-local time.
            val dateFormat = SimpleDateFormat(inputFormat)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            var date = dateFormat.parse(input)
            var formatType = ""
            if (outFormat.isBlank()) {
                // Both settings blank gives the fixed 12-hour pattern. A timeFormat of "12"
                // appends " h:mm a" to the trimmed dateFormat, and any other value, blank
                // included, appends " HH:mm". With dateFormat " dd/MM/yyyy " and timeFormat "24",
                // the pattern is "dd/MM/yyyy HH:mm".
                formatType = if (AppController.globalSettings?.timeFormat.isNullOrBlank() && AppController.globalSettings?.dateFormat.isNullOrBlank()) {
                    "dd-MM-yyyy h:mm a"
                } else if (AppController.globalSettings?.timeFormat == "12")
                    (AppController.globalSettings?.dateFormat?.trim() ?: DD_MM_YYY_FORMAT) + " h:mm a"
                else
                    (AppController.globalSettings?.dateFormat?.trim() ?: DD_MM_YYY_FORMAT) + " HH:mm"
            } else {
                formatType = outFormat
            }
            val df: java.text.DateFormat = SimpleDateFormat(formatType)
            df.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    fun convertTimeFormat(input: String, inputFormat: String = UTC_FORMAT, outFormat: String = UTC_FORMAT): String {
        return try {
            // Neither side sets a zone, so both use the device zone and the wall time carries over
            // unchanged. With the two defaults, the output reproduces the input's fields.
            val dateFormat = SimpleDateFormat(inputFormat)
            val date = dateFormat.parse(input)
            val output: DateFormat = SimpleDateFormat(outFormat)
            output.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    fun checkDaterValid(input: String, inputFormat: String = DD_MM_YYY_FORMAT): Date? {
        return try {
            // Strict parsing, so "32-01-2020" is rejected and null is returned
            // instead of rolling over to February.
            val dateFormat = SimpleDateFormat(inputFormat)
            dateFormat.isLenient = false
            dateFormat.parse(input)
        } catch (e: Exception) {
            null
        }
    }

}
