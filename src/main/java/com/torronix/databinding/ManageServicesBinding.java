/*
 * Declares the binding type for the manage_services layout. It exposes four views by id (a button,
 * a back image, a scroll view and a description text) and has no bound variables. The constructor
 * only stores the views it is given, and the static inflate and bind helpers create or attach the
 * binding, with the default-component overloads delegating to the deprecated ones.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

@SuppressWarnings({"WeakerAccess", "deprecation"})
public abstract class ManageServicesBinding extends ViewDataBinding {


    // Set once by the constructor and public, so callers can reach these views directly.
    public final AppCompatButton btnNext;
    public final AppCompatImageView ivBack;
    public final NestedScrollView nsvAdditionalInfo;
    public final AppCompatTextView tvDesc;

    protected ManageServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnNext
            , AppCompatImageView ivBack
            , NestedScrollView nsvAdditionalInfo
            , AppCompatTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.nsvAdditionalInfo = nsvAdditionalInfo;
        this.tvDesc = tvDesc;
    }

    // Inflates R.layout.manage_services and casts the result to this type.
    @Deprecated
    public static ManageServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                Object bindingComponent) {
        return (ManageServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_services, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ManageServicesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ManageServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_services,
                null, false, bindingComponent);
    }

    public static ManageServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ManageServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Binds a view that was already inflated from manage_services.
    @Deprecated
    public static ManageServicesBinding bind(View view, Object bindingComponent) {
        return (ManageServicesBinding) bind(bindingComponent, view, R.layout.manage_services);
    }

    public static ManageServicesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
