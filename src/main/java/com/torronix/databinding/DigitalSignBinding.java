/*
 * Holds typed references to the id-bearing views of the digital_sign layout, so callers reach them
 * without looking each view up. Callers get an instance only through the static inflate and bind
 * methods. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin hands R.layout.digital_sign to ViewDataBinding and returns the
 * binding built for it. The fields are final and are filled once, by the protected constructor,
 * from views the subclass has already found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.mukeshotpview.mukeshOtpView.MukeshOtpView;
import com.torronix.R;

/**
 * Binding for the digital_sign layout: the photo proof, signature, OTP and barcode sections and
 * the continue button. It has no bindable variables.
 */
public abstract class DigitalSignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final AppCompatEditText etBarcodeNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivCheckBarCode;

  @NonNull
  public final AppCompatImageView ivCheckProof;

  @NonNull
  public final AppCompatImageView ivDeliveryProof;

  @NonNull
  public final AppCompatImageView ivDeliveryProofAdd;

  @NonNull
  public final AppCompatImageView ivESign;

  @NonNull
  public final AppCompatImageView ivESignAdd;

  @NonNull
  public final LinearLayout llBarCode;

  @NonNull
  public final LinearLayout llDeliveryProof;

  @NonNull
  public final LinearLayout llESign;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final MukeshOtpView otp;

  @NonNull
  public final AppCompatTextView tvOtp;

  @NonNull
  public final AppCompatTextView tvProof;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvScanBarCode;

  @NonNull
  public final AppCompatTextView tvSign;

  /**
   * Only subclasses call this. Each view must already be cast to its field type and passed in
   * parameter order. _localFieldCount tells the base class how many observable fields it may
   * register listeners for.
   */
  protected DigitalSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatButton btnScan, AppCompatEditText etBarcodeNumber,
      AppCompatImageView ivBack, AppCompatImageView ivCheck, AppCompatImageView ivCheckBarCode,
      AppCompatImageView ivCheckProof, AppCompatImageView ivDeliveryProof,
      AppCompatImageView ivDeliveryProofAdd, AppCompatImageView ivESign,
      AppCompatImageView ivESignAdd, LinearLayout llBarCode, LinearLayout llDeliveryProof,
      LinearLayout llESign, LinearLayout llOtp, MukeshOtpView otp, AppCompatTextView tvOtp,
      AppCompatTextView tvProof, AppCompatTextView tvResendOtp, AppCompatTextView tvScanBarCode,
      AppCompatTextView tvSign) {
    // The base class is set up first, so every view field is assigned after the root and the
    // component are in place.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnScan = btnScan;
    this.etBarcodeNumber = etBarcodeNumber;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivCheckBarCode = ivCheckBarCode;
    this.ivCheckProof = ivCheckProof;
    this.ivDeliveryProof = ivDeliveryProof;
    this.ivDeliveryProofAdd = ivDeliveryProofAdd;
    this.ivESign = ivESign;
    this.ivESignAdd = ivESignAdd;
    this.llBarCode = llBarCode;
    this.llDeliveryProof = llDeliveryProof;
    this.llESign = llESign;
    this.llOtp = llOtp;
    this.otp = otp;
    this.tvOtp = tvOtp;
    this.tvProof = tvProof;
    this.tvResendOtp = tvResendOtp;
    this.tvScanBarCode = tvScanBarCode;
    this.tvSign = tvSign;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null, nothing is
   * attached.
   */
  @NonNull
  public static DigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to digital_sign, so only the component varies between callers.
   */
  @NonNull
  @Deprecated
  public static DigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigitalSignBinding>inflateInternal(inflater, R.layout.digital_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DigitalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DigitalSignBinding>inflateInternal(inflater, R.layout.digital_sign, null, false, component);
  }

  /**
   * The view must be the root of an already inflated digital_sign tree, because the base bind is
   * given that layout id to match it against.
   */
  public static DigitalSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
   */
  @Deprecated
  public static DigitalSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (DigitalSignBinding)bind(component, view, R.layout.digital_sign);
  }
}
