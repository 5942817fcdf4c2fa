package com.torronix.charting

import android.content.Context
import android.widget.TextView
import com.torronix.R
import com.torronix.charting.components.MarkerView
import com.torronix.charting.data.Entry
import com.torronix.charting.highlight.Highlight
import com.torronix.utils.AppController
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The bubble the earnings chart shows over a tapped bar: that bar's amount with the currency.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // "$" when no global settings are loaded, as the wallet shows amounts.
        tvContent.text = (AppController.globalSettings?.currency ?: "$") + " " + decimalFormat.format(e?.y ?: 0f)
        super.refreshContent(e, highlight)
    }
}
