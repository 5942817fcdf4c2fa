/*
 * Keeps the three views of the route_plan layout, the continue button, the back image and the
 * stops RecyclerView, for callers to wire up. The inflate overloads create R.layout.route_plan
 * through ViewDataBinding, and bind wraps a view already built from it. Every overload without a
 * component uses DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;

/**
 * Binding for the route plan dialog: the list of drop stops to reorder, with back and continue.
 */
public abstract class RoutePlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvStops;

  /**
   * The parameter order, btnContinue then ivBack then rvStops, differs from the subclass's slot
   * numbering, so each argument must be matched by type and name.
   */
  protected RoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatImageView ivBack, RecyclerView rvStops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.rvStops = rvStops;
  }

  @NonNull
  public static RoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RoutePlanBinding>inflateInternal(inflater, R.layout.route_plan, root, attachToRoot, component);
  }

  @NonNull
  public static RoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent.
    return ViewDataBinding.<RoutePlanBinding>inflateInternal(inflater, R.layout.route_plan, null, false, component);
  }

  public static RoutePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so the view must be from route_plan.
    return (RoutePlanBinding)bind(component, view, R.layout.route_plan);
  }
}
