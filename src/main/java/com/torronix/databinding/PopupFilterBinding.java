/*
 * Gives typed access to the six views of the popup_filter layout. The static inflate and bind
 * factories route through ViewDataBinding with R.layout.popup_filter, and the overloads without a
 * component pass the default one from DataBindingUtil. No bindable model field exists, so nothing
 * needs to be set after the binding is created.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class PopupFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btYes;

  /**
   * The only editable view; the others are display text views and a single Button.
   */
  @NonNull
  public final AppCompatEditText etDistace;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvPriceHighToLow;

  @NonNull
  public final AppCompatTextView tvPriceLowToHigh;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Takes the views in field order after the base-class arguments. Four of them are
   * AppCompatTextView, so swapping two would compile but bind the wrong view.
   */
  protected PopupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btYes, AppCompatEditText etDistace, AppCompatTextView tvDistance,
      AppCompatTextView tvPriceHighToLow, AppCompatTextView tvPriceLowToHigh,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btYes = btYes;
    this.etDistace = etDistace;
    this.tvDistance = tvDistance;
    this.tvPriceHighToLow = tvPriceHighToLow;
    this.tvPriceLowToHigh = tvPriceLowToHigh;
    this.tvText = tvText;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFilterBinding>inflateInternal(inflater, R.layout.popup_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent for the caller to attach.
    return ViewDataBinding.<PopupFilterBinding>inflateInternal(inflater, R.layout.popup_filter, null, false, component);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from popup_filter.
    return (PopupFilterBinding)bind(component, view, R.layout.popup_filter);
  }
}
