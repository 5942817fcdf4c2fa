/*
 * Declares the binding type for layout_no_data_found. It carries one boolean, isVisible, plus
 * inflate and bind helpers whose default-component overloads delegate to the deprecated ones.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

@SuppressWarnings({"WeakerAccess", "deprecation"})
public abstract class LayoutNoDataFoundBinding extends ViewDataBinding {


    protected LayoutNoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // Defaults to false, and the implementation below then hides the root until setIsVisible(true)
    // is called.
    @Bindable
    protected boolean mIsVisible;

    // The implementation stores the value and schedules a rebind.
    public abstract void setIsVisible(boolean IsVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }


    // Inflates R.layout.layout_no_data_found into root; attachToRoot decides whether it is added
    // to root.
    @Deprecated
    public static LayoutNoDataFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   Object bindingComponent) {
        return (LayoutNoDataFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_data_found, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LayoutNoDataFoundBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutNoDataFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_data_found,
                null, false, bindingComponent);
    }

    public static LayoutNoDataFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Binds a view that was already inflated from layout_no_data_found.
    @Deprecated
    public static LayoutNoDataFoundBinding bind(View view, Object bindingComponent) {
        return (LayoutNoDataFoundBinding) bind(bindingComponent, view, R.layout.layout_no_data_found);
    }

    public static LayoutNoDataFoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
