/*
 * Keeps typed references to the views of the order_completed layout together with a bindable
 * OrderCompletedVM. A caller first gets an instance from a static factory. The inflate methods
 * build a new view tree from R.layout.order_completed, and bind wraps a tree that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * ones that take it. After that the caller hands a model to setViewModel and reads it back with
 * getViewModel, while every view field stays fixed for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.views.ordercompleted.OrderCompletedVM;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it; this
 * class fixes the field set and the factory methods.
 */
public abstract class OrderCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMakeMoreMoney;

  @NonNull
  public final AppCompatButton btnRateNow;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Declared as ShapeableImageView rather than AppCompatImageView like ivBack and ivImage, so it
   * exposes the Material shape-appearance API that the other two image views lack.
   */
  @NonNull
  public final ShapeableImageView ivUserImage;

  /**
   * One of three RecyclerView references held here; nothing in this class sets an adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvImages;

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
  public final AppCompatTextView tvDriverCommVal;

  @NonNull
  public final AppCompatTextView tvDropOff;

  @NonNull
  public final AppCompatTextView tvDropOffData;

  @NonNull
  public final AppCompatTextView tvDropOffNote;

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
  public final AppCompatTextView tvOrderRef;

  @NonNull
  public final AppCompatTextView tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvPickup;

  @NonNull
  public final AppCompatTextView tvPickupData;

  @NonNull
  public final AppCompatTextView tvPickupNote;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvReceiverData;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvRounds;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvSenderData;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusIs;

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

  /**
   * Typed only as View, so only base View methods are available on this field and on viewPickUp
   * without a cast.
   */
  @NonNull
  public final View viewDropOff;

  @NonNull
  public final View viewPickUp;

  @Bindable
  protected OrderCompletedVM mViewModel;

  /**
   * Passes the binding component, the root view and the local field count to ViewDataBinding, then
   * takes one view per field in declaration order. Since most arguments share the
   * AppCompatTextView type, swapping two of them would still compile and silently point a field at
   * the wrong view.
   */
  protected OrderCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMakeMoreMoney, AppCompatButton btnRateNow, CardView cvDetail,
      AppCompatImageView ivBack, AppCompatImageView ivImage,
      ShapeableImageView ivUserImage, RecyclerView rvImages, RecyclerView rvItems,
      RecyclerView rvStops, AppCompatTextView tvBookingTime,
      AppCompatTextView tvBookingType, AppCompatTextView tvContactPersonDetails,
      AppCompatTextView tvDiscount, AppCompatTextView tvDriverCommVal, AppCompatTextView tvDropOff,
      AppCompatTextView tvDropOffData, AppCompatTextView tvDropOffNote,
      AppCompatTextView tvHelper, AppCompatTextView tvItemDescription,
      AppCompatTextView tvItemDetail, AppCompatTextView tvItemQuantity,
      AppCompatTextView tvItemTopic, AppCompatTextView tvItems, AppCompatTextView tvName,
      AppCompatTextView tvNoted, AppCompatTextView tvNotedData, AppCompatTextView tvOrder,
      AppCompatTextView tvOrderRef, AppCompatTextView tvPaymentMode, AppCompatTextView tvPickup,
      AppCompatTextView tvPickupData, AppCompatTextView tvPickupNote,
      AppCompatTextView tvReceiver, AppCompatTextView tvReceiverData,
      AppCompatTextView tvReceiverName, AppCompatTextView tvRounds, AppCompatTextView tvSender,
      AppCompatTextView tvSenderData, AppCompatTextView tvSenderName,
      AppCompatTextView tvStatus, AppCompatTextView tvStatusIs, AppCompatTextView tvStoreName,
      AppCompatTextView tvStoreNo, AppCompatTextView tvSubTotal, AppCompatTextView tvTotalAmt,
      AppCompatTextView tvTotalAmtHeading, AppCompatTextView tvTotalAmtVal,
      AppCompatTextView tvTripFare, View viewDropOff, View viewPickUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeMoreMoney = btnMakeMoreMoney;
    this.btnRateNow = btnRateNow;
    this.cvDetail = cvDetail;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivUserImage = ivUserImage;
    this.rvImages = rvImages;
    this.rvItems = rvItems;
    this.rvStops = rvStops;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingType = tvBookingType;
    this.tvContactPersonDetails = tvContactPersonDetails;
    this.tvDiscount = tvDiscount;
    this.tvDriverCommVal = tvDriverCommVal;
    this.tvDropOff = tvDropOff;
    this.tvDropOffData = tvDropOffData;
    this.tvDropOffNote = tvDropOffNote;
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
    this.tvOrderRef = tvOrderRef;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPickup = tvPickup;
    this.tvPickupData = tvPickupData;
    this.tvPickupNote = tvPickupNote;
    this.tvReceiver = tvReceiver;
    this.tvReceiverData = tvReceiverData;
    this.tvReceiverName = tvReceiverName;
    this.tvRounds = tvRounds;
    this.tvSender = tvSender;
    this.tvSenderData = tvSenderData;
    this.tvSenderName = tvSenderName;
    this.tvStatus = tvStatus;
    this.tvStatusIs = tvStatusIs;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalAmtHeading = tvTotalAmtHeading;
    this.tvTotalAmtVal = tvTotalAmtVal;
    this.tvTripFare = tvTripFare;
    this.viewDropOff = viewDropOff;
    this.viewPickUp = viewPickUp;
  }

  /**
   * Abstract, so storing the model and refreshing the views is left to the subclass; the
   * annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable OrderCompletedVM viewModel);

  /**
   * Returns the stored field as is, which is null until a model has been set.
   */
  @Nullable
  public OrderCompletedVM getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component from DataBindingUtil and forwards to the four-argument
   * overload. For example, inflate(inflater, parent, false) uses parent only for layout parameters
   * and leaves the new tree unattached.
   */
  @NonNull
  public static OrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only overload of this pair that names the layout: it calls ViewDataBinding.inflateInternal
   * with R.layout.order_completed, and when attachToRoot is true the new tree is added to root.
   */
  @NonNull
  @Deprecated
  public static OrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderCompletedBinding>inflateInternal(inflater, R.layout.order_completed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. inflate(inflater) becomes inflate(inflater, defaultComponent),
   * which then calls inflateInternal(inflater, R.layout.order_completed, null, false, component).
   * The caller must therefore add the returned root to a container itself.
   */
  @NonNull
  public static OrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderCompletedBinding>inflateInternal(inflater, R.layout.order_completed, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  @NonNull
  public static OrderCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view; the cast to OrderCompletedBinding only holds when
    // view was inflated from order_completed.
    return (OrderCompletedBinding)bind(component, view, R.layout.order_completed);
  }
}
