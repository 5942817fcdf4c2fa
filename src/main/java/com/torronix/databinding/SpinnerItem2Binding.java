/*
 * Declares the binding for spinner_item_2, which holds a single String model and offers the usual
 * inflate and bind entry points for that layout. The subclass decides how setModel stores the
 * value and schedules a rebind. getModel returns the last stored string.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class SpinnerItem2Binding extends ViewDataBinding {
    /**
     * The last value passed to setModel, which may be null.
     */
    @Bindable
    protected String mModel;

    protected SpinnerItem2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass implements this: it stores the value and flags the binding dirty so the text is
     * refreshed.
     */
    public abstract void setModel(@Nullable String Model);
    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static SpinnerItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates to the overload that inflates spinner_item_2, adding it to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SpinnerItem2Binding>inflateInternal(inflater, R.layout.spinner_item_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpinnerItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SpinnerItem2Binding>inflateInternal(inflater, R.layout.spinner_item_2, null, false, bindingComponent);
    }

    @NonNull
    public static SpinnerItem2Binding bind(@NonNull View view) {
        // Attaches to a view already inflated from spinner_item_2, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerItem2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (SpinnerItem2Binding)bind(bindingComponent, view, R.layout.spinner_item_2);
    }
}
