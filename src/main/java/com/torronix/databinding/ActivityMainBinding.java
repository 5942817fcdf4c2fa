/*
 * Gives typed, final references to the views of activity_main and holds the MainVM those views are
 * bound to. A concrete subclass supplies the views through the protected constructor and
 * implements setVm. Instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_main to ViewDataBinding so the data binding library builds the binding for
 * that layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torronix.MainVM;
import com.torronix.R;

/**
 * Binding for the activity_main layout: the drawer and its menu rows, bound to a MainVM.
 * The field order matches the constructor call in ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Every view field below is final and non-null, assigned once in the constructor from the
   * argument of the same name and never replaced, so a caller may keep these references for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivBankDetails;

  @NonNull
  public final AppCompatImageView ivBookings;

  @NonNull
  public final AppCompatImageView ivEarning;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivPayout;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivSubscription;

  @NonNull
  public final AppCompatImageView ivVehicles;

  @NonNull
  public final AppCompatImageView ivWallet;

  /**
   * llBankDetails and llVehicles are containers; those two rows keep their text in the separate
   * TextViews tvBankDetails and tvVehicles.
   */
  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llVehicles;

  @NonNull
  public final TextView tvBankDetails;

  /**
   * Despite the tv prefix this field is a LinearLayout, and the row's text is in tvBookings2; the
   * same pairing of a LinearLayout tvX with a TextView tvX2 holds for Earning, Home, Logout,
   * Notifications, Payout, Rating, Settings and Wallet.
   */
  @NonNull
  public final LinearLayout tvBookings;

  @NonNull
  public final TextView tvBookings2;

  @NonNull
  public final LinearLayout tvEarning;

  @NonNull
  public final TextView tvEarning2;

  @NonNull
  public final LinearLayout tvHome;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final LinearLayout tvLogout;

  @NonNull
  public final TextView tvLogout2;

  @NonNull
  public final LinearLayout tvNotifications;

  @NonNull
  public final TextView tvNotifications2;

  @NonNull
  public final LinearLayout tvPayout;

  @NonNull
  public final TextView tvPayout2;

  @NonNull
  public final LinearLayout tvRating;

  @NonNull
  public final TextView tvRating2;

  @NonNull
  public final LinearLayout tvSettings;

  @NonNull
  public final TextView tvSettings2;

  /**
   * tvSubscription is the row's LinearLayout, but its TextView is tvSubscriptions, with a trailing
   * s, rather than tvSubscription2.
   */
  @NonNull
  public final LinearLayout tvSubscription;

  @NonNull
  public final TextView tvSubscriptions;

  @NonNull
  public final TextView tvVehicles;

  @NonNull
  public final LinearLayout tvWallet;

  @NonNull
  public final TextView tvWallet2;

  /**
   * It is read here only by getVm and, as a field, starts null; only subclass code assigns it.
   */
  @Bindable
  protected MainVM mVm;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, where it sizes the table of observed
   * objects. The view arguments are assigned by position, so they must arrive in exactly this
   * order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drawer, DrawerLayout drawerLayout, AppCompatImageView ivBankDetails,
      AppCompatImageView ivBookings, AppCompatImageView ivEarning, AppCompatImageView ivHome,
      AppCompatImageView ivLogout, AppCompatImageView ivNotifications, AppCompatImageView ivPayout,
      AppCompatImageView ivRating, AppCompatImageView ivSettings, AppCompatImageView ivSubscription,
      AppCompatImageView ivVehicles, AppCompatImageView ivWallet, LinearLayout llBankDetails,
      LinearLayout llHeader, LinearLayout llVehicles, TextView tvBankDetails,
      LinearLayout tvBookings, TextView tvBookings2, LinearLayout tvEarning, TextView tvEarning2,
      LinearLayout tvHome, TextView tvHome2, LinearLayout tvLogout, TextView tvLogout2,
      LinearLayout tvNotifications, TextView tvNotifications2, LinearLayout tvPayout,
      TextView tvPayout2, LinearLayout tvRating, TextView tvRating2, LinearLayout tvSettings,
      TextView tvSettings2, LinearLayout tvSubscription, TextView tvSubscriptions,
      TextView tvVehicles, LinearLayout tvWallet, TextView tvWallet2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.ivBankDetails = ivBankDetails;
    this.ivBookings = ivBookings;
    this.ivEarning = ivEarning;
    this.ivHome = ivHome;
    this.ivLogout = ivLogout;
    this.ivNotifications = ivNotifications;
    this.ivPayout = ivPayout;
    this.ivRating = ivRating;
    this.ivSettings = ivSettings;
    this.ivSubscription = ivSubscription;
    this.ivVehicles = ivVehicles;
    this.ivWallet = ivWallet;
    this.llBankDetails = llBankDetails;
    this.llHeader = llHeader;
    this.llVehicles = llVehicles;
    this.tvBankDetails = tvBankDetails;
    this.tvBookings = tvBookings;
    this.tvBookings2 = tvBookings2;
    this.tvEarning = tvEarning;
    this.tvEarning2 = tvEarning2;
    this.tvHome = tvHome;
    this.tvHome2 = tvHome2;
    this.tvLogout = tvLogout;
    this.tvLogout2 = tvLogout2;
    this.tvNotifications = tvNotifications;
    this.tvNotifications2 = tvNotifications2;
    this.tvPayout = tvPayout;
    this.tvPayout2 = tvPayout2;
    this.tvRating = tvRating;
    this.tvRating2 = tvRating2;
    this.tvSettings = tvSettings;
    this.tvSettings2 = tvSettings2;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptions = tvSubscriptions;
    this.tvVehicles = tvVehicles;
    this.tvWallet = tvWallet;
    this.tvWallet2 = tvWallet2;
  }

  /**
   * This is abstract, so how a new MainVM is stored and pushed into the views is left to the
   * concrete subclass; null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable MainVM vm);

  @Nullable
  public MainVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the activity_main layout id; a null
    // component is accepted.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root view are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main rather than inflating a new one,
   * using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the library creates the binding that matches activity_main,
    // and the result is then cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
