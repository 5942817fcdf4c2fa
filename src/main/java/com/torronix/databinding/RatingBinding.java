/*
 * Exposes typed references to every view in the rating layout and the RatingVM bound to it. The
 * views include the overall score, per-level progress bars with their labels, the ratings list, a
 * loading indicator and a scroll container. Instances come from the static inflate and bind
 * methods, which hand R.layout.rating and a binding component to ViewDataBinding. A subclass
 * supplies the views through the protected constructor and implements setVm, while getVm returns
 * the shared mVm field.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chaek.android.RatingBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torronix.R;
import com.torronix.views.ratings.RatingVM;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearProgressIndicator llLoaderRating;

  @NonNull
  public final NestedScrollView nsvEarnings;

  @NonNull
  public final ProgressBar progressAverage;

  @NonNull
  public final ProgressBar progressBellowAverage;

  @NonNull
  public final ProgressBar progressExcellent;

  @NonNull
  public final ProgressBar progressGood;

  @NonNull
  public final ProgressBar progressPoor;

  /**
   * This RatingBar is the com.chaek.android library class, not the platform or AppCompat widget,
   * so platform RatingBar methods cannot be assumed on it.
   */
  @NonNull
  public final RatingBar rbMerchantAverageRating;

  /**
   * The list's adapter is not set here; only the subclass's bindings attach one.
   */
  @NonNull
  public final RecyclerView rvMerchantRatings;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvBelowAverage;

  @NonNull
  public final TextView tvExcellent;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final TextView tvPoor;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReviewsCount;

  @NonNull
  public final View view3;

  @Bindable
  protected RatingVM mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass watches; each view argument is stored unchanged in its final field.
   */
  protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearProgressIndicator llLoaderRating, NestedScrollView nsvEarnings,
      ProgressBar progressAverage, ProgressBar progressBellowAverage, ProgressBar progressExcellent,
      ProgressBar progressGood, ProgressBar progressPoor, RatingBar rbMerchantAverageRating,
      RecyclerView rvMerchantRatings, TextView tvAverage, TextView tvBelowAverage,
      TextView tvExcellent, TextView tvGood, AppCompatTextView tvOverallRating, TextView tvPoor,
      AppCompatTextView tvRating, AppCompatTextView tvReviewsCount, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llLoaderRating = llLoaderRating;
    this.nsvEarnings = nsvEarnings;
    this.progressAverage = progressAverage;
    this.progressBellowAverage = progressBellowAverage;
    this.progressExcellent = progressExcellent;
    this.progressGood = progressGood;
    this.progressPoor = progressPoor;
    this.rbMerchantAverageRating = rbMerchantAverageRating;
    this.rvMerchantRatings = rvMerchantRatings;
    this.tvAverage = tvAverage;
    this.tvBelowAverage = tvBelowAverage;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
    this.tvOverallRating = tvOverallRating;
    this.tvPoor = tvPoor;
    this.tvRating = tvRating;
    this.tvReviewsCount = tvReviewsCount;
    this.view3 = view3;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable RatingVM vm);

  @Nullable
  public RatingVM getVm() {
    return mVm;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root itself.
    return ViewDataBinding.<RatingBinding>inflateInternal(inflater, R.layout.rating, root, attachToRoot, component);
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<RatingBinding>inflateInternal(inflater, R.layout.rating, null, false, component);
  }

  public static RatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's layout-id lookup; the cast assumes view is
    // the root of an inflated rating layout.
    return (RatingBinding)bind(component, view, R.layout.rating);
  }
}
