/*
 * Holds typed references to the two views of the item chooser layout, tvImage and tvGallery, and
 * offers static factories that inflate the layout or bind an existing view. It has no bindable
 * variables, and the non-deprecated factories delegate to the deprecated ones using the default
 * binding component.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Abstract holder; ItemChooserBindingImpl provides the constructor call and the binding methods.
 */
public abstract class ItemChooserBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout tvGallery;

  @NonNull
  public final TextView tvImage;

  /**
   * tvGallery is a LinearLayout and tvImage a TextView; the order here is tvGallery first, unlike
   * the slot order used by the subclass.
   */
  protected ItemChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvGallery, TextView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGallery = tvGallery;
    this.tvImage = tvImage;
  }

  @NonNull
  public static ItemChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with R.layout.item_chooser; attachToRoot true adds the view to root.
    return ViewDataBinding.<ItemChooserBinding>inflateInternal(inflater, R.layout.item_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so getRoot() must be added to a view tree by the caller.
    return ViewDataBinding.<ItemChooserBinding>inflateInternal(inflater, R.layout.item_chooser, null, false, component);
  }

  public static ItemChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_chooser.
    return (ItemChooserBinding)bind(component, view, R.layout.item_chooser);
  }
}
