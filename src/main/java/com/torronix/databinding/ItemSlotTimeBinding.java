/*
 * Creates the binding for R.layout.item_slot_time, either by inflating the layout through
 * inflateInternal or by wrapping a view already inflated from it. Overloads that take no component
 * pass DataBindingUtil's default component on to the forms that do.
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
 * Binding for the item_slot_time row. It has no ids and no variables.
 */
public abstract class ItemSlotTimeBinding extends ViewDataBinding {
  protected ItemSlotTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root only supplies layout
   * parameters, following LayoutInflater.
   */
  @NonNull
  public static ItemSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlotTimeBinding>inflateInternal(inflater, R.layout.item_slot_time, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ItemSlotTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlotTimeBinding>inflateInternal(inflater, R.layout.item_slot_time, null, false, component);
  }

  /**
   * Only a view inflated from item_slot_time can be wrapped here.
   */
  public static ItemSlotTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlotTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlotTimeBinding)bind(component, view, R.layout.item_slot_time);
  }
}
