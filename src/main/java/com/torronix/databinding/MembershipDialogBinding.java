/*
 * Gives typed access to the eight views of the membership_dialog layout: a button, two image views
 * and five text views. A subclass constructor sets each public final field once, so callers read
 * views through these fields instead of looking them up by id. Two inflate overloads create the
 * layout and two bind overloads attach to an existing view. The variants without a component fetch
 * DataBindingUtil's default component and forward to the deprecated variants. All of them resolve
 * against R.layout.membership_dialog and cast the result to this type.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class MembershipDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSubscription;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWalletAmount;

  @NonNull
  public final AppCompatTextView tvWalletAmountValue;

  /**
   * The parameter order is alphabetical by field name, not the order of the views in the layout,
   * so a subclass must pass each view in this exact order.
   */
  protected MembershipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuyNow, AppCompatImageView ivClose, AppCompatImageView ivSubscription,
      AppCompatTextView tvDesc, AppCompatTextView tvPrice, AppCompatTextView tvTitle,
      AppCompatTextView tvWalletAmount, AppCompatTextView tvWalletAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.ivClose = ivClose;
    this.ivSubscription = ivSubscription;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletAmountValue = tvWalletAmountValue;
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipDialogBinding>inflateInternal(inflater, R.layout.membership_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot is always false, so the caller attaches the
    // returned root.
    return ViewDataBinding.<MembershipDialogBinding>inflateInternal(inflater, R.layout.membership_dialog, null, false, component);
  }

  public static MembershipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from membership_dialog, because the result is cast to this
    // type.
    return (MembershipDialogBinding)bind(component, view, R.layout.membership_dialog);
  }
}
