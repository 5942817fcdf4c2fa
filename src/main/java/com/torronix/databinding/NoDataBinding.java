/*
 * Abstract base for the no_data layout's data binding: it holds the bindable isVisible flag and
 * leaves setIsVisible to the concrete subclass. The static inflate and bind factories each pass on
 * to an overload that takes a binding component, filling in the default component when none is
 * given, and all of them use the no_data layout resource.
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

public abstract class NoDataBinding extends ViewDataBinding {

    /**
     * Defaults to false until setIsVisible stores a value.
     */
    @Bindable
    protected boolean mIsVisible;

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setIsVisible(boolean isVisible);

    protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout, attaching it to root when attachToRoot is true, and
        // builds the matching binding.
        return (NoDataBinding)ViewDataBinding.<NoDataBinding>inflateInternal(inflater,
                R.layout.no_data, root, attachToRoot, component);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (NoDataBinding)ViewDataBinding.<NoDataBinding>inflateInternal(inflater,
                R.layout.no_data, null, false, component);
    }

    @NonNull
    public static NoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates the binding for an existing view that was inflated from no_data.
        return (NoDataBinding)bind(component, view, R.layout.no_data);
    }
}
