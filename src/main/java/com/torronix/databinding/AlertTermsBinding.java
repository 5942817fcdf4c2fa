/*
 * Abstract binding for the alert_terms layout that exposes its confirm button and terms text view
 * as public final fields. The class declares no bindable variable, so callers use only these view
 * references. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.alert_terms. The bind overloads recover the binding for a view that was already
 * inflated. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class AlertTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvTerms;

  /**
   * Receives views the concrete subclass has already located. The base class first records the
   * component, the root and the count of observable slots; then the views are stored.
   */
  protected AlertTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static AlertTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result depends on whatever DataBindingUtil has
    // configured as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.alert_terms and returns its binding. When attachToRoot is
    // true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<AlertTermsBinding>inflateInternal(inflater, R.layout.alert_terms, root, attachToRoot, component);
  }

  @NonNull
  public static AlertTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<AlertTermsBinding>inflateInternal(inflater, R.layout.alert_terms, null, false, component);
  }

  public static AlertTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from alert_terms, because bind looks up the
    // binding for that layout id.
    return (AlertTermsBinding)bind(component, view, R.layout.alert_terms);
  }
}
