/*
 * Declares the binding type for the forgot-password layout: final references to the layout's
 * views, the current ForgotPasswordVM, and static factories. The factories either inflate
 * R.layout.forgot_password or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, which return the binding for that layout. Callers then
 * hand over a view model through setViewModel, which ForgotPasswordBindingImpl implements by
 * storing it and scheduling a rebind.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torronix.R;
import com.torronix.views.forgotpassword.ForgotPasswordVM;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etEmail2;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputLayout etEmailLayout2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final AppCompatTextView tvLoginWith;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vView;

  @Bindable
  protected ForgotPasswordVM mViewModel;

  /**
   * Receives views the subclass has already found, in this fixed parameter order. _localFieldCount
   * is how many observables the subclass may watch at once.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, CountryCodePicker ccp, AppCompatEditText etEmail,
      AppCompatEditText etEmail2, TextInputLayout etEmailLayout, TextInputLayout etEmailLayout2,
      AppCompatImageView ivBack, ImageView ivLogo, LinearLayout llNumber,
      AppCompatTextView tvLoginWith, AppCompatTextView tvSubText, AppCompatTextView tvTitle,
      View vView) {
    // The base class is set up first so the view fields below are assigned on an initialised
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etEmail2 = etEmail2;
    this.etEmailLayout = etEmailLayout;
    this.etEmailLayout2 = etEmailLayout2;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llNumber = llNumber;
    this.tvLoginWith = tvLoginWith;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.vView = vView;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordVM viewModel);

  @Nullable
  public ForgotPasswordVM getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, when present, supplies binding adapters. inflateInternal inflates the layout
    // into root, or beside it when attachToRoot is false, and returns its binding.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, matching the single-argument
    // inflate above.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under the forgot_password layout id and casts
    // it to this type.
    return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
  }
}
