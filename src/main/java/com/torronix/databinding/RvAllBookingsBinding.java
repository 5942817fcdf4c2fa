/*
 * Gives typed access to the fifteen views of one rv_all_bookings row and holds the BookingModel
 * shown in it. Inflation and bind go through ViewDataBinding with R.layout.rv_all_bookings, using
 * DataBindingUtil.getDefaultComponent() when no component is given. getModel reads the model from
 * mModel, while setModel is abstract, so how a model reaches the views is up to the concrete
 * subclass.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.models.bookingmodel.BookingModel;

/**
 * Binding for one booking row of the all-bookings list, filled from a BookingModel.
 */
public abstract class RvAllBookingsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llFull;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvBookingTime;

  @NonNull
  public final AppCompatTextView tvBookingType;

  @NonNull
  public final AppCompatTextView tvGotoLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvRefOrder;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvRoutePlan;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreNo;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  @Bindable
  protected BookingModel mModel;

  /**
   * The fifteen views arrive in alphabetical name order after the three superclass arguments. A
   * caller must keep the same order, since many share the AppCompatTextView type and a mix-up
   * among them would not fail a cast.
   */
  protected RvAllBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, LinearLayout llFull, LinearLayout llTags,
      AppCompatTextView tvAccept, AppCompatTextView tvBookingTime, AppCompatTextView tvBookingType,
      AppCompatTextView tvGotoLocation, AppCompatTextView tvName, AppCompatTextView tvOrder,
      AppCompatTextView tvRefOrder, AppCompatTextView tvReject, AppCompatTextView tvRoutePlan,
      AppCompatTextView tvStoreName, AppCompatTextView tvStoreNo, AppCompatTextView tvTotalAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llFull = llFull;
    this.llTags = llTags;
    this.tvAccept = tvAccept;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingType = tvBookingType;
    this.tvGotoLocation = tvGotoLocation;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvRefOrder = tvRefOrder;
    this.tvReject = tvReject;
    this.tvRoutePlan = tvRoutePlan;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
    this.tvTotalAmt = tvTotalAmt;
  }

  /**
   * Implemented by the subclass, which decides how the new model is stored and applied.
   */
  public abstract void setModel(@Nullable BookingModel model);

  @Nullable
  public BookingModel getModel() {
    // Returns the current mModel, null until one is assigned.
    return mModel;
  }

  @NonNull
  public static RvAllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row takes its layout parameters from root, and joins it only when attachToRoot is true.
    return ViewDataBinding.<RvAllBookingsBinding>inflateInternal(inflater, R.layout.rv_all_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static RvAllBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row comes back without layout parameters from a container.
    return ViewDataBinding.<RvAllBookingsBinding>inflateInternal(inflater, R.layout.rv_all_bookings, null, false, component);
  }

  public static RvAllBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAllBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from rv_all_bookings.
    return (RvAllBookingsBinding)bind(component, view, R.layout.rv_all_bookings);
  }
}
