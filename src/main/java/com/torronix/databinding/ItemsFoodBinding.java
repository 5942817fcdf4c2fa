/*
 * Declares the binding type for the items_food layout. It holds the FoodItem model and offers
 * inflate and bind helpers; the overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones that take it explicitly.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.bookingmodel.FoodItem;

public abstract class ItemsFoodBinding extends ViewDataBinding {


    protected ItemsFoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected FoodItem mModel;

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setModel(FoodItem Model);

    public FoodItem getModel() {
        return mModel;
    }


    /**
     * Inflates R.layout.items_food into root, attaching it only when attachToRoot is true, and
     * casts the result to this type.
     */
    @Deprecated
    public static ItemsFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           Object bindingComponent) {
        return (ItemsFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.items_food, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemsFoodBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemsFoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.items_food,
                null, false, bindingComponent);
    }

    public static ItemsFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from items_food; bind(view) below supplies the
     * default component.
     */
    @Deprecated
    public static ItemsFoodBinding bind(View view, Object bindingComponent) {
        return (ItemsFoodBinding) bind(bindingComponent, view, R.layout.items_food);
    }

    public static ItemsFoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
