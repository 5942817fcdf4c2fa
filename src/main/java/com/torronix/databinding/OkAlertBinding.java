/*
 * Declares the binding type for the ok_alert layout, exposing its button, image, button row and
 * text view as fields fixed at construction. The inflate and bind overloads without a component
 * fill in the default component from DataBindingUtil. They then delegate to the deprecated
 * overloads that take one, which inflate or bind R.layout.ok_alert through ViewDataBinding and
 * cast the result to OkAlertBinding.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OkAlertBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button btOk;
  @NonNull
  public final android.widget.ImageView ivImage;
  @NonNull
  public final android.widget.LinearLayout llButtons;
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * localFieldCount is passed straight to ViewDataBinding, and the four views come from the
   * subclass that located them.
   */
  protected OkAlertBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.Button btOk
      , android.widget.ImageView ivImage
      , android.widget.LinearLayout llButtons
      , android.widget.TextView tvText
      ) {
      super(bindingComponent, root, localFieldCount);
          this.btOk = btOk;
          this.ivImage = ivImage;
          this.llButtons = llButtons;
          this.tvText = tvText;
  }

  @NonNull
  public static OkAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OkAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated layout to that root.
    return (OkAlertBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torronix.R.layout.ok_alert, root, attachToRoot, component);

  }
  @NonNull
  public static OkAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OkAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return (OkAlertBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torronix.R.layout.ok_alert, null, false, component);
  }

  @NonNull
  public static OkAlertBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OkAlertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (OkAlertBinding) bind(component, view, com.torronix.R.layout.ok_alert);
  }

}
