/*
 * Holds typed references to the views of the home layout and the HomeVM bound to it, and offers
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * public final field is assigned once in the constructor from the views passed in, so a holder
 * points at the same view objects for its whole life. The view model lives in mViewModel, which
 * getViewModel reads, while storing it is left to a concrete subclass through setViewModel. Every
 * inflate or bind overload without a component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;
import com.torronix.R;
import com.torronix.views.home.HomeVM;

/**
 * Abstract because setViewModel and the actual binding of values to views are supplied by a
 * subclass; callers obtain instances through inflate or bind, since the constructor is protected.
 */
public abstract class HomeBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout clBottom;

  @NonNull
  public final LinearLayout clDetails2;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTrackBottom;

  @NonNull
  public final ConstraintLayout clYouAreOffline;

  @NonNull
  public final AppCompatImageView cvCurrentLocation;

  @NonNull
  public final ShapeableImageView fab;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMoon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llChatWithCustomer;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEta;

  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final AppCompatImageView navBar;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final RecyclerView rvOrdersList;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final SlideToActView slideView;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEarnings;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvRefOrder;

  @NonNull
  public final TextView tvRefOrderTitle;

  @NonNull
  public final LinearLayout tvSwipe;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYouAreOffline;

  @Bindable
  protected HomeVM mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments must arrive in
   * exactly this order: several share a type (four are ConstraintLayout, five are LinearLayout),
   * so swapping two of the same type would still compile but wire the wrong view to a field.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clBottom, LinearLayout clDetails2, ConstraintLayout clToolbar,
      ConstraintLayout clTrackBottom, ConstraintLayout clYouAreOffline,
      AppCompatImageView cvCurrentLocation, ShapeableImageView fab, AppCompatImageView ivArrow,
      AppCompatImageView ivBack, ShapeableImageView ivImage, AppCompatImageView ivMoon,
      LinearLayout llBack, LinearLayout llChatWithCustomer, LinearLayout llDetails,
      LinearLayout llEta, ConstraintLayout llFilter, AppCompatImageView navBar,
      NestedScrollView nsvHome, RecyclerView rvOrdersList, RecyclerView rvStatus,
      SlideToActView slideView, TabLayout tlTabs, ToggleButton toggleButton,
      AppCompatTextView tvDistance, AppCompatTextView tvEarnings, TextView tvEta, TextView tvFilter,
      TextView tvLocation, AppCompatTextView tvName, AppCompatTextView tvOrder,
      AppCompatTextView tvOrderId, TextView tvOrderTitle, AppCompatTextView tvRefOrder,
      TextView tvRefOrderTitle, LinearLayout tvSwipe, MaterialTextView tvTitle,
      MaterialTextView tvYouAreOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDetails2 = clDetails2;
    this.clToolbar = clToolbar;
    this.clTrackBottom = clTrackBottom;
    this.clYouAreOffline = clYouAreOffline;
    this.cvCurrentLocation = cvCurrentLocation;
    this.fab = fab;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivMoon = ivMoon;
    this.llBack = llBack;
    this.llChatWithCustomer = llChatWithCustomer;
    this.llDetails = llDetails;
    this.llEta = llEta;
    this.llFilter = llFilter;
    this.navBar = navBar;
    this.nsvHome = nsvHome;
    this.rvOrdersList = rvOrdersList;
    this.rvStatus = rvStatus;
    this.slideView = slideView;
    this.tlTabs = tlTabs;
    this.toggleButton = toggleButton;
    this.tvDistance = tvDistance;
    this.tvEarnings = tvEarnings;
    this.tvEta = tvEta;
    this.tvFilter = tvFilter;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRefOrder = tvRefOrder;
    this.tvRefOrderTitle = tvRefOrderTitle;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
    this.tvYouAreOffline = tvYouAreOffline;
  }

  /**
   * Implementations store the model and decide how the change schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HomeVM viewModel);

  /**
   * Returns whatever was last stored in mViewModel, so it is null until a view model has been set.
   */
  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
   * becomes its parent.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with R.layout.home, so the returned holder
    // always matches this layout.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
  }

  /**
   * The result has no parent; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from this layout elsewhere; uses the default component.
   */
  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.home; the cast relies on that lookup
    // yielding a HomeBinding subtype.
    return (HomeBinding)bind(component, view, R.layout.home);
  }
}
