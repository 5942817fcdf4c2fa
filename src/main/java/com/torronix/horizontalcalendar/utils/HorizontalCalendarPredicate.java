package com.torronix.horizontalcalendar.utils;

import com.torronix.horizontalcalendar.model.CalendarItemStyle;

import java.util.Calendar;

/**
 * Picks the days of the calendar strip that can't be selected, and how they look.
 */
public interface HorizontalCalendarPredicate {

    /** True for a date that is disabled. */
    boolean test(Calendar date);

    /** The look of the disabled dates; null keeps the normal one. */
    CalendarItemStyle style();
}
