/*
 * View binding for the fragment_payment_options layout, holding its root CoordinatorLayout and
 * twelve required child views. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then call bind. bind looks up each id in a fixed order with
 * ViewBindings.findChildViewById. When every view is found, it calls the private constructor, so
 * every field of a returned instance is non-null. Otherwise it throws NullPointerException naming
 * the resource of the missing view.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torronix.R;

public final class FragmentPaymentOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to CoordinatorLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnPayment;

  @NonNull
  public final Button btnmPesa;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView ivBackbtn;

  /**
   * A plain Button, separate from the rbJazzCash RadioButton in the group.
   */
  @NonNull
  public final Button jazzCash;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbGooglePay;

  @NonNull
  public final RadioButton rbJazzCash;

  @NonNull
  public final RadioButton rbRazorPay;

  @NonNull
  public final RadioGroup rgPaymentMode;

  @NonNull
  public final RadioButton rvEMoney;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPaymentOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnPayment, @NonNull Button btnmPesa,
      @NonNull ConstraintLayout clMainLayout, @NonNull ImageView ivBackbtn,
      @NonNull Button jazzCash, @NonNull RadioButton rbCard, @NonNull RadioButton rbGooglePay,
      @NonNull RadioButton rbJazzCash, @NonNull RadioButton rbRazorPay,
      @NonNull RadioGroup rgPaymentMode, @NonNull RadioButton rvEMoney,
      @NonNull AppCompatTextView tvPaymentMethod) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.btnmPesa = btnmPesa;
    this.clMainLayout = clMainLayout;
    this.ivBackbtn = ivBackbtn;
    this.jazzCash = jazzCash;
    this.rbCard = rbCard;
    this.rbGooglePay = rbGooglePay;
    this.rbJazzCash = rbJazzCash;
    this.rbRazorPay = rbRazorPay;
    this.rgPaymentMode = rgPaymentMode;
    this.rvEMoney = rvEMoney;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout parameters from the parent, while the
    // actual attach happens only in the addView below.
    View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported.
    int id;
    // Each break jumps past the return to the throw below. Because id is reassigned before every
    // lookup, it holds the id of the view that failed.
    missingId: {
      id = R.id.btnPayment;
      // The search is limited to descendants of rootView; a view with this id outside that tree
      // still counts as missing.
      AppCompatButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnmPesa;
      Button btnmPesa = ViewBindings.findChildViewById(rootView, id);
      if (btnmPesa == null) {
        break missingId;
      }

      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.ivBackbtn;
      ImageView ivBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbtn == null) {
        break missingId;
      }

      id = R.id.jazzCash;
      Button jazzCash = ViewBindings.findChildViewById(rootView, id);
      if (jazzCash == null) {
        break missingId;
      }

      id = R.id.rbCard;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rbGooglePay;
      RadioButton rbGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rbGooglePay == null) {
        break missingId;
      }

      id = R.id.rbJazzCash;
      RadioButton rbJazzCash = ViewBindings.findChildViewById(rootView, id);
      if (rbJazzCash == null) {
        break missingId;
      }

      id = R.id.rbRazorPay;
      RadioButton rbRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (rbRazorPay == null) {
        break missingId;
      }

      id = R.id.rgPaymentMode;
      RadioGroup rgPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMode == null) {
        break missingId;
      }

      id = R.id.rvEMoney;
      RadioButton rvEMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvEMoney == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a layout missing a view reports
      // that view before any ClassCastException from a wrong root type.
      return new FragmentPaymentOptionsBinding((CoordinatorLayout) rootView, btnPayment, btnmPesa,
          clMainLayout, ivBackbtn, jazzCash, rbCard, rbGooglePay, rbJazzCash, rbRazorPay,
          rgPaymentMode, rvEMoney, tvPaymentMethod);
    }
    // Gives the full "package:type/entry" name, for example "com.torronix:id/rvEMoney".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so callers never see null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
