/*
 * Abstract data-binding base for the fragment_add_card layout, holding typed references to eight
 * views with ids and a bindable PaymentViewModel. The inflate and bind factories that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand R.layout.fragment_add_card to ViewDataBinding, which builds the concrete
 * FragmentAddCardBindingImpl. That subclass fills the view fields through the protected
 * constructor and implements setModel, which stores into mModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.payment.PaymentViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btDone;

  @NonNull
  public final AppCompatTextView btnAddCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCreditcard;

  @NonNull
  public final LinearLayout llAddnew;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final AppCompatTextView tvCardListing;

  /**
   * Written only by the subclass's setModel; getModel returns null until a model has been set, and
   * again after setModel(null).
   */
  @Bindable
  protected PaymentViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * FragmentAddCardBindingImpl passes 0, so no field change ever triggers a rebind on its own.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btDone, AppCompatTextView btnAddCard, ImageView ivBack, ImageView ivCard,
      ImageView ivCreditcard, LinearLayout llAddnew, LinearLayout llCards,
      AppCompatTextView tvCardListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.btnAddCard = btnAddCard;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivCreditcard = ivCreditcard;
    this.llAddnew = llAddnew;
    this.llCards = llCards;
    this.tvCardListing = tvCardListing;
  }

  /**
   * Implementations must store the model in mModel, or getModel will not see it, and must schedule
   * a rebind so the views reflect the new value.
   */
  public abstract void setModel(@Nullable PaymentViewModel model);

  @Nullable
  public PaymentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_add_card; the layout id is passed
    // so the library can check and pick the matching implementation.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
