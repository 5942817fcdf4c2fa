/*
 * Abstract binding for the item_content_checkbox layout, exposing its one CheckBox and a bindable
 * Content model. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component. setModel is left to the subclass, which stores the model and schedules the
 * view update.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.bookingmodel.Content;

public abstract class ItemContentCheckboxBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; ItemContentCheckboxBindingImpl writes both its label and
     * its checked state from the model.
     */
    @NonNull
    public final CheckBox cbContent;

    /**
     * getModel returns this field directly, so it is null until setModel has run.
     */
    @Bindable
    protected Content mModel;

    /**
     * The subclass passes the CheckBox it found in the layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemContentCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbContent = cbContent;
    }

    public abstract void setModel(@Nullable com.torronix.models.bookingmodel.Content Model);

    @Nullable
    public com.torronix.models.bookingmodel.Content getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes the default
     * component.
     */
    @NonNull
    public static ItemContentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false gives a detached view, which the caller must add to
        // a parent itself.
        return (ItemContentCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_checkbox, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemContentCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemContentCheckboxBinding)ViewDataBinding.inflateInternal(inflater, com.torronix.R.layout.item_content_checkbox, root, attachToRoot, _bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemContentCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentCheckboxBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemContentCheckboxBinding)bind(_bindingComponent, view, R.layout.item_content_checkbox);
    }
}
