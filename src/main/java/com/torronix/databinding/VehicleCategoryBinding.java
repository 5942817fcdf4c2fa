/*
 * Base binding type for the vehicle_category layout. It holds the bindable VehicleCategory model
 * and leaves setModel to a subclass. The static inflate and bind overloads all pass that layout
 * resource to the data binding library and cast the result to this type. The overloads without a
 * component argument supply the default component.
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
import com.torronix.models.VehicleCategory;

public abstract class VehicleCategoryBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VehicleCategory mModel;
    //setters
    public abstract void setModel(@Nullable final VehicleCategory Model);

    //getters
    @Nullable
    public VehicleCategory getModel() {
        return mModel;
    }

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected VehicleCategoryBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    //inflate methods

    public static VehicleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VehicleCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_category, root, attachToRoot, component);
    }
    @NonNull
    public static VehicleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehicleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (VehicleCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_category, null, false, component);
    }

    //bind methods
    @NonNull
    public static VehicleCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes that view came from vehicle_category.
        return (VehicleCategoryBinding)bind(component, view, R.layout.vehicle_category);
    }
}
