/*
 * Declares the typed binding for the vehicles layout. It holds final references to five of its
 * views and the bindable VehiclesVM slot, and offers static factories that either inflate
 * R.layout.vehicles or attach to a view already inflated from it. Subclasses must supply
 * setViewModel and receive the views through the protected constructor.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.vehicles.VehiclesVM;

public abstract class VehiclesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btNext;
    @NonNull
    public final ConstraintLayout clTopChange;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatButton tvAdd;
    @NonNull
    public final TextView tvChange;
    @Bindable
    protected VehiclesVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views are stored as given.
     */
    protected VehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btNext,
            ConstraintLayout clTopChange, ImageView ivBack, AppCompatButton tvAdd, TextView tvChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.clTopChange = clTopChange;
        this.ivBack = ivBack;
        this.tvAdd = tvAdd;
        this.tvChange = tvChange;
    }

    public abstract void setViewModel(@Nullable VehiclesVM viewModel);

    @Nullable
    public VehiclesVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.vehicles and returns the binding that the library creates for it.
        return ViewDataBinding.<VehiclesBinding>inflateInternal(inflater, R.layout.vehicles, root, attachToRoot,
                component);
    }

    @NonNull
    public static VehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<VehiclesBinding>inflateInternal(inflater, R.layout.vehicles, null, false, component);
    }

    public static VehiclesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehiclesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from R.layout.vehicles and casts the result to this
        // type.
        return (VehiclesBinding) bind(component, view, R.layout.vehicles);
    }
}
