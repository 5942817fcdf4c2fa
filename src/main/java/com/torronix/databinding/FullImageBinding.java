/*
 * Declares the binding type for the full_image layout, exposing an image view and a close text
 * view as fields, along with static factories. The inflate overloads inflate R.layout.full_image,
 * optionally into a parent, while bind wraps a view that is already inflated. Each overload
 * without a component argument uses DataBindingUtil's default component. ViewDataBinding resolves
 * which concrete subclass is returned.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class FullImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImageQuery;

    @NonNull
    public final AppCompatTextView tvClose;

    protected FullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImageQuery, AppCompatTextView tvClose) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageQuery = ivImageQuery;
        this.tvClose = tvClose;
    }

    @NonNull
    public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullImageBinding>inflateInternal(inflater, R.layout.full_image, root, attachToRoot, component);
    }
    @NonNull
    public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FullImageBinding>inflateInternal(inflater, R.layout.full_image, null, false, component);
    }
    @NonNull
    public static FullImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from full_image.
        return (FullImageBinding)bind(component, view, R.layout.full_image);
    }
}
