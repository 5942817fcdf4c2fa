/*
 * Typed handle over the content_item layout: the static inflate and bind methods create or attach
 * an instance for R.layout.content_item, and the concrete subclass fills the description view and
 * binds a Content model. Callers first inflate or bind, then hand a model to setModel, which marks
 * it changed and schedules the views to be refreshed.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.bookingmodel.Content;

/**
 * Binding for the content_item layout, one row of a RecyclerAdapter bound to a Content model.
 */
public abstract class ContentItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped, and never reassigned.
   */
  @NonNull
  public final AppCompatTextView tvContentDesc;

  /**
   * Read each time bindings run; until setModel is called it is null, and the views are then given
   * null values.
   */
  @Bindable
  protected Content mModel;

  protected ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContentDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentDesc = tvContentDesc;
  }

  public abstract void setModel(@Nullable Content model);

  @Nullable
  public Content getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new root is added to root
   * or only takes its layout parameters.
   */
  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentItemBinding>inflateInternal(inflater, R.layout.content_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentItemBinding>inflateInternal(inflater, R.layout.content_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from content_item instead of inflating a new one.
   */
  public static ContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentItemBinding)bind(component, view, R.layout.content_item);
  }
}
