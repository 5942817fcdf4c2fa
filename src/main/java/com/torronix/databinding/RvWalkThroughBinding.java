/*
 * Abstract binding for the rv_walk_through page layout. It holds the WalkThroughResponse model and
 * creates bindings either by inflating the layout or by binding a view that already exists. The
 * subclass implements setModel and the view writes, and the overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones that take it.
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
import com.torronix.models.WalkThroughResponse;

/**
 * Binding for one walk-through page: image, title and description of a WalkThroughResponse.
 */
public abstract class RvWalkThroughBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setModel and read back by getModel; it may be null.
   */
  @Bindable
  protected WalkThroughResponse mModel;

  protected RvWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WalkThroughResponse model);

  @Nullable
  public WalkThroughResponse getModel() {
    return mModel;
  }

  @NonNull
  public static RvWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false suits pages that a pager or list adds to its container later, with the
    // parent used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvWalkThroughBinding>inflateInternal(inflater, R.layout.rv_walk_through, root, attachToRoot, component);
  }

  @NonNull
  public static RvWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<RvWalkThroughBinding>inflateInternal(inflater, R.layout.rv_walk_through, null, false, component);
  }

  public static RvWalkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rv_walk_through for the layout id and the cast to match.
    return (RvWalkThroughBinding)bind(component, view, R.layout.rv_walk_through);
  }
}
