/*
 * Declares the typed handle for the contact_us layout: public final references to its views, the
 * bound ContactUsVM, and static factories that either inflate that layout or attach to a view
 * already inflated from it. Subclasses supply setViewModel. The two-argument inflate and
 * one-argument bind overloads delegate to their deprecated counterparts, passing DataBindingUtil's
 * default component, and those counterparts call ViewDataBinding with R.layout.contact_us.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.contact_us.ContactUsVM;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Abstract binding; a subclass receives the views from layout mapping and fills in setViewModel.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final CardView cvEmail;
    @NonNull
    public final CardView cvPhone;
    @NonNull
    public final AppCompatEditText etEmail;
    @NonNull
    public final AppCompatEditText etMessage;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final LinearLayout llSupportContact;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvPhone;
    /**
     * Written by the subclass's setViewModel and read through getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected ContactUsVM mViewModel;

    /**
     * Stores each mapped view once; _localFieldCount goes to the base class, which sizes its
     * tracking of observable fields from it.
     */
    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubmit, CountryCodePicker ccp, CardView cvEmail, CardView cvPhone,
            AppCompatEditText etEmail, AppCompatEditText etMessage, AppCompatEditText etPhone,
            AppCompatImageView ivBack, AppCompatImageView ivImage, LinearLayout llInput,
            LinearLayout llSupportContact, TextView tvEmail, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ccp = ccp;
        this.cvEmail = cvEmail;
        this.cvPhone = cvPhone;
        this.etEmail = etEmail;
        this.etMessage = etMessage;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.llInput = llInput;
        this.llSupportContact = llSupportContact;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
    }

    /**
     * Implementations store the view model and schedule the views to be rebound.
     */
    public abstract void setViewModel(@Nullable ContactUsVM ViewModel);

    @Nullable
    public ContactUsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because R.layout.contact_us is mapped to a ContactUsBinding subclass.
        return (ContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated unattached, as the next overload passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_us, null, false, component);
    }

    @NonNull
    public static ContactUsBinding bind(@NonNull View view) {
        // For a view already inflated from contact_us; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against R.layout.contact_us, so the view passed in must come from that layout.
        return (ContactUsBinding)ViewDataBinding.bind(component, view, R.layout.contact_us);
    }
}
