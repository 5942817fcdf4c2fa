/*
 * Typed handle over the delivery_proofs_new layout: the static inflate and bind methods create or
 * attach an instance for R.layout.delivery_proofs_new, and the constructor stores the back icon,
 * the proofs RecyclerView and the title view passed in by the subclass. No values are bound from a
 * variable, so callers use these public fields to set listeners, text and the list's adapter.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;

/**
 * Binding for the delivery_proofs_new layout: the back icon, the title and the proofs list.
 * It has no bindable variables.
 */
public abstract class DeliveryProofsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the proofs RecyclerView; its adapter has to be set by the caller.
   */
  @NonNull
  public final RecyclerView tvProofs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, which differs from their mapped slots,
   * so each argument must match its cast there.
   */
  protected DeliveryProofsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView tvProofs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvProofs = tvProofs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeliveryProofsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryProofsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryProofsNewBinding>inflateInternal(inflater, R.layout.delivery_proofs_new, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryProofsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryProofsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryProofsNewBinding>inflateInternal(inflater, R.layout.delivery_proofs_new, null, false, component);
  }

  public static DeliveryProofsNewBinding bind(@NonNull View view) {
    // Reuses a view already inflated from delivery_proofs_new rather than inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryProofsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryProofsNewBinding)bind(component, view, R.layout.delivery_proofs_new);
  }
}
