/*
 * Base binding for the cancel_reason layout. It exposes cancel and ignore buttons, an editable
 * text field named tvTerms and a title. Each inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.cancel_reason, using DataBindingUtil's default component
 * when none is given. It declares no bindable variable, so callers read and set the views
 * directly.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class CancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btIgnore;

  @NonNull
  public final AppCompatEditText tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. The four views are the
   * ones mapped from the inflated layout.
   */
  protected CancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btIgnore, AppCompatEditText tvTerms,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btIgnore = btIgnore;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelReasonBinding>inflateInternal(inflater, R.layout.cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no parent-generated layout
    // params.
    return ViewDataBinding.<CancelReasonBinding>inflateInternal(inflater, R.layout.cancel_reason, null, false, component);
  }

  public static CancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cancel_reason rather than inflating a new one.
    return (CancelReasonBinding)bind(component, view, R.layout.cancel_reason);
  }
}
