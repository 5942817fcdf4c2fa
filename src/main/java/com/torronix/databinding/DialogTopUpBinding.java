/*
 * Typed handle over the dialog_top_up layout: the static inflate and bind methods create or attach
 * an instance for R.layout.dialog_top_up, and the constructor stores the button, the amount field,
 * the card list and two text views passed in by the subclass. Nothing is bound from a variable, so
 * callers read the entered amount, set the list's adapter and attach the button listener through
 * these public fields.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;

/**
 * Binding for the dialog_top_up layout: the title, the amount, the payment methods and the
 * confirm button. It has no bindable variables.
 */
public abstract class DialogTopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  /**
   * Editable amount field; its text is read by the caller, as no binding writes or observes it.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * Card list; any adapter must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final AppCompatTextView tvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvTopUp;

  /**
   * The subclass supplies these five views from slots 5, 2, 4, 3 and 1, in this parameter order.
   */
  protected DialogTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, AppCompatEditText etAmount, RecyclerView rvCard,
      AppCompatTextView tvPaymentMethods, AppCompatTextView tvTopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etAmount = etAmount;
    this.rvCard = rvCard;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvTopUp = tvTopUp;
  }

  @NonNull
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTopUpBinding>inflateInternal(inflater, R.layout.dialog_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTopUpBinding>inflateInternal(inflater, R.layout.dialog_top_up, null, false, component);
  }

  public static DialogTopUpBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_top_up instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTopUpBinding)bind(component, view, R.layout.dialog_top_up);
  }
}
