/*
 * Holds typed references to the four id-bearing views of the e_sign layout, so callers can use
 * them directly. Callers get an instance only through the static inflate and bind methods.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which ask ViewDataBinding for the binding of R.layout.e_sign. The fields are final and
 * are set once in the protected constructor, from views the subclass has already found and cast.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.customer.signature.SignatureView;
import com.torronix.R;

/**
 * Binding for the e_sign layout: the back icon, the signature pad and the clear and submit
 * buttons. It has no bindable variables.
 */
public abstract class ESignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * The signature pad, whose type comes from com.customer.signature.
   */
  @NonNull
  public final SignatureView eSignature;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only subclasses call this. The views must be passed already cast and in parameter order:
   * btSubmit, btnCancel, eSignature, ivBack.
   */
  protected ESignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btSubmit, AppCompatButton btnCancel, SignatureView eSignature,
      AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.btnCancel = btnCancel;
    this.eSignature = eSignature;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. A null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ESignBinding>inflateInternal(inflater, R.layout.e_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ESignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ESignBinding>inflateInternal(inflater, R.layout.e_sign, null, false, component);
  }

  /**
   * The view must be the root of an inflated e_sign tree, since that layout id is what bind is
   * given.
   */
  public static ESignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ESignBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
    return (ESignBinding)bind(component, view, R.layout.e_sign);
  }
}
