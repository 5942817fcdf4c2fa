/*
 * Abstract binding for the bank_details layout that exposes the next button, back arrow, scroll
 * container, description and title views, and holds the BankDetailsVM set by callers. setViewModel
 * is abstract, so the subclass can store mViewModel and schedule a rebind in one step.
 * getViewModel only returns that field and is null until it has been set. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.bank_details, and the bind overloads look
 * up the binding for an existing view of that layout. DataBindingUtil.getDefaultComponent() fills
 * in when no component is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.bankdetails.BankDetailsVM;

public abstract class BankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected BankDetailsVM mViewModel;

  /**
   * The subclass passes in views it has already located. The base constructor first records the
   * component, the root and the number of observable slots.
   */
  protected BankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatImageView ivBack, NestedScrollView nestedScroll,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.nestedScroll = nestedScroll;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing subclass decides which dirty bits a new view model sets and when the rebind
   * runs.
   */
  public abstract void setViewModel(@Nullable BankDetailsVM viewModel);

  @Nullable
  public BankDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-null result relies on inflateInternal producing the binding for bank_details.
    return ViewDataBinding.<BankDetailsBinding>inflateInternal(inflater, R.layout.bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<BankDetailsBinding>inflateInternal(inflater, R.layout.bank_details, null, false, component);
  }

  public static BankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bank_details.
    return (BankDetailsBinding)bind(component, view, R.layout.bank_details);
  }
}
