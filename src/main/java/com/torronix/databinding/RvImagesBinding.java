/*
 * Declares the binding type for the rv_images row. Every static inflate and bind factory resolves
 * to R.layout.rv_images and, unless one is passed, the default binding component, while the
 * subclass supplies setModel and the bind logic.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.recycleradapter.DummyModel;

/**
 * Binding for one image of a booking's image strip. The image URL is the DummyModel's string.
 */
public abstract class RvImagesBinding extends ViewDataBinding {
  /**
   * Holds the bound model; the subclass writes it in setModel and getModel only reads it.
   */
  @Bindable
  protected DummyModel mModel;

  protected RvImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DummyModel model);

  @Nullable
  public DummyModel getModel() {
    return mModel;
  }

  @NonNull
  public static RvImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rv_images into root and returns the binding made for it, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<RvImagesBinding>inflateInternal(inflater, R.layout.rv_images, root, attachToRoot, component);
  }

  @NonNull
  public static RvImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<RvImagesBinding>inflateInternal(inflater, R.layout.rv_images, null, false, component);
  }

  public static RvImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if its layout is rv_images.
    return (RvImagesBinding)bind(component, view, R.layout.rv_images);
  }
}
