/*
 * Abstract binding for the subscription_card layout. It holds the SubscriptionModel for one plan
 * card and creates bindings by inflating the layout or by binding a view that already exists. The
 * subclass implements setModel and writes the views, and the overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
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
import com.torronix.views.subscription.SubscriptionModel;

/**
 * Binding for one membership plan card of the plans list, filled from a SubscriptionModel.
 */
public abstract class SubscriptionCardBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read back by getModel; it can be null. The subclass
   * also reads it at the moment the buy button is tapped.
   */
  @Bindable
  protected SubscriptionModel mModel;

  protected SubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SubscriptionModel model);

  @Nullable
  public SubscriptionModel getModel() {
    return mModel;
  }

  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply layout parameters while the list that holds the
    // card adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCardBinding>inflateInternal(inflater, R.layout.subscription_card, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and the card is returned
    // unattached.
    return ViewDataBinding.<SubscriptionCardBinding>inflateInternal(inflater, R.layout.subscription_card, null, false, component);
  }

  public static SubscriptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from subscription_card for the layout id and the cast to match.
    return (SubscriptionCardBinding)bind(component, view, R.layout.subscription_card);
  }
}
