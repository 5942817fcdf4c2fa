/*
 * Binds the hc_item_calendar layout without expressions, holding its ConstraintLayout root and six
 * child views found by ID. Callers either use inflate, which creates the view and then calls bind,
 * or call bind directly on an existing view. bind looks up each required child in order and stops
 * at the first one that is missing. In that case it throws with that view's resource name instead
 * of returning a partial binding.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torronix.R;

public final class HcItemCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView hcEventsRecyclerView;

    @NonNull
    public final LinearLayout hcLayoutContent;

    @NonNull
    public final View hcSelector;

    @NonNull
    public final TextView hcTextBottom;

    @NonNull
    public final TextView hcTextMiddle;

    @NonNull
    public final TextView hcTextTop;

    private HcItemCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView hcEventsRecyclerView, @NonNull LinearLayout hcLayoutContent,
            @NonNull View hcSelector, @NonNull TextView hcTextBottom,
            @NonNull TextView hcTextMiddle, @NonNull TextView hcTextTop) {
        this.rootView = rootView;
        this.hcEventsRecyclerView = hcEventsRecyclerView;
        this.hcLayoutContent = hcLayoutContent;
        this.hcSelector = hcSelector;
        this.hcTextBottom = hcTextBottom;
        this.hcTextMiddle = hcTextMiddle;
        this.hcTextTop = hcTextTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HcItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so bind always receives the
        // item root and not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.hc_item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HcItemCalendarBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this block, which skips the return and falls through to
        // the throw.
        missingId: {
            id = R.id.hc_events_recyclerView;
            RecyclerView hcEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (hcEventsRecyclerView == null) {
                break missingId;
            }

            id = R.id.hc_layoutContent;
            LinearLayout hcLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (hcLayoutContent == null) {
                break missingId;
            }

            id = R.id.hc_selector;
            View hcSelector = ViewBindings.findChildViewById(rootView, id);
            if (hcSelector == null) {
                break missingId;
            }

            id = R.id.hc_text_bottom;
            TextView hcTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (hcTextBottom == null) {
                break missingId;
            }

            id = R.id.hc_text_middle;
            TextView hcTextMiddle = ViewBindings.findChildViewById(rootView, id);
            if (hcTextMiddle == null) {
                break missingId;
            }

            id = R.id.hc_text_top;
            TextView hcTextTop = ViewBindings.findChildViewById(rootView, id);
            if (hcTextTop == null) {
                break missingId;
            }

            // The cast requires the view passed in to be the layout's ConstraintLayout root; any
            // other type throws ClassCastException.
            return new HcItemCalendarBinding((ConstraintLayout) rootView, hcEventsRecyclerView,
                    hcLayoutContent, hcSelector, hcTextBottom, hcTextMiddle, hcTextTop);
        }
        // For example, if hc_selector is absent, id still equals R.id.hc_selector, so the message
        // reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
