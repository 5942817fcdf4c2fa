/*
 * Holds typed references to every named view of the sign_in layout, from the email, password and
 * phone inputs to the social login icons and the CMS list, plus a bindable SignInVM slot. It is
 * abstract: setViewModel is left to a subclass, while getViewModel reads the protected field that
 * subclass is expected to fill. The static inflate and bind overloads fetch the default binding
 * component when none is supplied and delegate to ViewDataBinding, which inflates or binds with
 * R.layout.sign_in and returns the result cast to this type.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torronix.R;
import com.torronix.views.signin.SignInVM;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogIn;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final LinearLayout clPhone;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llSocialLogin;

  @NonNull
  public final RecyclerView rvCMS;

  @NonNull
  public final ToggleButton switchRememberMe;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvLoginWith;

  @NonNull
  public final AppCompatTextView tvOrContinueWith;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vViewIs;

  @Bindable
  protected SignInVM mViewModel;

  /**
   * Receives each view already resolved by the caller and stores it in the matching final field;
   * the fields are never reassigned after this.
   */
  protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogIn, CountryCodePicker ccp, ConstraintLayout clData,
      LinearLayout clPhone, AppCompatEditText etEmail, TextInputLayout etEmailLayout,
      AppCompatEditText etPassword, TextInputLayout etPasswordLayout, AppCompatEditText etPhone,
      TextInputLayout etPhoneLayout, AppCompatImageView ivFacebook, AppCompatImageView ivGoogle,
      ImageView ivLogo, LinearLayout llSocialLogin, RecyclerView rvCMS,
      ToggleButton switchRememberMe, AppCompatTextView tvDesc, AppCompatTextView tvForgotPassword,
      AppCompatTextView tvLoginWith, AppCompatTextView tvOrContinueWith,
      AppCompatTextView tvSignUp, AppCompatTextView tvSwitch, AppCompatTextView tvTitle,
      View vViewIs) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged, and
    // must be set before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogIn = btnLogIn;
    this.ccp = ccp;
    this.clData = clData;
    this.clPhone = clPhone;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.llSocialLogin = llSocialLogin;
    this.rvCMS = rvCMS;
    this.switchRememberMe = switchRememberMe;
    this.tvDesc = tvDesc;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginWith = tvLoginWith;
    this.tvOrContinueWith = tvOrContinueWith;
    this.tvSignUp = tvSignUp;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.vViewIs = vViewIs;
  }

  /**
   * Abstract, so storing the model in mViewModel and refreshing bound views depends on the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable SignInVM viewModel);

  @Nullable
  public SignInVM getViewModel() {
    // Returns null when no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, making this equivalent to the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the ShimmerFrameLayout bindings, attachment is handed to the data binding library
    // through attachToRoot instead of a separate addView call.
    return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attachment, so the layout is inflated stand-alone.
    return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.sign_in, null, false, component);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view belongs to sign_in before casting the
    // returned binding to SignInBinding.
    return (SignInBinding)bind(component, view, R.layout.sign_in);
  }
}
