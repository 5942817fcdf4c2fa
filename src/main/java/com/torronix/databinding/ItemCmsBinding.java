/*
 * Holds typed references to a checkbox image and a link text for one CMS list item, plus the CMS
 * model they show, and offers static factories that inflate the item layout or bind an existing
 * view. The model is stored by a subclass through setModel and read back with getModel, and the
 * factories without a component argument pass the default binding component.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.CMS;

/**
 * Abstract because setModel and the code that writes the model into the views are supplied by a
 * subclass.
 */
public abstract class ItemCmsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvLink;

  @Bindable
  protected CMS mModel;

  /**
   * Views are taken in the order ivCheckBox then tvLink; both keep their given references for the
   * holder's lifetime.
   */
  protected ItemCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckBox, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.tvLink = tvLink;
  }

  /**
   * Accepts null; how the views then look is decided by the implementation.
   */
  public abstract void setModel(@Nullable CMS model);

  @Nullable
  public CMS getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with R.layout.item_cms; root and attachToRoot follow LayoutInflater's usual
    // meaning.
    return ViewDataBinding.<ItemCmsBinding>inflateInternal(inflater, R.layout.item_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attachment.
    return ViewDataBinding.<ItemCmsBinding>inflateInternal(inflater, R.layout.item_cms, null, false, component);
  }

  public static ItemCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_cms.
    return (ItemCmsBinding)bind(component, view, R.layout.item_cms);
  }
}
