/*
 * Declares the typed view holder for the enable_location layout: three final fields hold its two
 * buttons and its title, and mViewModel holds the EnableLocationVM that the layout binds against.
 * A concrete subclass must implement setViewModel, while getViewModel returns the stored
 * reference, which is null until one is set. The inflate and bind overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.enablelocation.EnableLocationVM;

public abstract class EnableLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnUseMyLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected EnableLocationVM mViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated tree along with the
   * observable slot count.
   */
  protected EnableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSkip, AppCompatButton btnUseMyLocation, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnUseMyLocation = btnUseMyLocation;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(EnableLocationVM viewModel);

  public EnableLocationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned unattached and root only supplies
    // layout parameters.
    return ViewDataBinding.<EnableLocationBinding>inflateInternal(inflater, R.layout.enable_location, root, attachToRoot, component);
  }

  @NonNull
  public static EnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<EnableLocationBinding>inflateInternal(inflater, R.layout.enable_location, null, false, component);
  }

  public static EnableLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to EnableLocationBinding, so view must be the root of an enable_location
    // layout.
    return (EnableLocationBinding)bind(component, view, R.layout.enable_location);
  }
}
