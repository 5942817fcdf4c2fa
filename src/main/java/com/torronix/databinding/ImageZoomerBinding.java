/*
 * Holds typed references to the two views of the image zoomer layout, a back control and the image
 * view, and offers static factories that inflate the layout or bind an existing view. It has no
 * bindable variables, and the non-deprecated factories delegate to the deprecated ones with the
 * default binding component.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;

/**
 * Abstract holder; ImageZoomerBindingImpl supplies the binding behaviour.
 */
public abstract class ImageZoomerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ShapeableImageView ivImageView;

  /**
   * The two view arguments are stored as given; ivBack is a LinearLayout, not an image view,
   * despite its name.
   */
  protected ImageZoomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivBack, ShapeableImageView ivImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImageView = ivImageView;
  }

  @NonNull
  public static ImageZoomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageZoomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with R.layout.image_zoomer; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ImageZoomerBinding>inflateInternal(inflater, R.layout.image_zoomer, root, attachToRoot, component);
  }

  @NonNull
  public static ImageZoomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageZoomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() in a view tree.
    return ViewDataBinding.<ImageZoomerBinding>inflateInternal(inflater, R.layout.image_zoomer, null, false, component);
  }

  public static ImageZoomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageZoomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to R.layout.image_zoomer.
    return (ImageZoomerBinding)bind(component, view, R.layout.image_zoomer);
  }
}
