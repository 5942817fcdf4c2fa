/*
 * Declares the binding for the sign_up_complete layout, exposing its one id-mapped LinearLayout.
 * Static methods inflate that layout or attach to an existing view. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.sign_up_complete, and the non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class SignUpCompleteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nestedScroll;

    /**
     * localFieldCount is the number of observable slots the subclass watches. The subclass
     * supplies the view already cast.
     */
    protected SignUpCompleteBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout nestedScroll) {
        super(bindingComponent, root, localFieldCount);
        this.nestedScroll = nestedScroll;
    }

    /**
     * root is the intended parent, and attachToRoot decides whether the inflated view is added to
     * it.
     */
    @NonNull
    public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SignUpCompleteBinding>inflateInternal(inflater, R.layout.sign_up_complete, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is not attached anywhere.
     */
    @NonNull
    public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SignUpCompleteBinding>inflateInternal(inflater, R.layout.sign_up_complete, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from sign_up_complete, using the default component.
     */
    @NonNull
    public static SignUpCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignUpCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (SignUpCompleteBinding)bind(bindingComponent, view, R.layout.sign_up_complete);
    }
}
