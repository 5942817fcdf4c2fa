/*
 * Holds the view references and the BookingModel variable for the rv_home row layout, and supplies
 * the static ways to create or attach that binding. The inflate overloads inflate R.layout.rv_home
 * and return its binding. The bind overloads wrap a view that is already inflated. The overloads
 * without a component use the default component from DataBindingUtil. setModel is abstract, so a
 * subclass decides how a model reaches these fourteen views.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.models.bookingmodel.BookingModel;

abstract public class RvHomeBinding extends ViewDataBinding {

    // variables
    @Bindable
     protected BookingModel mModel;
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final LinearLayout llFull;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final AppCompatTextView tvAccept;
    @NonNull
    public final AppCompatTextView tvBookingTime;
    @NonNull
    public final AppCompatTextView tvBookingType;
    @NonNull
    public final AppCompatTextView tvGotoLocation;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvOrder;
    @NonNull
    public final AppCompatTextView tvReject;
    @NonNull
    public final AppCompatTextView tvRoutePlan;
    @NonNull
    public final AppCompatTextView tvStoreName;
    @NonNull
    public final AppCompatTextView tvStoreNo;
    @NonNull
    public final AppCompatTextView tvTotalAmt;
    /**
     * The views come in already cast and in a fixed order; a subclass must pass them in this
     * parameter order or fields would point at the wrong views.
     */
    protected RvHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivImage
        , LinearLayout llFull
        , LinearLayout llTags
        , AppCompatTextView tvAccept
        , AppCompatTextView tvBookingTime
        , AppCompatTextView tvBookingType
        , AppCompatTextView tvGotoLocation
        , AppCompatTextView tvName
        , AppCompatTextView tvOrder
        , AppCompatTextView tvReject
        , AppCompatTextView tvRoutePlan
        , AppCompatTextView tvStoreName
        , AppCompatTextView tvStoreNo
        , AppCompatTextView tvTotalAmt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llFull = llFull;
        this.llTags = llTags;
        this.tvAccept = tvAccept;
        this.tvBookingTime = tvBookingTime;
        this.tvBookingType = tvBookingType;
        this.tvGotoLocation = tvGotoLocation;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvReject = tvReject;
        this.tvRoutePlan = tvRoutePlan;
        this.tvStoreName = tvStoreName;
        this.tvStoreNo = tvStoreNo;
        this.tvTotalAmt = tvTotalAmt;
    }
    public abstract void setModel(@Nullable com.torronix.models.bookingmodel.BookingModel Model);

    @Nullable
    public com.torronix.models.bookingmodel.BookingModel getModel() {
        return mModel;
    }

    @NonNull
    public static RvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return ViewDataBinding.<RvHomeBinding>inflateInternal(inflater, R.layout.rv_home, root, attachToRoot, component);
    }
    @NonNull
    public static RvHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the row is inflated without parent layout
        // parameters.
        return ViewDataBinding.<RvHomeBinding>inflateInternal(inflater, R.layout.rv_home, null, false, component);
    }
    @NonNull
    public static RvHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.rv_home.
        return (RvHomeBinding)bind(component, view, R.layout.rv_home);
    }
}
