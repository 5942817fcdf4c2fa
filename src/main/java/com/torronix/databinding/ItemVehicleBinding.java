/*
 * Holds the views of R.layout.item_vehicle that carry ids, plus the VehicleModel that the concrete
 * binding displays. The constructor receives one ConstraintLayout and thirteen TextViews, already
 * located by the concrete class, and stores each in a public final field so callers can reach them
 * straight from the binding. The static inflate and bind overloads create or wrap the layout,
 * using DataBindingUtil's default component when none is given. setModel is abstract and getModel
 * only reads mModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.VehicleModel;

/**
 * Binding for one vehicle row of the vehicles list. The row's texts, its background and the edit,
 * delete and default actions come from a VehicleModel.
 */
public abstract class ItemVehicleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned; because the fields
   * are public, callers read them directly.
   */
  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDocs;

  @NonNull
  public final TextView tvDocsIs;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleBrandIs;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleModelIs;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVehicleTypeIs;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearIs;

  @Bindable
  protected VehicleModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for later
   * updateRegistration calls.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVehicle, TextView tvDefault, TextView tvDelete, TextView tvDocs,
      TextView tvDocsIs, TextView tvEdit, TextView tvVehicleBrand, TextView tvVehicleBrandIs,
      TextView tvVehicleModel, TextView tvVehicleModelIs, TextView tvVehicleType,
      TextView tvVehicleTypeIs, TextView tvYear, TextView tvYearIs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVehicle = clVehicle;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvDocs = tvDocs;
    this.tvDocsIs = tvDocsIs;
    this.tvEdit = tvEdit;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleBrandIs = tvVehicleBrandIs;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleModelIs = tvVehicleModelIs;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypeIs = tvVehicleTypeIs;
    this.tvYear = tvYear;
    this.tvYearIs = tvYearIs;
  }

  public abstract void setModel(@Nullable VehicleModel model);

  /**
   * Returns the model last stored in mModel, or null if none was stored.
   */
  @Nullable
  public VehicleModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_vehicle.
   */
  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
