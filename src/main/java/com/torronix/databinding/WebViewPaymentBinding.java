/*
 * Abstract data-binding holder for the web_view_payment layout, exposing the same back image,
 * title and web view as public fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.web_view_payment, using the default binding component when
 * none is given. A concrete subclass such as WebViewPaymentBindingImpl fills the fields through
 * the protected constructor.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class WebViewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCMSTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected WebViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvCMSTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCMSTitle = tvCMSTitle;
    this.webView = webView;
  }

  @NonNull
  public static WebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent; the
    // generic call casts the result to this type.
    return ViewDataBinding.<WebViewPaymentBinding>inflateInternal(inflater, R.layout.web_view_payment, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<WebViewPaymentBinding>inflateInternal(inflater, R.layout.web_view_payment, null, false, component);
  }

  @NonNull
  public static WebViewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast holds only
    // when the view was inflated from web_view_payment.
    return (WebViewPaymentBinding)bind(component, view, R.layout.web_view_payment);
  }
}
