/*
 * Abstract binding for the rv_subscription_benefit layout that holds the Feature model and offers
 * static factories to inflate the layout or attach to a view already inflated from it. The
 * concrete subclass supplies setModel and the view writes. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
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
import com.torronix.views.subscription.Feature;

/**
 * Binding for one benefit line of a membership plan, filled from a Feature.
 */
public abstract class RvSubscriptionBenefitBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setModel; getModel returns whatever was set last, which
   * may be null.
   */
  @Bindable
  protected Feature mModel;

  protected RvSubscriptionBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Feature model);

  @Nullable
  public Feature getModel() {
    return mModel;
  }

  @NonNull
  public static RvSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view to a container itself, as list rows need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvSubscriptionBenefitBinding>inflateInternal(inflater, R.layout.rv_subscription_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static RvSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<RvSubscriptionBenefitBinding>inflateInternal(inflater, R.layout.rv_subscription_benefit, null, false, component);
  }

  public static RvSubscriptionBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSubscriptionBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from rv_subscription_benefit for this layout id and the
    // cast to match.
    return (RvSubscriptionBenefitBinding)bind(component, view, R.layout.rv_subscription_benefit);
  }
}
