/*
 * Holds typed references to the views of the profile layout, plus the profile view model bound to
 * it. Static factories build such a holder either by inflating that layout or by attaching to a
 * view that is already inflated. The plain inflate and bind overloads fill in the process-wide
 * default binding component and then call the deprecated overloads, which pass the layout id to
 * the data binding library. The class is abstract, so a subclass must implement setViewModel and
 * make the concrete constructor call. The protected constructor only stores each view it is
 * handed.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.views.profile.ProfileVM;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker ccpEmergency;

  @NonNull
  public final TextView emailVerified;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLanguage;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatEditText etPhoneNoEmergency;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final TextView phoneVerified;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  @NonNull
  public final AppCompatTextView tvPhoneNoEmergency;

  @NonNull
  public final TextView tvSupportContact;

  @NonNull
  public final TextView tvSupportContactEmail;

  @NonNull
  public final AppCompatTextView tvUserName;

  @Bindable
  protected ProfileVM mViewModel;

  /**
   * Takes the binding component, the root view and the count of observable fields tracked, then
   * one view per public field in declaration order. Several parameters share a type, such as the
   * eight AppCompatEditText and nine AppCompatTextView views. So only the argument position
   * decides which field gets which widget, and swapping two of them would still compile.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditProfile, CountryCodePicker ccp, CountryCodePicker ccpEmergency,
      TextView emailVerified, AppCompatEditText etAddress, AppCompatEditText etCountry,
      AppCompatEditText etEmail, AppCompatEditText etFirstName, AppCompatEditText etLanguage,
      AppCompatEditText etLastName, AppCompatEditText etPhoneNo,
      AppCompatEditText etPhoneNoEmergency, AppCompatImageView ivBack,
      ShapeableImageView ivCamera, ShapeableImageView ivUser, TextView phoneVerified,
      RecyclerView rvQuestions, AppCompatTextView tvAddress, AppCompatTextView tvCountry,
      AppCompatTextView tvEmail, AppCompatTextView tvFirstName, AppCompatTextView tvLanguage,
      AppCompatTextView tvLastName, AppCompatTextView tvPhoneNo,
      AppCompatTextView tvPhoneNoEmergency, TextView tvSupportContact,
      TextView tvSupportContactEmail, AppCompatTextView tvUserName) {
    // The base class receives the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.ccp = ccp;
    this.ccpEmergency = ccpEmergency;
    this.emailVerified = emailVerified;
    this.etAddress = etAddress;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLanguage = etLanguage;
    this.etLastName = etLastName;
    this.etPhoneNo = etPhoneNo;
    this.etPhoneNoEmergency = etPhoneNoEmergency;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivUser = ivUser;
    this.phoneVerified = phoneVerified;
    this.rvQuestions = rvQuestions;
    this.tvAddress = tvAddress;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLanguage = tvLanguage;
    this.tvLastName = tvLastName;
    this.tvPhoneNo = tvPhoneNo;
    this.tvPhoneNoEmergency = tvPhoneNoEmergency;
    this.tvSupportContact = tvSupportContact;
    this.tvSupportContactEmail = tvSupportContactEmail;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so the concrete binding decides how the model is kept and when the views refresh.
   * The annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable ProfileVM viewModel);

  @Nullable
  public ProfileVM getViewModel() {
    // Returns the last value assigned to mViewModel, or null if nothing has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the process-wide default component.
    // That component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to build. The
    // result is typed by the type argument, not checked here.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, null, false, component);
  }

  public static ProfileBinding bind(@NonNull View view) {
    // For a view that was already inflated from the profile layout. The default component is
    // filled in as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding built for the profile layout id passed
    // alongside the view.
    return (ProfileBinding)bind(component, view, R.layout.profile);
  }
}
