/*
 * Abstract binding for the dropdown question layout: it holds the Option model but exposes no view
 * fields. It offers static inflate and bind factories that all resolve to item_question_dropdown.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated variants.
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
import com.torronix.models.Option;

public abstract class ItemQuestionDropdownBinding extends ViewDataBinding {
    /**
     * Changed only through the subclass's setModel, which notifies property 2 and schedules a
     * rebind; null until first set.
     */
    @Bindable
    protected Option mModel;

    protected ItemQuestionDropdownBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable Option model);

    @Nullable
    public Option getModel() {
        return mModel;
    }

    @NonNull
    public static ItemQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the row out of the parent while still taking its layout
        // parameters.
        return ViewDataBinding.<ItemQuestionDropdownBinding>inflateInternal(inflater, R.layout.item_question_dropdown, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemQuestionDropdownBinding>inflateInternal(inflater, R.layout.item_question_dropdown, null, false, component);
    }

    public static ItemQuestionDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating.
        return (ItemQuestionDropdownBinding)bind(component, view, R.layout.item_question_dropdown);
    }
}
