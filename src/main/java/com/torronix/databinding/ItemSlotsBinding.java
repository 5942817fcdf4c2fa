/*
 * Produces an ItemSlotsBinding for R.layout.item_slots, either by inflating through
 * inflateInternal or by wrapping an existing view with bind. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones.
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
 * Binding for the item_slots row. It has no ids and no variables.
 */
public abstract class ItemSlotsBinding extends ViewDataBinding {
  protected ItemSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, only layout parameters
   * are taken from root, as LayoutInflater does.
   */
  @NonNull
  public static ItemSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlotsBinding>inflateInternal(inflater, R.layout.item_slots, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root's XML layout parameters are dropped until the root is added to
   * a parent.
   */
  @NonNull
  public static ItemSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlotsBinding>inflateInternal(inflater, R.layout.item_slots, null, false, component);
  }

  /**
   * The view must have been inflated from item_slots.
   */
  public static ItemSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlotsBinding)bind(component, view, R.layout.item_slots);
  }
}
