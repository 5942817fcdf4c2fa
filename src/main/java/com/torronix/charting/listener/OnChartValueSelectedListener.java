package com.torronix.charting.listener;

import com.torronix.charting.data.Entry;
import com.torronix.charting.highlight.Highlight;

/**
 * Told when a tap on a chart highlights a value, or clears the highlight.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
