package com.torronix.charting.utils;

import android.graphics.RectF;

/**
 * Where a chart draws its values (the content rectangle, in pixels) and how far its x axis is
 * zoomed in: scale 1 shows every value, scale 2 half of them, up to the maximum scale.
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float scaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public RectF getContentRect() {
        return contentRect;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = Math.min(Math.max(scaleX, 1f), maxScaleX);
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public void setMaximumScaleX(float maxScaleX) {
        this.maxScaleX = Math.max(maxScaleX, 1f);
        scaleX = Math.min(scaleX, this.maxScaleX);
    }
}
