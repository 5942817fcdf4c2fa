/*
 * Abstract binding for the vp_subscription layout. It exposes two Guidelines and three text views
 * as public fields and holds a SubscriptionModel as the model variable, and leaves setModel to the
 * implementing class. Every static helper inflates or binds through ViewDataBinding with
 * R.layout.vp_subscription. The helpers with no component argument use DataBindingUtil's default
 * component.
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

public abstract class VpSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdLine;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gdLine2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMonths;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @Bindable
    protected com.torronix.views.subscription.SubscriptionModel mModel;

    /**
     * The view arguments are stored in the same order they are passed; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected VpSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline gdLine
        , androidx.constraintlayout.widget.Guideline gdLine2
        , androidx.appcompat.widget.AppCompatTextView tvId
        , androidx.appcompat.widget.AppCompatTextView tvMonths
        , androidx.appcompat.widget.AppCompatTextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gdLine = gdLine;
        this.gdLine2 = gdLine2;
        this.tvId = tvId;
        this.tvMonths = tvMonths;
        this.tvPrice = tvPrice;
    }

    /**
     * Supplied by the implementing class, which decides what to mark dirty when the model changes.
     */
    public abstract void setModel(@Nullable com.torronix.views.subscription.SubscriptionModel model);

    @Nullable
    public com.torronix.views.subscription.SubscriptionModel getModel() {
        return mModel;
    }

    @NonNull
    public static VpSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());}
    @NonNull
    @Deprecated
    public static VpSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // Inflates R.layout.vp_subscription and builds the binding with the given component.
         return ViewDataBinding.<VpSubscriptionBinding>inflateInternal(inflater, R.layout.vp_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static VpSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());}
    @NonNull
    @Deprecated
    public static VpSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VpSubscriptionBinding>inflateInternal(inflater, R.layout.vp_subscription, null, false, component);
    }

    /**
     * Binds a view already inflated from vp_subscription using the default component.
     */
    public static VpSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());}
    @Deprecated

    public static VpSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from R.layout.vp_subscription.
        return (VpSubscriptionBinding)bind(component, view, R.layout.vp_subscription);
    }
}
