/*
 * Holds the views and the BookingModel slot for the alert_request layout, plus the static methods
 * that inflate or bind that layout. A caller gets an instance from inflate or bind, which pass
 * R.layout.alert_request to ViewDataBinding and return it as this type. The caller then calls
 * setModel, and the implementing subclass writes the model's values into the public views. The
 * public final view fields are set once, in the constructor, and give direct access to each view
 * that has an id in the layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.models.bookingmodel.BookingModel;

public abstract class AlertRequestBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDismiss;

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
  public final AppCompatTextView tvCompanyComissionTitle;

  @NonNull
  public final AppCompatTextView tvCompanyComissionVal;

  @NonNull
  public final AppCompatTextView tvDriverComissionTitle;

  @NonNull
  public final AppCompatTextView tvDriverComissionVal;

  @NonNull
  public final AppCompatTextView tvGotoLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNewBooking;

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

  /**
   * The current model. getModel returns it, and the subclass reads it both when it rebinds and
   * when a click arrives. It stays null until setModel stores a value.
   */
  @Bindable
  protected BookingModel mModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. Each view argument is
   * stored as it is given, so a subclass must pass the views in exactly this order and with these
   * types, or fields will hold the wrong views.
   */
  protected AlertRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, ShapeableImageView ivImage, LinearLayout llFull, LinearLayout llTags,
      AppCompatTextView tvAccept, AppCompatTextView tvBookingTime,
      AppCompatTextView tvBookingType, AppCompatTextView tvCompanyComissionTitle,
      AppCompatTextView tvCompanyComissionVal, AppCompatTextView tvDriverComissionTitle,
      AppCompatTextView tvDriverComissionVal, AppCompatTextView tvGotoLocation,
      AppCompatTextView tvName, TextView tvNewBooking, AppCompatTextView tvOrder,
      AppCompatTextView tvRefOrder, AppCompatTextView tvReject, AppCompatTextView tvRoutePlan,
      AppCompatTextView tvStoreName, AppCompatTextView tvStoreNo, AppCompatTextView tvTotalAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivImage = ivImage;
    this.llFull = llFull;
    this.llTags = llTags;
    this.tvAccept = tvAccept;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingType = tvBookingType;
    this.tvCompanyComissionTitle = tvCompanyComissionTitle;
    this.tvCompanyComissionVal = tvCompanyComissionVal;
    this.tvDriverComissionTitle = tvDriverComissionTitle;
    this.tvDriverComissionVal = tvDriverComissionVal;
    this.tvGotoLocation = tvGotoLocation;
    this.tvName = tvName;
    this.tvNewBooking = tvNewBooking;
    this.tvOrder = tvOrder;
    this.tvRefOrder = tvRefOrder;
    this.tvReject = tvReject;
    this.tvRoutePlan = tvRoutePlan;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
    this.tvTotalAmt = tvTotalAmt;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. A null model is
   * accepted.
   */
  public abstract void setModel(@Nullable BookingModel model);

  @Nullable
  public BookingModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AlertRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to inflateInternal with the alert_request layout id, so the returned binding always
   * matches this layout.
   */
  @NonNull
  @Deprecated
  public static AlertRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertRequestBinding>inflateInternal(inflater, R.layout.alert_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static AlertRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are what the one- and two-argument inflate forms rely
    // on.
    return ViewDataBinding.<AlertRequestBinding>inflateInternal(inflater, R.layout.alert_request, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must come from alert_request, because the
   * two-argument form binds against that layout id and casts the result to this type.
   */
  public static AlertRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertRequestBinding)bind(component, view, R.layout.alert_request);
  }
}
