/*
 * A concrete subclass fills the three final view fields through the protected constructor. Callers
 * get instances from the static inflate and bind methods, which pass R.layout.change_language to
 * ViewDataBinding. Because nothing is bound, this type sets no list adapter or click handler
 * itself.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;

/**
 * Binding for the change_language layout: the back icon, the language list and the update button.
 * It has no bindable variables.
 */
public abstract class ChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvLanguages;

  /**
   * The arguments are assigned by position to the fields of the same names; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, AppCompatImageView ivBack, RecyclerView rvLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivBack = ivBack;
    this.rvLanguages = rvLanguages;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeLanguageBinding>inflateInternal(inflater, R.layout.change_language, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so a detached root is returned.
    return ViewDataBinding.<ChangeLanguageBinding>inflateInternal(inflater, R.layout.change_language, null, false, component);
  }

  /**
   * Binds an existing view inflated from change_language instead of inflating it again.
   */
  public static ChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeLanguageBinding)bind(component, view, R.layout.change_language);
  }
}
