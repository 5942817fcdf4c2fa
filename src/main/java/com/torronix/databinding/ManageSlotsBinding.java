/*
 * Gives typed access to the views of the manage_slots layout. A subclass constructor hands in the
 * three view fields once, and they are never reassigned. The static inflate and bind methods
 * either inflate the layout or attach to an existing view, and return the result as this type. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Every path therefore ends in inflateInternal or the base bind, always
 * with R.layout.manage_slots.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;

public abstract class ManageSlotsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSlots;

  /**
   * Receives views already found in the inflated tree. _localFieldCount and the component are
   * passed unchanged to ViewDataBinding.
   */
  protected ManageSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatImageView ivBack, RecyclerView rvSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.rvSlots = rvSlots;
  }

  @NonNull
  public static ManageSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageSlotsBinding>inflateInternal(inflater, R.layout.manage_slots, root, attachToRoot, component);
  }

  @NonNull
  public static ManageSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here and attachToRoot is forced false, so the root comes back detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ManageSlotsBinding>inflateInternal(inflater, R.layout.manage_slots, null, false, component);
  }

  public static ManageSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere instead of inflating a new one. The cast relies on
    // that view having been inflated from manage_slots.
    return (ManageSlotsBinding)bind(component, view, R.layout.manage_slots);
  }
}
