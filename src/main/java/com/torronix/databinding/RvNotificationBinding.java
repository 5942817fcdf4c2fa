/*
 * Declares the binding type for the rv_notification row. Every inflate and bind factory resolves
 * to R.layout.rv_notification with the default binding component unless one is passed, and the
 * subclass supplies setModel and the bind logic.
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
import com.torronix.models.NotificationModel;

/**
 * Binding for one notification row, filled from a NotificationModel.
 */
public abstract class RvNotificationBinding extends ViewDataBinding {
  /**
   * The bound notification, set through the subclass's setModel and returned by getModel, which
   * gives null before any model is set.
   */
  @Bindable
  protected NotificationModel mModel;

  protected RvNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NotificationModel model);

  @Nullable
  public NotificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvNotificationBinding>inflateInternal(inflater, R.layout.rv_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<RvNotificationBinding>inflateInternal(inflater, R.layout.rv_notification, null, false, component);
  }

  public static RvNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from rv_notification.
    return (RvNotificationBinding)bind(component, view, R.layout.rv_notification);
  }
}
