/*
 * Declares the binding for the rv_home_status layout: three view references, a bindable
 * DummyModel, and static factories that inflate or bind that layout. Every inflate variant ends in
 * inflateInternal with R.layout.rv_home_status, and the forms without a component pass the default
 * component from DataBindingUtil. A concrete subclass must supply setModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.recycleradapter.DummyModel;

public abstract class RvHomeStatusBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRound;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final View viewLine;

    /**
     * Holds the bound model; getModel returns it, and a subclass assigns it through setModel.
     */
    @Bindable
    protected DummyModel mModel;

    protected RvHomeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivRound, TextView tvText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRound = ivRound;
        this.tvText = tvText;
        this.viewLine = viewLine;
    }

    public abstract void setModel(@Nullable DummyModel model);
    @Nullable
    public DummyModel getModel() {
        return mModel;
    }

    @NonNull
    public static RvHomeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvHomeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<RvHomeStatusBinding>inflateInternal(inflater, R.layout.rv_home_status, parent, attachToParent, component);
    }

    @NonNull
    public static RvHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvHomeStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view itself.
        return ViewDataBinding.<RvHomeStatusBinding>inflateInternal(inflater, R.layout.rv_home_status, null, false, component);
    }

    public static RvHomeStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvHomeStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes the view came from
        // rv_home_status.
        return (RvHomeStatusBinding)bind(component, view, R.layout.rv_home_status);
    }
}
