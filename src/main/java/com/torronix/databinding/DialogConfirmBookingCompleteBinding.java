/*
 * Typed handle over the dialog_confirm_booking_complete layout: the static inflate and bind
 * methods create or attach an instance for R.layout.dialog_confirm_booking_complete, and the
 * constructor stores the cancel button, the ok button and the message view passed in by the
 * subclass. Callers set the message text and the button listeners through these public fields,
 * since nothing is bound from a variable.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for the dialog_confirm_booking_complete layout: the message and the cancel and ok
 * buttons. It has no bindable variables.
 */
public abstract class DialogConfirmBookingCompleteBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, like the two fields below.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The subclass supplies the buttons from slots 2 and 3 and the message from slot 1, in this
   * parameter order.
   */
  protected DialogConfirmBookingCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogConfirmBookingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBookingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBookingCompleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_booking_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBookingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root, for example as a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBookingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBookingCompleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_booking_complete, null, false, component);
  }

  public static DialogConfirmBookingCompleteBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_confirm_booking_complete instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBookingCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBookingCompleteBinding)bind(component, view, R.layout.dialog_confirm_booking_complete);
  }
}
