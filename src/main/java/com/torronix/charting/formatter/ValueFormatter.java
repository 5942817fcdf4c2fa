package com.torronix.charting.formatter;

import com.torronix.charting.components.AxisBase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Turns chart values into the text drawn for them: axis labels and the values above bars. By
 * default a number with at most two decimals; override to label otherwise.
 */
public abstract class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    /** The value written above a bar. */
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    /** The label of an axis at value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
