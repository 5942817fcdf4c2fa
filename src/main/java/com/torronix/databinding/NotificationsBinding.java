package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;
import com.torronix.views.notification.NotificationVM;

/**
 * Abstract base for the notifications layout's data binding. It holds the views the layout exposes
 * as final fields, plus the bindable NotificationVM that the subclass sets through setViewModel.
 * The static inflate and bind factories pass on to overloads that take a binding component, using
 * the default component when none is given. All of them use the notifications layout resource.
 */
public abstract class NotificationsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvOlder;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final AppCompatTextView tvOlder;

  @NonNull
  public final AppCompatTextView tvRecent;

  /**
   * Read through getViewModel and stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected NotificationVM mViewModel;

  /**
   * The subclass supplies the local field count and the views taken from its bindings array; each
   * view field is set once here.
   */
  protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, NestedScrollView nestedScroll, RecyclerView rvOlder,
      RecyclerView rvRecent, AppCompatTextView tvOlder, AppCompatTextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.nestedScroll = nestedScroll;
    this.rvOlder = rvOlder;
    this.rvRecent = rvRecent;
    this.tvOlder = tvOlder;
    this.tvRecent = tvRecent;
  }

  public abstract void setViewModel(@Nullable NotificationVM viewModel);

  @Nullable
  public NotificationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root when attachToRoot is true, and returns
    // the concrete binding.
    return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, R.layout.notifications, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, R.layout.notifications, null, false, component);
  }

  public static NotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for an existing view that was inflated from the notifications
    // layout.
    return (NotificationsBinding)bind(component, view, R.layout.notifications);
  }
}
