/*
 * Gives typed access to the views of the rate_customer layout and to the RateCustomerVM bound to
 * it. Callers get an instance from the static inflate or bind methods. Each of these passes
 * R.layout.rate_customer and a binding component to ViewDataBinding. A concrete subclass fills the
 * final view fields through the protected constructor and implements setViewModel, while
 * getViewModel reads the shared mViewModel field.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.views.ratecustomer.RateCustomerVM;

public abstract class RateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etAdditionalInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final AppCompatTextView titleRate;

  @NonNull
  public final AppCompatTextView tvUserName;

  @Bindable
  protected RateCustomerVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views are stored exactly as passed, already cast to the declared types.
   */
  protected RateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, EditText etAdditionalInfo, AppCompatImageView ivBack,
      ShapeableImageView ivImage, AppCompatRatingBar rbRating, AppCompatTextView titleRate,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAdditionalInfo = etAdditionalInfo;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rbRating = rbRating;
    this.titleRate = titleRate;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the model and schedule a rebind so the layout's listeners follow it;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable RateCustomerVM viewModel);

  @Nullable
  public RateCustomerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide through DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<RateCustomerBinding>inflateInternal(inflater, R.layout.rate_customer, root, attachToRoot, component);
  }

  @NonNull
  public static RateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<RateCustomerBinding>inflateInternal(inflater, R.layout.rate_customer, null, false, component);
  }

  public static RateCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding from the layout id; the cast assumes view
    // is the root of an inflated rate_customer.
    return (RateCustomerBinding)bind(component, view, R.layout.rate_customer);
  }
}
