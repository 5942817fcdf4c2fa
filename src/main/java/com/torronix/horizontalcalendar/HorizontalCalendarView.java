package com.torronix.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal strip of days that HorizontalCalendar fills: a given number of days share the
 * strip's width.
 */
public class HorizontalCalendarView extends RecyclerView {

    private int datesNumberOnScreen = 5;

    public HorizontalCalendarView(Context context) {
        this(context, null);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new DaysLayoutManager(context));
        setHasFixedSize(true);
    }

    void setDatesNumberOnScreen(int datesNumberOnScreen) {
        this.datesNumberOnScreen = datesNumberOnScreen;
        requestLayout();
    }

    private class DaysLayoutManager extends LinearLayoutManager {

        DaysLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        // Every item view passes through here when it is laid out, which sizes it to its share
        // of the strip, the current width included.
        @Override
        public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0) {
                lp.width = width / datesNumberOnScreen;
            }
            return super.checkLayoutParams(lp);
        }
    }
}
