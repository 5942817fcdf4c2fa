/*
 * Typed binding for the subscription layout that exposes btnChoosePlan, ivBack, tvCreditAmount,
 * tvWallet and vpSubscription as final fields, plus a nullable SubscriptionVM view model. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.subscription, using DataBindingUtil's default component when none is given. Setting the
 * view model goes through the abstract setViewModel, which a concrete subclass provides.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torronix.R;
import com.torronix.views.subscription.SubscriptionVM;

public abstract class SubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChoosePlan;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCreditAmount;

  @NonNull
  public final AppCompatTextView tvWallet;

  @NonNull
  public final ViewPager2 vpSubscription;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as last set, which may be
   * null.
   */
  @Bindable
  protected SubscriptionVM mViewModel;

  /**
   * Views are stored exactly as passed; the constructor does not look them up in _root, so the
   * caller must supply views from that same hierarchy.
   */
  protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChoosePlan, AppCompatImageView ivBack, AppCompatTextView tvCreditAmount,
      AppCompatTextView tvWallet, ViewPager2 vpSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePlan = btnChoosePlan;
    this.ivBack = ivBack;
    this.tvCreditAmount = tvCreditAmount;
    this.tvWallet = tvWallet;
    this.vpSubscription = vpSubscription;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable SubscriptionVM viewModel);

  @Nullable
  public SubscriptionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, the view is returned
    // unattached and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBinding>inflateInternal(inflater, R.layout.subscription, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<SubscriptionBinding>inflateInternal(inflater, R.layout.subscription, null, false, component);
  }

  public static SubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.subscription instead of creating a new one.
    return (SubscriptionBinding)bind(component, view, R.layout.subscription);
  }
}
