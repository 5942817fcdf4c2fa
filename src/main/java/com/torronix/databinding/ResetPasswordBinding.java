/*
 * Gives typed access to the views of the reset_password layout and to the ResetPasswordVM bound to
 * it. The views are two password fields, each with a TextInputLayout, plus a submit button, back
 * arrow, logo and texts. All static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.reset_password. A subclass fills the final view fields through the protected
 * constructor and implements setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.torronix.views.resetpassword.ResetPasswordVM;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  /**
   * Both the edit texts and the TextInputLayouts named after them are exposed, so code can reach
   * either from the same inflated tree.
   */
  @NonNull
  public final TextInputLayout etConfirmPasswordLayout;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ResetPasswordVM mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the count of observable fields the
   * subclass tracks; view arguments are stored unchanged.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etConfirmPassword,
      TextInputLayout etConfirmPasswordLayout, AppCompatEditText etPassword,
      TextInputLayout etPasswordLayout, AppCompatImageView ivBack, ImageView ivLogo,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordLayout = etConfirmPasswordLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ResetPasswordVM viewModel);

  @Nullable
  public ResetPasswordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and carries no container layout parameters.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-id lookup in ViewDataBinding picks the binding type; the cast assumes view is the
    // root of an inflated reset_password.
    return (ResetPasswordBinding)bind(component, view, R.layout.reset_password);
  }
}
