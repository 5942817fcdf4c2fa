/*
 * Holds typed references to the views of the profile setup layout, plus the setup view model bound
 * to it. Static factories either inflate that layout or attach to an already inflated root view.
 * Most text inputs appear twice, as an AppCompatEditText and as a TextInputLayout, and the phone
 * rows are LinearLayouts holding a CountryCodePicker. The plain factory overloads add the default
 * binding component and call the deprecated ones, which hand the layout id to the data binding
 * library. A subclass must implement setViewModel and make the constructor call.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.torronix.R;
import com.torronix.views.profilesetup.ProfileSetupVM;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class ProfileSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker ccpEmergency;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final TextInputLayout etFirstNameLayout;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final TextInputLayout etLastNameLayout;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final TextInputLayout etLocationLayout;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPhoneEmergency;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final TextInputLayout etPhoneLayoutEmergency;

  /**
   * Typed as a TextInputLayout despite the et prefix. The AppCompatEditText with the nearest name
   * is etReferCode.
   */
  @NonNull
  public final TextInputLayout etRefer;

  @NonNull
  public final AppCompatEditText etReferCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout llEmergencyPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ProfileSetupVM mViewModel;

  /**
   * Takes the component, root and observable field count, then the views in declaration order.
   * Edit texts and their TextInputLayout fields alternate, and many share a type, so a misplaced
   * argument would compile but attach a view to the wrong name.
   */
  protected ProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, CountryCodePicker ccp, CountryCodePicker ccpEmergency,
      AppCompatEditText etEmail, TextInputLayout etEmailLayout, AppCompatEditText etFirstName,
      TextInputLayout etFirstNameLayout, AppCompatEditText etLastName,
      TextInputLayout etLastNameLayout, AppCompatEditText etLocation,
      TextInputLayout etLocationLayout, AppCompatEditText etPhone,
      AppCompatEditText etPhoneEmergency, TextInputLayout etPhoneLayout,
      TextInputLayout etPhoneLayoutEmergency, TextInputLayout etRefer,
      AppCompatEditText etReferCode, AppCompatImageView ivBack, ShapeableImageView ivCamera,
      ShapeableImageView ivProfile, LinearLayout llEmergencyPhone, LinearLayout llPhone,
      RecyclerView rv, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ccp = ccp;
    this.ccpEmergency = ccpEmergency;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etFirstName = etFirstName;
    this.etFirstNameLayout = etFirstNameLayout;
    this.etLastName = etLastName;
    this.etLastNameLayout = etLastNameLayout;
    this.etLocation = etLocation;
    this.etLocationLayout = etLocationLayout;
    this.etPhone = etPhone;
    this.etPhoneEmergency = etPhoneEmergency;
    this.etPhoneLayout = etPhoneLayout;
    this.etPhoneLayoutEmergency = etPhoneLayoutEmergency;
    this.etRefer = etRefer;
    this.etReferCode = etReferCode;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivProfile = ivProfile;
    this.llEmergencyPhone = llEmergencyPhone;
    this.llPhone = llPhone;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how the model is kept and when the views refresh. Null
   * is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ProfileSetupVM viewModel);

  @Nullable
  public ProfileSetupVM getViewModel() {
    // Returns whatever was last assigned to mViewModel, or null if nothing has been.
    return mViewModel;
  }

  @NonNull
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default component, which may be null, and keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The profile_setup layout id selects both the layout to inflate and the binding to build.
    return ViewDataBinding.<ProfileSetupBinding>inflateInternal(inflater, R.layout.profile_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root into a
    // hierarchy.
    return ViewDataBinding.<ProfileSetupBinding>inflateInternal(inflater, R.layout.profile_setup, null, false, component);
  }

  public static ProfileSetupBinding bind(@NonNull View view) {
    // Attaches to an existing root view of the profile setup layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for the profile_setup id.
    return (ProfileSetupBinding)bind(component, view, R.layout.profile_setup);
  }
}
