/*
 * Gives typed access to the views of a single rating row and carries a Ratings model that is shown
 * in those views. The four view fields are set once by the subclass constructor. mModel is marked
 * @Bindable and is read back through getModel. Assignment goes through setModel, which is abstract
 * here and is implemented by MerchantRatingsItemLayoutBindingImpl to mark the binding dirty. The
 * static inflate and bind overloads create or attach merchant_ratings_item_layout. The overloads
 * without a component forward the default component to the deprecated ones.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaek.android.RatingBar;
import com.torronix.R;
import com.torronix.models.Ratings;

public abstract class MerchantRatingsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbCustomerRating;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReview;

  /**
   * Holds the last model passed to setModel. It stays null until the first call.
   */
  @Bindable
  protected Ratings mModel;

  protected MerchantRatingsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar rbCustomerRating, TextView tvCommentDate, TextView tvUserName,
      TextView tvUserReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCustomerRating = rbCustomerRating;
    this.tvCommentDate = tvCommentDate;
    this.tvUserName = tvUserName;
    this.tvUserReview = tvUserReview;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind so the row views pick up
   * the new values.
   */
  public abstract void setModel(@Nullable Ratings model);

  @Nullable
  public Ratings getModel() {
    return mModel;
  }

  @NonNull
  public static MerchantRatingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantRatingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root. The result is cast to this abstract type, whatever concrete
    // subclass backs it.
    return ViewDataBinding.<MerchantRatingsItemLayoutBinding>inflateInternal(inflater, R.layout.merchant_ratings_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantRatingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchantRatingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<MerchantRatingsItemLayoutBinding>inflateInternal(inflater, R.layout.merchant_ratings_item_layout, null, false, component);
  }

  public static MerchantRatingsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantRatingsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from merchant_ratings_item_layout.
    return (MerchantRatingsItemLayoutBinding)bind(component, view, R.layout.merchant_ratings_item_layout);
  }
}
