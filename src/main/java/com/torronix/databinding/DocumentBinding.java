/*
 * Abstract binding for the document layout that carries one bindable variable, mViewModel, and the
 * static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins, which ask ViewDataBinding to
 * inflate or bind R.layout.document. Callers then hand a DocumentVM to setViewModel, which the
 * subclass implements to store the model and schedule a rebind.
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
import com.torronix.views.document.DocumentVM;

/**
 * Binding for the document layout, bound to a DocumentVM. No view carries an id.
 */
public abstract class DocumentBinding extends ViewDataBinding {
  @Bindable
  protected DocumentVM mViewModel;

  protected DocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind. A null model leaves the click listener
   * and adapter null on the next pass.
   */
  public abstract void setViewModel(@Nullable DocumentVM viewModel);

  /**
   * Returns the model last passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public DocumentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to document, so only the component varies between callers.
    return ViewDataBinding.<DocumentBinding>inflateInternal(inflater, R.layout.document, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentBinding>inflateInternal(inflater, R.layout.document, null, false, component);
  }

  /**
   * The view must be the root of an inflated document tree, because that layout id is what bind is
   * given.
   */
  public static DocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentBinding)bind(component, view, R.layout.document);
  }
}
