/*
 * A concrete subclass fills these final view fields through the protected constructor. Callers get
 * instances only through the static inflate and bind methods, which pass R.layout.card_dialog to
 * ViewDataBinding. Because nothing is bound, callers read and wire the views directly.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.creditcardutil.CreditCardEditText;
import com.torronix.creditcardutil.ExpiryDateEditText;

/**
 * Binding for the card_dialog layout: the card form's fields, its save button and the close icon.
 * It has no bindable variables.
 */
public abstract class CardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatEditText etCardHolder;

  /**
   * etCardNumber and etExpiry use the app's CreditCardEditText and ExpiryDateEditText types, and
   * the casts in CardDialogBindingImpl must match these types.
   */
  @NonNull
  public final CreditCardEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etCvv;

  @NonNull
  public final ExpiryDateEditText etExpiry;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are matched by position
   * to the fields of the same names.
   */
  protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, AppCompatEditText etCardHolder, CreditCardEditText etCardNumber,
      AppCompatEditText etCvv, ExpiryDateEditText etExpiry, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.ivClose = ivClose;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_dialog through ViewDataBinding.inflateInternal, which lets the data binding
    // library build the matching binding.
    return ViewDataBinding.<CardDialogBinding>inflateInternal(inflater, R.layout.card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is returned detached.
    return ViewDataBinding.<CardDialogBinding>inflateInternal(inflater, R.layout.card_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from card_dialog instead of inflating a new one.
   */
  public static CardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDialogBinding)bind(component, view, R.layout.card_dialog);
  }
}
