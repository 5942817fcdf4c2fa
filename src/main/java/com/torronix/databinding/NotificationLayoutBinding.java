/*
 * View binding for notification_layout. It holds the root LinearLayout and two children found by
 * id, with no variables and no dirty tracking. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then hands off to bind, which looks up each required
 * child or throws.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torronix.R;

public final class NotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvNew;

    @NonNull
    public final AppCompatImageView tvPr;

    private NotificationLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatTextView tvNew, @NonNull AppCompatImageView tvPr) {
        this.rootView = rootView;
        this.tvNew = tvNew;
        this.tvPr = tvPr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout root, not the
        // parent. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break the id that failed is the one
        // reported. A missing tvNew is reported before tvPr is checked.
        missingId: {
            id = R.id.tvNew;
            AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tvPr;
            AppCompatImageView tvPr = ViewBindings.findChildViewById(rootView, id);
            if (tvPr == null) {
                break missingId;
            }

            // The cast assumes the root view is a LinearLayout.
            return new NotificationLayoutBinding((LinearLayout) rootView, tvNew, tvPr);
        }
        // getResourceName gives a full name such as "com.torronix:id/tvPr".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
