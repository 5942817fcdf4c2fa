/*
 * Typed binding for the spinner_vehicle layout that holds one nullable DummyModel for the
 * data-binding runtime to display. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.spinner_vehicle. The overloads without a
 * component pass DataBindingUtil's default component. Writing the model goes through the abstract
 * setModel, which SpinnerVehicleBindingImpl implements to mark the binding dirty and schedule a
 * rebind.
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

public abstract class SpinnerVehicleBinding extends ViewDataBinding {
  @Bindable
  protected DummyModel mModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; SpinnerVehicleBindingImpl
   * passes 0.
   */
  protected SpinnerVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable DummyModel model);

  @Nullable
  public DummyModel getModel() {
    return mModel;
  }

  @NonNull
  public static SpinnerVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<SpinnerVehicleBinding>inflateInternal(inflater, R.layout.spinner_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<SpinnerVehicleBinding>inflateInternal(inflater, R.layout.spinner_vehicle, null, false, component);
  }

  public static SpinnerVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from spinner_vehicle instead of inflating a new one.
    return (SpinnerVehicleBinding)bind(component, view, R.layout.spinner_vehicle);
  }
}
