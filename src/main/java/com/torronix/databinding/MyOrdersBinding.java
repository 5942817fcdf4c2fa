/*
 * Gives typed access to the views of the my_orders layout and holds a MyOrdersVM. The views are a
 * HorizontalCalendarView, a back image, a RadioGroup with two RadioButtons, a RecyclerView and a
 * text view. A subclass constructor sets each view field once. mViewModel is @Bindable and
 * readable through getViewModel, while setViewModel is left abstract for a subclass to store it
 * and react. The inflate overloads create my_orders and the bind overloads attach to an existing
 * view. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;
import com.torronix.horizontalcalendar.HorizontalCalendarView;
import com.torronix.views.myorders.MyOrdersVM;

public abstract class MyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbPast;

  @NonNull
  public final RadioButton rbUpcoming;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final AppCompatTextView tvBookingsAre;

  /**
   * The view model last given to setViewModel. It is null until then.
   */
  @Bindable
  protected MyOrdersVM mViewModel;

  /**
   * The subclass passes views already located in the inflated tree. rbPast and rbUpcoming are
   * separate fields alongside their RadioGroup, so each button can be addressed directly.
   */
  protected MyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCalendarView calendarView, AppCompatImageView ivBack, RadioGroup radioGroup,
      RadioButton rbPast, RadioButton rbUpcoming, RecyclerView rvMyOrders,
      AppCompatTextView tvBookingsAre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rbPast = rbPast;
    this.rbUpcoming = rbUpcoming;
    this.rvMyOrders = rvMyOrders;
    this.tvBookingsAre = tvBookingsAre;
  }

  /**
   * Implementations decide how a new view model is stored and propagated. This class only declares
   * the contract.
   */
  public abstract void setViewModel(@Nullable MyOrdersVM viewModel);

  @Nullable
  public MyOrdersVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersBinding>inflateInternal(inflater, R.layout.my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<MyOrdersBinding>inflateInternal(inflater, R.layout.my_orders, null, false, component);
  }

  public static MyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to MyOrdersBinding, which holds only for a view inflated from my_orders.
    return (MyOrdersBinding)bind(component, view, R.layout.my_orders);
  }
}
