/*
 * Declares the binding type for the rv_my_orders row. Its inflate and bind factories all resolve
 * to R.layout.rv_my_orders, falling back to the default binding component, and the subclass
 * supplies setModel and the bind logic.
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
import com.torronix.models.bookingmodel.BookingModel;

/**
 * Binding for one booking row of the booking history, filled from a BookingModel.
 */
public abstract class RvMyOrdersBinding extends ViewDataBinding {
  /**
   * The bound booking, written by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected BookingModel mModel;

  protected RvMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BookingModel model);

  @Nullable
  public BookingModel getModel() {
    return mModel;
  }

  @NonNull
  public static RvMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMyOrdersBinding>inflateInternal(inflater, R.layout.rv_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static RvMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the root view.
    return ViewDataBinding.<RvMyOrdersBinding>inflateInternal(inflater, R.layout.rv_my_orders, null, false, component);
  }

  public static RvMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if that view came from
    // rv_my_orders.
    return (RvMyOrdersBinding)bind(component, view, R.layout.rv_my_orders);
  }
}
