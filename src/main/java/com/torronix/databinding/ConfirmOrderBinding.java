/*
 * Gives typed access to fifteen views of the confirm_order layout plus a ConfirmOrderVM variable.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.confirm_order, and
 * the undeprecated ones first supply DataBindingUtil.getDefaultComponent(). bind wraps a view that
 * was already inflated from that layout. A subclass finds the views and passes them to the
 * protected constructor, and it also supplies setViewModel, the only route this class offers for
 * storing the model that getViewModel returns.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.views.confirmorder.ConfirmOrderVM;

public abstract class ConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGoToPickup;

  @NonNull
  public final AppCompatButton btnRoutePlan;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final AppCompatTextView tvDropOff;

  @NonNull
  public final AppCompatTextView tvDropOffData;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPickup;

  @NonNull
  public final AppCompatTextView tvPickupData;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  @NonNull
  public final View viewDropOff;

  @NonNull
  public final View viewPickUp;

  @Bindable
  protected ConfirmOrderVM mViewModel;

  /**
   * The fifteen views must arrive in exactly this parameter order, which sorts them by field name.
   * Two views of the same type, such as the two buttons or any pair of text views, would be
   * swapped without error if the subclass passed them misordered, because the casts would still
   * succeed.
   */
  protected ConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGoToPickup, AppCompatButton btnRoutePlan, ConstraintLayout clBottom,
      ConstraintLayout clTop, AppCompatImageView ivBack, ShapeableImageView ivUserImage,
      AppCompatTextView tvDropOff, AppCompatTextView tvDropOffData, AppCompatTextView tvName,
      AppCompatTextView tvOrder, AppCompatTextView tvPickup, AppCompatTextView tvPickupData,
      AppCompatTextView tvTotalAmt, View viewDropOff, View viewPickUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPickup = btnGoToPickup;
    this.btnRoutePlan = btnRoutePlan;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivUserImage = ivUserImage;
    this.tvDropOff = tvDropOff;
    this.tvDropOffData = tvDropOffData;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPickup = tvPickup;
    this.tvPickupData = tvPickupData;
    this.tvTotalAmt = tvTotalAmt;
    this.viewDropOff = viewDropOff;
    this.viewPickUp = viewPickUp;
  }

  public abstract void setViewModel(@Nullable ConfirmOrderVM viewModel);

  @Nullable
  public ConfirmOrderVM getViewModel() {
    // Returns the last stored model, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ConfirmOrderBinding>inflateInternal(inflater, R.layout.confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root detached and without parent layout params.
    return ViewDataBinding.<ConfirmOrderBinding>inflateInternal(inflater, R.layout.confirm_order, null, false, component);
  }

  public static ConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that is found or created for R.layout.confirm_order.
    return (ConfirmOrderBinding)bind(component, view, R.layout.confirm_order);
  }
}
