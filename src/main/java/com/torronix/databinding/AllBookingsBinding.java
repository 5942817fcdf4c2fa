/*
 * Abstract binding for the all_bookings layout that holds the back arrow view and the
 * AllBookingsVM driving the screen. setViewModel is left to the concrete subclass, which stores
 * mViewModel and schedules a rebind. getViewModel only returns the stored reference and is null
 * before any call. The inflate and bind overloads all resolve to R.layout.all_bookings, and the
 * shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.allbookings.AllBookingsVM;

public abstract class AllBookingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @Bindable
  protected AllBookingsVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The back arrow
   * arrives already cast from its slot.
   */
  protected AllBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable AllBookingsVM viewModel);

  @Nullable
  public AllBookingsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllBookingsBinding>inflateInternal(inflater, R.layout.all_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static AllBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot: the inflated tree stands alone until the caller adds
    // it.
    return ViewDataBinding.<AllBookingsBinding>inflateInternal(inflater, R.layout.all_bookings, null, false, component);
  }

  public static AllBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from all_bookings; a view from another layout does not yield
    // this type.
    return (AllBookingsBinding)bind(component, view, R.layout.all_bookings);
  }
}
