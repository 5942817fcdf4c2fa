/*
 * Typed handle over the delivery_otp layout whose static inflate and bind methods create or attach
 * an instance for R.layout.delivery_otp. It exposes no views and holds no variables, so callers
 * get only the root view from it.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for the delivery_otp layout. No view carries an id and it has no bindable variables.
 */
public abstract class DeliveryOtpBinding extends ViewDataBinding {
  protected DeliveryOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is passed straight to ViewDataBinding; the subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeliveryOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryOtpBinding>inflateInternal(inflater, R.layout.delivery_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryOtpBinding>inflateInternal(inflater, R.layout.delivery_otp, null, false, component);
  }

  public static DeliveryOtpBinding bind(@NonNull View view) {
    // Binds a view already inflated from delivery_otp instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryOtpBinding)bind(component, view, R.layout.delivery_otp);
  }
}
