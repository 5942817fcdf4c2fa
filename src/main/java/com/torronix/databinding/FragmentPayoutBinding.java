/*
 * Abstract data-binding base for the fragment_payout layout, holding typed references to eleven
 * views with ids and a bindable PayoutVM. The factories mirror the other data-binding classes
 * here. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which give R.layout.fragment_payout to ViewDataBinding to create the concrete binding.
 * Subclasses fill the view fields through the protected constructor and implement setViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;
import com.torronix.views.payout.PayoutVM;

public abstract class FragmentPayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHold;

  @NonNull
  public final AppCompatButton btnRelease;

  @NonNull
  public final AppCompatButton btnStripeConnect;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPayout;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCreditAmount;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvWallet;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is assigned.
   */
  @Bindable
  protected PayoutVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments are stored as given.
   */
  protected FragmentPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHold, AppCompatButton btnRelease, AppCompatButton btnStripeConnect,
      AppCompatImageView ivBack, AppCompatImageView ivImage, NestedScrollView nestedScrollView,
      RecyclerView rvPayout, AppCompatTextView tvAmount, AppCompatTextView tvCreditAmount,
      AppCompatTextView tvLabel, AppCompatTextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHold = btnHold;
    this.btnRelease = btnRelease;
    this.btnStripeConnect = btnStripeConnect;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.nestedScrollView = nestedScrollView;
    this.rvPayout = rvPayout;
    this.tvAmount = tvAmount;
    this.tvCreditAmount = tvCreditAmount;
    this.tvLabel = tvLabel;
    this.tvWallet = tvWallet;
  }

  /**
   * Implementations are expected to store into mViewModel so getViewModel sees the value, and to
   * request a rebind for the views.
   */
  public abstract void setViewModel(@Nullable PayoutVM viewModel);

  @Nullable
  public PayoutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayoutBinding>inflateInternal(inflater, R.layout.fragment_payout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() in a container itself.
    return ViewDataBinding.<FragmentPayoutBinding>inflateInternal(inflater, R.layout.fragment_payout, null, false, component);
  }

  public static FragmentPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_payout, whose layout id is
    // passed so the library can check it.
    return (FragmentPayoutBinding)bind(component, view, R.layout.fragment_payout);
  }
}
