/*
 * Abstract binding for the app_id_popup layout that exposes the app id input field, its caption
 * text, the scan QR text view and the yes button, for callers to read and attach listeners to. No
 * bindable variable is declared, so callers work only with these views. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.app_id_popup. The bind overloads recover
 * the binding for a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class AppIdPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btScanQrCode;

  @NonNull
  public final Button btYes;

  @NonNull
  public final AppCompatEditText etAppId;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The subclass passes these views from slots 3, 4, 1 and 2, so parameter order does not follow
   * slot order.
   */
  protected AppIdPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btScanQrCode, Button btYes, AppCompatEditText etAppId,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScanQrCode = btScanQrCode;
    this.btYes = btYes;
    this.etAppId = etAppId;
    this.tvText = tvText;
  }

  @NonNull
  public static AppIdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form fills in the default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIdPopupBinding>inflateInternal(inflater, R.layout.app_id_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AppIdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<AppIdPopupBinding>inflateInternal(inflater, R.layout.app_id_popup, null, false, component);
  }

  public static AppIdPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIdPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is app_id_popup.
    return (AppIdPopupBinding)bind(component, view, R.layout.app_id_popup);
  }
}
