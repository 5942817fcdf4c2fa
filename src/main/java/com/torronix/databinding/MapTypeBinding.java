/*
 * Gives typed access to the four views of the map_type layout. A subclass constructor fills the
 * final fields once. The static factories either inflate map_type or bind to an existing view, and
 * return this type. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated component-taking overloads. Those overloads call inflateInternal or the base bind
 * with R.layout.map_type.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class MapTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGoogleMap;

  @NonNull
  public final AppCompatTextView btnWazeMap;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive already located. btnGoogleMap and btnWazeMap are typed AppCompatTextView, while
   * tvCancel is a plain TextView.
   */
  protected MapTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGoogleMap, AppCompatTextView btnWazeMap, LinearLayout llCancel,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleMap = btnGoogleMap;
    this.btnWazeMap = btnWazeMap;
    this.llCancel = llCancel;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static MapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
    // layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapTypeBinding>inflateInternal(inflater, R.layout.map_type, root, attachToRoot, component);
  }

  @NonNull
  public static MapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<MapTypeBinding>inflateInternal(inflater, R.layout.map_type, null, false, component);
  }

  public static MapTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is map_type.
    return (MapTypeBinding)bind(component, view, R.layout.map_type);
  }
}
