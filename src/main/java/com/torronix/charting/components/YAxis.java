package com.torronix.charting.components;

/**
 * A y axis, on the left or the right of the chart. Its range runs from the axis minimum (when
 * set; else 0 or the lowest value below it) to a little over the highest value.
 */
public class YAxis extends AxisBase {

    private boolean hasAxisMinimum;
    private float axisMinimum;
    private boolean drawZeroLine;

    public boolean hasAxisMinimum() {
        return hasAxisMinimum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        hasAxisMinimum = true;
        axisMinimum = min;
    }

    /** The same as setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Whether a line is drawn at value 0. */
    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }
}
