/*
 * Models one monthly payout row for a recycler adapter and turns its month, year, amount and type
 * into display strings.
 */
package com.torronix.views.payout

import com.torronix.R
import com.torronix.recycleradapter.AbstractModel
import com.torronix.utils.AppController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class History(
    val month: Int,
    val totalPay: Double,
    val year: Int,
    val title: String,
    var type: Int
): AbstractModel() {

    fun processTitle(): String {
        val context = AppController.context.get()!!.resources
        // Type 1 reads as completed; any other value reads as in processing.
        return if (type == 1) context.getString(R.string.completed) else context.getString(R.string.in_processing)
    }

    fun currentSymbol(): String {
        return AppController.globalSettings?.currency ?: "$"
    }

    fun amountToShow(): String {
        return String.format(Locale.ENGLISH, "%.2f", totalPay)
    }

    fun bookingTime(): String {
        return getMonthNameFromInt(month) + "/" + year
    }

    fun getMonthNameFromInt(monthInt: Int): String {
        val calendar = Calendar.getInstance()
        // Setting day 1 first stops the month change from rolling over, for example from the 31st
        // into a 30-day month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar months start at 0, so month 3 maps to index 2.
        calendar.set(Calendar.MONTH, monthInt - 1)
        val monthName = SimpleDateFormat("MMM", Locale.getDefault())
        return monthName.format(calendar.time)
    }
}
