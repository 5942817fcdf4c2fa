/*
 * Turns each position of a HorizontalCalendar into a day cell: dateAt gives the day, three
 * default-locale formatters write its labels, and the calendar's selected position and disable
 * predicate decide the highlight, clickability and text colours. Taps and long taps go back by
 * position to onDateClicked or onDateLongClicked. onDateClicked in turn calls notifyItemChanged on
 * the old and new selection, so only those two cells are rebound here. The item count is the
 * calendar's number of days.
 */
package com.torronix.horizontalcalendar;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torronix.databinding.HcItemCalendarBinding;
import com.torronix.horizontalcalendar.model.CalendarItemStyle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The days of a HorizontalCalendar, one hc_item_calendar each: month on top, day of the month in
 * the middle, weekday below. The selected day shows hc_selector and is in the selected state.
 */
final class HorizontalCalendarAdapter extends RecyclerView.Adapter<HorizontalCalendarAdapter.DayViewHolder> {

    private final HorizontalCalendar calendar;
    /**
     * The locale is read once, when the adapter is made; for 5 March, "MMM" gives the short month
     * name, "dd" gives 05 and "EEE" the short weekday.
     */
    private final SimpleDateFormat topFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    private final SimpleDateFormat middleFormat = new SimpleDateFormat("dd", Locale.getDefault());
    private final SimpleDateFormat bottomFormat = new SimpleDateFormat("EEE", Locale.getDefault());

    HorizontalCalendarAdapter(HorizontalCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HcItemCalendarBinding binding = HcItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The cell's events list is hidden for every day.
        binding.hcEventsRecyclerView.setVisibility(View.GONE);
        binding.hcTextTop.setVisibility(calendar.showTopText ? View.VISIBLE : View.GONE);
        // a selector the layout leaves without a look is drawn in the theme's primary colour
        if (binding.hcSelector.getBackground() == null) {
            TypedValue primary = new TypedValue();
            boolean found = parent.getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
            // If the theme has no colorPrimary, the selector falls back to dark grey.
            binding.hcSelector.setBackgroundColor(found ? primary.data : Color.DKGRAY);
        }
        DayViewHolder holder = new DayViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time because one holder shows many days over its life;
            // NO_POSITION appears while the item is being removed or the adapter updated, and such
            // taps are dropped.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                calendar.onDateClicked(position);
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // Returning false when there is no position or no listener leaves the long press
            // unconsumed.
            return position != RecyclerView.NO_POSITION && calendar.onDateLongClicked(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        HcItemCalendarBinding binding = holder.binding;
        Calendar date = calendar.dateAt(position);
        binding.hcTextTop.setText(topFormat.format(date.getTime()));
        binding.hcTextMiddle.setText(middleFormat.format(date.getTime()));
        binding.hcTextBottom.setText(bottomFormat.format(date.getTime()));

        boolean selected = position == calendar.getSelectedPosition();
        binding.getRoot().setSelected(selected);
        // INVISIBLE rather than GONE keeps the selector's space in the cell.
        binding.hcSelector.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        // recycled views get the layout's colours back before a disabled style is applied
        binding.hcTextMiddle.setTextColor(holder.middleColors);
        binding.hcTextBottom.setTextColor(holder.bottomColors);
        boolean disabled = calendar.isDisabled(date);
        // Set on every bind, because a recycled cell may have been disabled or enabled for its
        // previous day; onDateClicked also ignores disabled days.
        binding.getRoot().setClickable(!disabled);
        // isDisabled is true only with a non-null predicate, so getDisablePredicate() can be
        // dereferenced here.
        CalendarItemStyle style = disabled ? calendar.getDisablePredicate().style() : null;
        if (style != null) {
            // A zero colour leaves the layout's colour in place.
            if (style.getColorMiddleText() != 0) {
                binding.hcTextMiddle.setTextColor(style.getColorMiddleText());
            }
            if (style.getColorBottomText() != 0) {
                binding.hcTextBottom.setTextColor(style.getColorBottomText());
            }
        }
    }

    @Override
    public int getItemCount() {
        return calendar.getNumberOfDates();
    }

    static final class DayViewHolder extends RecyclerView.ViewHolder {

        final HcItemCalendarBinding binding;
        // the text colours the layout gives
        final ColorStateList middleColors;
        final ColorStateList bottomColors;

        /**
         * Reads the colours once, before any bind changes them, so onBindViewHolder can restore
         * them when the holder is reused.
         */
        DayViewHolder(HcItemCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            middleColors = binding.hcTextMiddle.getTextColors();
            bottomColors = binding.hcTextBottom.getTextColors();
        }
    }
}
