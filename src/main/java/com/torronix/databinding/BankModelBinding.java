/*
 * Base binding for the bank_model layout. It holds the four views callers can reach and the bound
 * BankModel. Each static inflate or bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.bank_model, using DataBindingUtil's default component when none is given. A
 * subclass supplies setModel and the code that pushes model values into the views.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torronix.R;
import com.torronix.models.BankModel;

public abstract class BankModelBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etBank;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final TextView tvLink;

  @Bindable
  protected BankModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * BankModelBindingImpl passes 1.
   */
  protected BankModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etBank, ImageView ivCheckBox, LinearLayout llCheckBox, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBank = etBank;
    this.ivCheckBox = ivCheckBox;
    this.llCheckBox = llCheckBox;
    this.tvLink = tvLink;
  }

  public abstract void setModel(@Nullable BankModel model);

  @Nullable
  public BankModel getModel() {
    return mModel;
  }

  @NonNull
  public static BankModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot true needs a non-null root, which is also what
    // supplies the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankModelBinding>inflateInternal(inflater, R.layout.bank_model, root, attachToRoot, component);
  }

  @NonNull
  public static BankModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root element gets no parent-generated layout params until the
    // caller adds the view somewhere.
    return ViewDataBinding.<BankModelBinding>inflateInternal(inflater, R.layout.bank_model, null, false, component);
  }

  public static BankModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists and was inflated from bank_model, rather than inflating
    // a new one.
    return (BankModelBinding)bind(component, view, R.layout.bank_model);
  }
}
