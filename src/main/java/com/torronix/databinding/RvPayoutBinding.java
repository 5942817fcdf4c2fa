/*
 * Declares the binding type for the rv_payout row. Every inflate and bind factory resolves to
 * R.layout.rv_payout, using the default binding component unless one is passed, and the subclass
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
import com.torronix.views.payout.History;

/**
 * Binding for one payout history row, filled from a History entry.
 */
public abstract class RvPayoutBinding extends ViewDataBinding {
  /**
   * The bound payout entry, written by the subclass's setModel and read by getModel.
   */
  @Bindable
  protected History mModel;

  protected RvPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable History model);

  @Nullable
  public History getModel() {
    return mModel;
  }

  @NonNull
  public static RvPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvPayoutBinding>inflateInternal(inflater, R.layout.rv_payout, root, attachToRoot, component);
  }

  @NonNull
  public static RvPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<RvPayoutBinding>inflateInternal(inflater, R.layout.rv_payout, null, false, component);
  }

  public static RvPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for an rv_payout view.
    return (RvPayoutBinding)bind(component, view, R.layout.rv_payout);
  }
}
