package com.torronix.horizontalcalendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torronix.horizontalcalendar.utils.HorizontalCalendarListener;
import com.torronix.horizontalcalendar.utils.HorizontalCalendarPredicate;

import java.util.Calendar;

/**
 * A horizontal strip of days over a range, one of them selected: at first today, or the range's
 * day nearest to it. Tapping an enabled day selects it and tells the listener. Built with
 * {@link Builder} onto a {@link HorizontalCalendarView} of a layout.
 */
public final class HorizontalCalendar {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    final HorizontalCalendarView calendarView;
    // midnight of the range's first day
    private final Calendar startDate;
    private final int numberOfDates;
    final boolean showTopText;
    private final HorizontalCalendarPredicate disablePredicate;
    private final HorizontalCalendarAdapter adapter;
    private int selectedPosition;
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        calendarView = builder.rootView.findViewById(builder.viewId);
        startDate = midnight(builder.startDate);
        numberOfDates = (int) (dayNumber(midnight(builder.endDate)) - dayNumber(startDate)) + 1;
        showTopText = builder.showTopText;
        disablePredicate = builder.disablePredicate;
        selectedPosition = Math.max(0, Math.min(numberOfDates - 1, positionOf(Calendar.getInstance())));

        adapter = new HorizontalCalendarAdapter(this);
        calendarView.setDatesNumberOnScreen(builder.datesNumberOnScreen);
        calendarView.setAdapter(adapter);
        calendarView.scrollToPosition(selectedPosition);
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (calendarListener != null) {
                    calendarListener.onCalendarScroll(calendarView, dx, dy);
                }
            }
        });
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    int getNumberOfDates() {
        return numberOfDates;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    /** A new Calendar at midnight of the day at position. */
    Calendar dateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    boolean isDisabled(Calendar date) {
        return disablePredicate != null && disablePredicate.test(date);
    }

    HorizontalCalendarPredicate getDisablePredicate() {
        return disablePredicate;
    }

    void onDateClicked(int position) {
        Calendar date = dateAt(position);
        if (isDisabled(date)) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        if (calendarListener != null) {
            calendarListener.onDateSelected(date, position);
        }
    }

    boolean onDateLongClicked(int position) {
        return calendarListener != null && calendarListener.onDateLongClicked(dateAt(position), position);
    }

    private int positionOf(Calendar date) {
        return (int) (dayNumber(date) - dayNumber(startDate));
    }

    private static Calendar midnight(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    // days since the epoch in the date's own time zone, so daylight-saving days count as one
    private static long dayNumber(Calendar date) {
        long local = date.getTimeInMillis() + date.get(Calendar.ZONE_OFFSET) + date.get(Calendar.DST_OFFSET);
        return Math.floorDiv(local, DAY_MS);
    }

    public static class Builder {

        final View rootView;
        final int viewId;
        Calendar startDate;
        Calendar endDate;
        int datesNumberOnScreen = 5;
        boolean showTopText = true;
        HorizontalCalendarPredicate disablePredicate;

        /** For the HorizontalCalendarView with id viewId inside rootView. */
        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        /** The first and last day shown, both included. */
        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** How many days share the strip's width. */
        public Builder datesNumberOnScreen(int datesNumberOnScreen) {
            this.datesNumberOnScreen = datesNumberOnScreen;
            return this;
        }

        public Builder disableDates(HorizontalCalendarPredicate disablePredicate) {
            this.disablePredicate = disablePredicate;
            return this;
        }

        public ConfigBuilder configure() {
            return new ConfigBuilder(this);
        }

        public HorizontalCalendar build() {
            if (startDate == null || endDate == null) {
                throw new IllegalStateException("HorizontalCalendar needs a range");
            }
            if (dayNumber(midnight(endDate)) < dayNumber(midnight(startDate))) {
                throw new IllegalArgumentException("HorizontalCalendar range ends before it starts");
            }
            if (datesNumberOnScreen < 1) {
                throw new IllegalArgumentException("datesNumberOnScreen must be at least 1");
            }
            return new HorizontalCalendar(this);
        }
    }

    /** How the days look; end() goes back to the Builder. */
    public static class ConfigBuilder {

        private final Builder builder;

        ConfigBuilder(Builder builder) {
            this.builder = builder;
        }

        /** Whether the month is shown above the day of the month. */
        public ConfigBuilder showTopText(boolean showTopText) {
            builder.showTopText = showTopText;
            return this;
        }

        public Builder end() {
            return builder;
        }
    }
}
