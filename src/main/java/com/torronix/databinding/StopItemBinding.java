/*
 * Typed binding for the stop_item layout, a row driven by a nullable Pickup model, that exposes
 * eight of its views as final fields. StopItemBindingImpl receives these views from mapBindings
 * and reads the model's flags to set visibilities, the icon and both texts. It also wires the
 * e-sign and delivery-proof images to the model's click handler. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.stop_item, using
 * DataBindingUtil's default component when none is given.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.bookingmodel.Pickup;

public abstract class StopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeliveryProof;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivDottedLine2;

  @NonNull
  public final ImageView ivESign;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Unlike the other views, StopItemBindingImpl finds this container by its id, and no bound value
   * is written to it.
   */
  @NonNull
  public final LinearLayout llESign;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPickupFrom;

  /**
   * Set it through setModel so a rebind is scheduled; StopItemBindingImpl reads this field on
   * every binding pass and on every click.
   */
  @Bindable
  protected Pickup mModel;

  /**
   * StopItemBindingImpl passes each view from its own slot of the mapBindings array, so this
   * parameter order must match those casts.
   */
  protected StopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeliveryProof, ImageView ivDottedLine, ImageView ivDottedLine2,
      ImageView ivESign, ImageView ivIcon, LinearLayout llESign, TextView tvAddress,
      TextView tvPickupFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeliveryProof = ivDeliveryProof;
    this.ivDottedLine = ivDottedLine;
    this.ivDottedLine2 = ivDottedLine2;
    this.ivESign = ivESign;
    this.ivIcon = ivIcon;
    this.llESign = llESign;
    this.tvAddress = tvAddress;
    this.tvPickupFrom = tvPickupFrom;
  }

  public abstract void setModel(@Nullable Pickup model);

  @Nullable
  public Pickup getModel() {
    return mModel;
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopItemBinding>inflateInternal(inflater, R.layout.stop_item, root, attachToRoot, component);
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<StopItemBinding>inflateInternal(inflater, R.layout.stop_item, null, false, component);
  }

  public static StopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from stop_item instead of inflating a new one.
    return (StopItemBinding)bind(component, view, R.layout.stop_item);
  }
}
