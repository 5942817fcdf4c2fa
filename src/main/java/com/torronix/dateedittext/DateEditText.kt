package com.torronix.dateedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A date field typed as dd-MM-yyyy: once listen() is called, the dashes are put in as the digits
 * come, and at most eight digits are kept.
 */
class DateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var listening = false

    fun listen() {
        if (listening) return
        listening = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: return
                val formatted = format(text.filter { it.isDigit() }.take(8))
                if (formatted != text) {
                    setText(formatted)
                    setSelection(formatted.length)
                }
            }
        })
    }

    companion object {
        /**
         * "25121" becomes "25-12-1": a dash goes before the month's and the year's first digit.
         */
        fun format(digits: String): String = buildString {
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) append('-')
                append(c)
            }
        }
    }
}
