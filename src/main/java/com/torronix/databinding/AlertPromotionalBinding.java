/*
 * Base binding for the alert_promotional layout, holding its title, terms text and confirm button
 * as public final fields and offering static inflate and bind entry points. Each overload without
 * a component supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated one
 * that takes it, which calls into ViewDataBinding with R.layout.alert_promotional.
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

public abstract class AlertPromotionalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  protected AlertPromotionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextView tvTerms, TextView tvTitle) {
    // The base class records the component, root and observable slot count first; this constructor
    // then only stores the views the subclass has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPromotionalBinding>inflateInternal(inflater, R.layout.alert_promotional, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a root view that is not added to any
    // view group.
    return ViewDataBinding.<AlertPromotionalBinding>inflateInternal(inflater, R.layout.alert_promotional, null, false, component);
  }

  @NonNull
  public static AlertPromotionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPromotionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is alert_promotional.
    return (AlertPromotionalBinding)bind(component, view, R.layout.alert_promotional);
  }
}
