/*
 * Base binding type for the vehicle_info layout. It holds the bindable VehicleInfoVM and exposes
 * fifteen views as final fields. Among them are a button, three AppCompatEditText inputs, two
 * AutoCompleteTextView fields, a Spinner, several text views, two image views and a
 * NestedScrollView. A subclass passes the views to the constructor and implements setViewModel.
 * The static inflate and bind overloads pass the vehicle_info layout to the data binding library
 * and cast the result to this type.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.vehicleinfo.VehicleInfoVM;

public abstract class VehicleInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VehicleInfoVM mViewModel;
    /**
     * Each view field is marked non-null and is assigned once in the constructor, so it refers to
     * the same view for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCapacity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etRegNo;
    @NonNull
    public final android.widget.AutoCompleteTextView etVehicleBrand;
    @NonNull
    public final android.widget.AutoCompleteTextView etVehicleModel;
    /**
     * Typed as a plain TextView, unlike the AppCompatEditText fields above, so only TextView
     * members are available through this field.
     */
    @NonNull
    public final TextView etVehicleType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivVehicleImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvVehicle;
    @NonNull
    public final android.widget.Spinner spVehicleType;
    @NonNull
    public final TextView tvAddVehicleImage;
    @NonNull
    public final TextView tvDocsAre;
    @NonNull
    public final TextView tvFetching;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    //setters
    public abstract void setViewModel(@Nullable final VehicleInfoVM ViewModel);

    //getters
    @Nullable
    public VehicleInfoVM getViewModel() {
        return mViewModel;
    }

    /**
     * Each view argument is stored unchanged in the field of the same name. A subclass must
     * therefore pass the views in exactly this order, and localFieldCount tells the base class how
     * many observable fields that subclass watches.
     */
    protected VehicleInfoBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final androidx.appcompat.widget.AppCompatButton btNext, final androidx.appcompat.widget.AppCompatEditText etCapacity, final androidx.appcompat.widget.AppCompatEditText etColor, final androidx.appcompat.widget.AppCompatEditText etRegNo, final android.widget.AutoCompleteTextView etVehicleBrand, final android.widget.AutoCompleteTextView etVehicleModel, final TextView etVehicleType, final androidx.appcompat.widget.AppCompatImageView ivBack, final com.google.android.material.imageview.ShapeableImageView ivVehicleImage, final androidx.core.widget.NestedScrollView nsvVehicle, final android.widget.Spinner spVehicleType, final TextView tvAddVehicleImage, final TextView tvDocsAre, final TextView tvFetching, final androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btNext = btNext;
        this.etCapacity = etCapacity;
        this.etColor = etColor;
        this.etRegNo = etRegNo;
        this.etVehicleBrand = etVehicleBrand;
        this.etVehicleModel = etVehicleModel;
        this.etVehicleType = etVehicleType;
        this.ivBack = ivBack;
        this.ivVehicleImage = ivVehicleImage;
        this.nsvVehicle = nsvVehicle;
        this.spVehicleType = spVehicleType;
        this.tvAddVehicleImage = tvAddVehicleImage;
        this.tvDocsAre = tvDocsAre;
        this.tvFetching = tvFetching;
        this.tvTitle = tvTitle;
    }

    //inflate methods

    public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; otherwise root is used only for layout
        // parameters.
        return (VehicleInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_info, root, attachToRoot, component);
    }
    @NonNull
    public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (VehicleInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_info, null, false, component);
    }

    //bind methods
    @NonNull
    public static VehicleInfoBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes that view came from vehicle_info.
        return (VehicleInfoBinding)bind(component, view, R.layout.vehicle_info);
    }
}
