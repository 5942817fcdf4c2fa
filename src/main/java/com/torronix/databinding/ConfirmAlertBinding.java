/*
 * Gives typed access to the two buttons and the text view of the confirm_alert layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.confirm_alert, and the
 * undeprecated overloads first supply the default component from DataBindingUtil. bind wraps a
 * view that was already inflated from that layout. A subclass finds the views and hands them to
 * the protected constructor.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class ConfirmAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btYes;

  @NonNull
  public final TextView tvText;

  /**
   * The parameter order is btNo, btYes, tvText, and the subclass must pass the found views in this
   * order, not in the order of their id slots.
   */
  protected ConfirmAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNo, Button btYes, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btYes = btYes;
    this.tvText = tvText;
  }

  @NonNull
  public static ConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view stays unattached.
    return ViewDataBinding.<ConfirmAlertBinding>inflateInternal(inflater, R.layout.confirm_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without parent layout params.
    return ViewDataBinding.<ConfirmAlertBinding>inflateInternal(inflater, R.layout.confirm_alert, null, false, component);
  }

  public static ConfirmAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that is found or created for R.layout.confirm_alert.
    return (ConfirmAlertBinding)bind(component, view, R.layout.confirm_alert);
  }
}
