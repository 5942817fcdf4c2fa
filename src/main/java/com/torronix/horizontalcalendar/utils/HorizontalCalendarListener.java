package com.torronix.horizontalcalendar.utils;

import com.torronix.horizontalcalendar.HorizontalCalendarView;

import java.util.Calendar;

/**
 * What the calendar strip reports: a day selected, a day long-pressed, the strip scrolled.
 */
public abstract class HorizontalCalendarListener {

    /** A day was tapped and is now the selected one; position is its place in the strip. */
    public abstract void onDateSelected(Calendar date, int position);

    public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
    }

    /** A day was long-pressed; true when the press is consumed. */
    public boolean onDateLongClicked(Calendar date, int position) {
        return false;
    }
}
