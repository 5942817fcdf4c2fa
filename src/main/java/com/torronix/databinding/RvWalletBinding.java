/*
 * Abstract binding for the rv_wallet row. It exposes the row's four text views as public final
 * fields and holds the TransactionData model. The subclass passes the views taken from the
 * inflated layout to the constructor and implements setModel. The static inflate and bind methods
 * create the binding, and the overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.wallet.TransactionData;

/**
 * Binding for one wallet transaction row, filled from a TransactionData.
 */
public abstract class RvWalletBinding extends ViewDataBinding {
  /**
   * Public so that code outside the binding can read or set these views directly; each stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvPaidByCredit;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Set through the subclass's setModel and returned by getModel; it may be null.
   */
  @Bindable
  protected TransactionData mModel;

  /**
   * The four views arrive already looked up from the layout, and the constructor only stores them
   * after the base constructor runs.
   */
  protected RvWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvId, AppCompatTextView tvPaidByCredit,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvId = tvId;
    this.tvPaidByCredit = tvPaidByCredit;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable TransactionData model);

  @Nullable
  public TransactionData getModel() {
    return mModel;
  }

  @NonNull
  public static RvWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, which suits a list row
    // that its list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvWalletBinding>inflateInternal(inflater, R.layout.rv_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static RvWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and the view is returned
    // unattached.
    return ViewDataBinding.<RvWalletBinding>inflateInternal(inflater, R.layout.rv_wallet, null, false, component);
  }

  public static RvWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rv_wallet for the layout id and the cast to match.
    return (RvWalletBinding)bind(component, view, R.layout.rv_wallet);
  }
}
