/*
 * Declares the typed view holder for the earning layout: thirteen final fields hold its chart,
 * list, scroll view, spinner and text views, and mVm holds the view model that the layout's
 * expressions read. setVm is left to a subclass so that it can record the change and schedule a
 * rebind, while getVm returns whatever was last stored, which is null before any set. The inflate
 * and bind factories mirror each other: the overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;
import com.torronix.charting.charts.BarChart;
import com.torronix.views.earning.EarningVM;

public abstract class EarningBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout clGraph;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView ivEarning;

  @NonNull
  public final NestedScrollView nsvEarnings;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView tvCollectedCash;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPaymentHistory;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalEarn;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected EarningVM mVm;

  /**
   * _localFieldCount sizes the observable slots; EarningBindingImpl passes 4, one for each
   * view-model field it watches.
   */
  protected EarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ConstraintLayout clGraph, AppCompatImageView ivBack,
      RecyclerView ivEarning, NestedScrollView nsvEarnings, Spinner spType,
      TextView tvCollectedCash, TextView tvCost, TextView tvNoData, TextView tvPaymentHistory,
      TextView tvTime, TextView tvTotalEarn, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.clGraph = clGraph;
    this.ivBack = ivBack;
    this.ivEarning = ivEarning;
    this.nsvEarnings = nsvEarnings;
    this.spType = spType;
    this.tvCollectedCash = tvCollectedCash;
    this.tvCost = tvCost;
    this.tvNoData = tvNoData;
    this.tvPaymentHistory = tvPaymentHistory;
    this.tvTime = tvTime;
    this.tvTotalEarn = tvTotalEarn;
    this.tvType = tvType;
  }

  /**
   * EarningBindingImpl stores vm, sets a dirty bit and requests a rebind here; writing mVm
   * directly would skip the last two, and the views would keep their old values.
   */
  public abstract void setVm(EarningVM vm);

  public EarningVM getVm() {
    return mVm;
  }

  @NonNull
  public static EarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EarningBinding>inflateInternal(inflater, R.layout.earning, root, attachToRoot, component);
  }

  @NonNull
  public static EarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<EarningBinding>inflateInternal(inflater, R.layout.earning, null, false, component);
  }

  public static EarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only when view is the root of an earning layout, because the looked-up binding
    // is cast to EarningBinding.
    return (EarningBinding)bind(component, view, R.layout.earning);
  }
}
