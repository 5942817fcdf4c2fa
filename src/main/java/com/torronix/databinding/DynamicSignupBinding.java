/*
 * Abstract binding for the dynamic_signup layout that offers only the static inflate and bind
 * entry points. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Those twins ask ViewDataBinding to inflate or bind R.layout.dynamic_signup and
 * return the binding built for it.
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
 * Binding for the dynamic_signup layout. No view carries an id and it has no bindable variables.
 */
public abstract class DynamicSignupBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, since nothing here is observed.
   */
  protected DynamicSignupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DynamicSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. A null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicSignupBinding>inflateInternal(inflater, R.layout.dynamic_signup, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicSignupBinding>inflateInternal(inflater, R.layout.dynamic_signup, null, false, component);
  }

  /**
   * The view must be the root of an inflated dynamic_signup tree, since that layout id is what
   * bind is given.
   */
  public static DynamicSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicSignupBinding)bind(component, view, R.layout.dynamic_signup);
  }
}
