/*
 * Base binding for the earning item layout. It holds the nine view references passed in by a
 * concrete subclass and a bindable EarningsData model. Its static inflate and bind factories all
 * resolve to R.layout.item_earning. The overloads without a component use DataBindingUtil's
 * default component, and storing the model and refreshing the views are left to the subclass's
 * setModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torronix.models.EarningsData;

public abstract class ItemEarningBinding extends ViewDataBinding {

  public final ShapeableImageView ivUser;

  public final LinearLayout llAmounts;

  public final LinearLayout llTags;

  public final TextView tvCost;

  public final AppCompatTextView tvDriverReviews;

  public final AppCompatTextView tvOrder;

  public final TextView tvReceived;

  public final TextView tvUserID;

  public final TextView tvUserName;

  /**
   * Marked bindable so that property-change notifications can name it. Only subclasses assign it,
   * through setModel.
   */
  @Bindable
  protected EarningsData mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the slots for watched observable fields.
   * The view references are stored unchanged.
   */
  protected ItemEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivUser, LinearLayout llAmounts, LinearLayout llTags, TextView tvCost,
      AppCompatTextView tvDriverReviews, AppCompatTextView tvOrder, TextView tvReceived,
      TextView tvUserID, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llAmounts = llAmounts;
    this.llTags = llTags;
    this.tvCost = tvCost;
    this.tvDriverReviews = tvDriverReviews;
    this.tvOrder = tvOrder;
    this.tvReceived = tvReceived;
    this.tvUserID = tvUserID;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(@Nullable EarningsData Model);

  @Nullable
  public EarningsData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEarningBinding>inflateInternal(inflater, R.layout.item_earning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEarningBinding>inflateInternal(inflater, R.layout.item_earning, null, false, component);
  }

  public static ItemEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of an inflated item_earning layout.
    return (ItemEarningBinding)bind(component, view, R.layout.item_earning);
  }
}
