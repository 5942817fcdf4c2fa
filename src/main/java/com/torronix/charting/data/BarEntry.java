package com.torronix.charting.data;

/**
 * One bar of a BarChart: height y at position x.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
