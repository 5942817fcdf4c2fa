/*
 * Declares the typed binding for the item_multi_input layout: an edit text, a text input layout,
 * and a bindable Option model. Its static inflate and bind helpers all resolve to
 * R.layout.item_multi_input, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so assigning mModel and requesting
 * a rebind are up to the subclass.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torronix.R;
import com.torronix.models.Option;

public abstract class ItemMultiInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSingleInput;
    @NonNull
    public final TextInputLayout tilSingleInput;

    /**
     * Null until setModel runs; getModel returns it as stored.
     */
    @Bindable
    protected Option mModel;


    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the two final view references
     * are fixed here.
     */
    protected ItemMultiInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSingleInput, TextInputLayout tilSingleInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSingleInput = etSingleInput;
        this.tilSingleInput = tilSingleInput;
    }

    public abstract void setModel(@Nullable Option model);

    @Nullable
    public Option getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMultiInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMultiInputBinding>inflateInternal(inflater, R.layout.item_multi_input, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMultiInputBinding>inflateInternal(inflater, R.layout.item_multi_input, null, false, component);
    }

    public static ItemMultiInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an existing view using the item_multi_input layout id and casts the
        // result to this type.
        return (ItemMultiInputBinding)bind(component, view, R.layout.item_multi_input);
    }
}
