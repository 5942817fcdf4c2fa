/*
 * Declares the typed binding for the item_language layout, with a flag image, a radio button and a
 * bindable Language model. Its static inflate and bind helpers all resolve to
 * R.layout.item_language, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.Language;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivFlag;

    /**
     * Shows the language name as its text and the model's checked state; the subclass sets both.
     */
    @NonNull
    public final RadioButton rvRadio;

    /**
     * Set through the subclass's setModel and returned unchanged by getModel.
     */
    @Bindable
    protected Language mModel;


    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivFlag, RadioButton rvRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.rvRadio = rvRadio;
    }

    public abstract void setModel(@Nullable Language model);

    @Nullable
    public Language getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }

    /**
     * Binds an already inflated item_language view using the default component.
     */
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
    }
}
