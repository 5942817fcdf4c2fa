/*
 * Declares the typed handle for the subscription_plans layout: inflate or bind gives an instance
 * whose ivBack field holds the back button, and setViewModel, implemented in a subclass, stores
 * the view model and schedules the views' refresh. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, so every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.subscription_plans.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.subscriptionplans.SubscriptionPlanVM;

/**
 * Binding for the membership plans screen: the list of plans and a back button.
 */
public abstract class SubscriptionPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * getViewModel returns this field; the subclass's setViewModel writes it and marks the binding
   * dirty in the same call.
   */
  @Bindable
  protected SubscriptionPlanVM mViewModel;

  /**
   * ivBack arrives already found in the inflated view tree and is kept for the binding's life.
   */
  protected SubscriptionPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable SubscriptionPlanVM viewModel);

  @Nullable
  public SubscriptionPlanVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, while false only uses root for its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPlansBinding>inflateInternal(inflater, R.layout.subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is not attached and the caller must add it.
    return ViewDataBinding.<SubscriptionPlansBinding>inflateInternal(inflater, R.layout.subscription_plans, null, false, component);
  }

  public static SubscriptionPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a subscription_plans layout.
    return (SubscriptionPlansBinding)bind(component, view, R.layout.subscription_plans);
  }
}
