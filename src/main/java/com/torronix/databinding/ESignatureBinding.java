/*
 * Declares the typed view holder for the e_signature layout: six final fields hold its buttons,
 * cross image, constraint layouts and signature view, and static factories either inflate the
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 * That overload hands off to ViewDataBinding.inflateInternal or bind, which return a subclass that
 * has filled the fields.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.customer.signature.SignatureView;
import com.torronix.R;

public abstract class ESignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final SignatureView eSignature;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ConstraintLayout llCancelSubmit;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree;
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  protected ESignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btSubmit, AppCompatButton btnCancel, ConstraintLayout clSignature,
      SignatureView eSignature, AppCompatImageView ivCross, ConstraintLayout llCancelSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.btnCancel = btnCancel;
    this.clSignature = clSignature;
    this.eSignature = eSignature;
    this.ivCross = ivCross;
    this.llCancelSubmit = llCancelSubmit;
  }

  @NonNull
  public static ESignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ESignatureBinding>inflateInternal(inflater, R.layout.e_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ESignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ESignatureBinding>inflateInternal(inflater, R.layout.e_signature, null, false, component);
  }

  public static ESignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ESignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an e_signature layout, because the lookup is
    // keyed by R.layout.e_signature.
    return (ESignatureBinding)bind(component, view, R.layout.e_signature);
  }
}
