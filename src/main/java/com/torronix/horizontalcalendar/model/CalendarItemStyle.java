package com.torronix.horizontalcalendar.model;

/**
 * Text colours for a day of the calendar strip, e.g. for the days a predicate disables. A colour
 * left unset (0) keeps the item's own.
 */
public class CalendarItemStyle {

    private int colorMiddleText;
    private int colorBottomText;

    public int getColorMiddleText() {
        return colorMiddleText;
    }

    public void setColorMiddleText(int colorMiddleText) {
        this.colorMiddleText = colorMiddleText;
    }

    public int getColorBottomText() {
        return colorBottomText;
    }

    public void setColorBottomText(int colorBottomText) {
        this.colorBottomText = colorBottomText;
    }
}
