package com.torronix.creditcardutil

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only digits into a field, at most maxDigits of them.
 */
class DigitsOnlyFilter private constructor(private val maxDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        val room = maxDigits - (dest.length - (dend - dstart))
        val kept = digits.take(room.coerceAtLeast(0))
        // null keeps the source as typed
        return if (kept.length == end - start) null else kept
    }

    companion object {
        fun newInstance(maxDigits: Int) = DigitsOnlyFilter(maxDigits)
    }
}
