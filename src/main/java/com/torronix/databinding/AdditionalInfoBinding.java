/*
 * Base binding for the additional_info layout. It exposes the four views that have ids as public
 * final fields and offers static inflate and bind entry points that all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.additional_info. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take an explicit component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class AdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nsvAdditionalInfo;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * The subclass passes views it has already located in the layout; _localFieldCount sizes the
   * table of observable slots that the subclass tracks.
   */
  protected AdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatImageView ivBack, NestedScrollView nsvAdditionalInfo,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.nsvAdditionalInfo = nsvAdditionalInfo;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalInfoBinding>inflateInternal(inflater, R.layout.additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent, so the inflated root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdditionalInfoBinding>inflateInternal(inflater, R.layout.additional_info, null, false, component);
  }

  @NonNull
  public static AdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is additional_info; the component is handed on to the
    // base bind lookup.
    return (AdditionalInfoBinding)bind(component, view, R.layout.additional_info);
  }
}
