/*
 * Abstract binding for the item_delivery_proof layout. It holds a bindable Proofs model and no
 * public view fields, because the subclass keeps its views private. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The shorter forms
 * supply DataBindingUtil's default component.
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
import com.torronix.views.orderdetails.Proofs;

public abstract class ItemDeliveryProofBinding extends ViewDataBinding {

    /**
     * Read back by getModel as is; null until setModel runs.
     */
    @Bindable
    protected Proofs mModel;

    /**
     * Takes no views, only the component, the root and the observed-field count for
     * ViewDataBinding.
     */
    protected ItemDeliveryProofBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.torronix.views.orderdetails.Proofs Model);

    @Nullable
    public com.torronix.views.orderdetails.Proofs getModel() {
        return mModel;
    }

    @NonNull
    public static ItemDeliveryProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters, if it is given.
     */
    @NonNull
    public static ItemDeliveryProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null root and false make the view detached, so the caller must attach it.
        return (ItemDeliveryProofBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_proof, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemDeliveryProofBinding)ViewDataBinding.inflateInternal(inflater, com.torronix.R.layout.item_delivery_proof, root, attachToRoot, _bindingComponent);
    }
    /**
     * Binds an existing view of this layout with the default component.
     */
    @NonNull
    public static ItemDeliveryProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryProofBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemDeliveryProofBinding)bind(_bindingComponent, view, R.layout.item_delivery_proof);
    }
}
