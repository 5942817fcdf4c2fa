package com.torronix.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar series a BarChart shows, with the range of their x and y values (taken when the
 * BarData is made, so the entries are to be complete by then).
 */
public class BarData {

    /** The share of one x unit a bar is wide. */
    public static final float BAR_WIDTH = 0.85f;

    private final List<BarDataSet> dataSets;
    private int entryCount;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
        for (BarDataSet set : this.dataSets) {
            for (BarEntry e : set.getEntries()) {
                entryCount++;
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
