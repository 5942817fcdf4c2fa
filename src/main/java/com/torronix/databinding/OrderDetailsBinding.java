/*
 * Holds typed references to the views of the order_details layout plus a bindable OrderDetailsVM.
 * Instances come from the static inflate methods, which create a fresh tree from
 * R.layout.order_details, or from bind, which wraps an existing tree. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
 * The caller then passes a model to setViewModel, getViewModel returns it, and the view fields
 * never change after construction.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.views.orderdetails.OrderDetailsVM;

/**
 * Abstract since setViewModel is declared without a body, so a subclass must provide it.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnRateNow;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final AppCompatButton btnRoutePlan;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as ShapeableImageView, unlike the two AppCompatImageView fields above it, so the
   * Material shape-appearance methods are reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView ivUserImage;

  /**
   * Held as LinearLayout, as is llUpcoming, so its layout methods are available to callers without
   * a cast.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llUpcoming;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Nothing in this class attaches an adapter to this list or to the other two RecyclerView
   * fields.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final AppCompatTextView tvBookingTime;

  @NonNull
  public final AppCompatTextView tvBookingType;

  @NonNull
  public final AppCompatTextView tvContactPersonDetails;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriverCommVal;

  @NonNull
  public final AppCompatTextView tvHelper;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final AppCompatTextView tvItemDetail;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  @NonNull
  public final AppCompatTextView tvItemTopic;

  @NonNull
  public final AppCompatTextView tvItems;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoted;

  @NonNull
  public final AppCompatTextView tvNotedData;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvReceiverData;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvRefOrder;

  @NonNull
  public final AppCompatTextView tvRounds;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvSenderData;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreNo;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  @NonNull
  public final AppCompatTextView tvTotalAmtHeading;

  @NonNull
  public final AppCompatTextView tvTotalAmtVal;

  @NonNull
  public final AppCompatTextView tvTripFare;

  @Bindable
  protected OrderDetailsVM mViewModel;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then takes one view per
   * field in declaration order. Because most arguments share a type, a swapped pair would compile
   * and bind a field to the wrong view.
   */
  protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, AppCompatButton btnRateNow, AppCompatButton btnReject,
      AppCompatButton btnRoutePlan, CardView cvDetail, AppCompatImageView ivBack,
      AppCompatImageView ivImage, ShapeableImageView ivUserImage, LinearLayout llButtons,
      LinearLayout llUpcoming, RecyclerView rvImages, RecyclerView rvItems,
      RecyclerView rvStops, AppCompatTextView tvBookingTime,
      AppCompatTextView tvBookingType, AppCompatTextView tvContactPersonDetails,
      AppCompatTextView tvDiscount, AppCompatTextView tvDistance,
      AppCompatTextView tvDriverCommVal, AppCompatTextView tvHelper,
      AppCompatTextView tvItemDescription, AppCompatTextView tvItemDetail,
      AppCompatTextView tvItemQuantity, AppCompatTextView tvItemTopic, AppCompatTextView tvItems,
      AppCompatTextView tvName, AppCompatTextView tvNoted, AppCompatTextView tvNotedData,
      AppCompatTextView tvOrder, AppCompatTextView tvPaymentMode, AppCompatTextView tvReceiver,
      AppCompatTextView tvReceiverData, AppCompatTextView tvReceiverName,
      AppCompatTextView tvRefOrder, AppCompatTextView tvRounds, AppCompatTextView tvSender,
      AppCompatTextView tvSenderData, AppCompatTextView tvSenderName,
      AppCompatTextView tvStoreName, AppCompatTextView tvStoreNo, AppCompatTextView tvSubTotal,
      AppCompatTextView tvTotalAmt, AppCompatTextView tvTotalAmtHeading,
      AppCompatTextView tvTotalAmtVal, AppCompatTextView tvTripFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRateNow = btnRateNow;
    this.btnReject = btnReject;
    this.btnRoutePlan = btnRoutePlan;
    this.cvDetail = cvDetail;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivUserImage = ivUserImage;
    this.llButtons = llButtons;
    this.llUpcoming = llUpcoming;
    this.rvImages = rvImages;
    this.rvItems = rvItems;
    this.rvStops = rvStops;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingType = tvBookingType;
    this.tvContactPersonDetails = tvContactPersonDetails;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDriverCommVal = tvDriverCommVal;
    this.tvHelper = tvHelper;
    this.tvItemDescription = tvItemDescription;
    this.tvItemDetail = tvItemDetail;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemTopic = tvItemTopic;
    this.tvItems = tvItems;
    this.tvName = tvName;
    this.tvNoted = tvNoted;
    this.tvNotedData = tvNotedData;
    this.tvOrder = tvOrder;
    this.tvPaymentMode = tvPaymentMode;
    this.tvReceiver = tvReceiver;
    this.tvReceiverData = tvReceiverData;
    this.tvReceiverName = tvReceiverName;
    this.tvRefOrder = tvRefOrder;
    this.tvRounds = tvRounds;
    this.tvSender = tvSender;
    this.tvSenderData = tvSenderData;
    this.tvSenderName = tvSenderName;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalAmtHeading = tvTotalAmtHeading;
    this.tvTotalAmtVal = tvTotalAmtVal;
    this.tvTripFare = tvTripFare;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied; the annotation permits
   * null.
   */
  public abstract void setViewModel(@Nullable OrderDetailsVM viewModel);

  /**
   * Returns the field unchanged, which is null until a model is set.
   */
  @Nullable
  public OrderDetailsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default component and forwards; with attachToRoot false, root only supplies layout
   * parameters and the new tree stays detached.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names R.layout.order_details for inflateInternal; when attachToRoot is true the inflated
    // tree is added to root.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.order_details, root, attachToRoot, component);
  }

  /**
   * For example, inflate(inflater) leads to inflateInternal(inflater, R.layout.order_details,
   * null, false, defaultComponent), so the returned root has no parent and must be added by the
   * caller.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.order_details, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one, using the default component.
   */
  @NonNull
  public static OrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to OrderDetailsBinding only holds when view was inflated from order_details.
    return (OrderDetailsBinding)bind(component, view, R.layout.order_details);
  }
}
