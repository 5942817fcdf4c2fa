/*
 * Declares the typed binding for the sign_up layout: a holder for its views, with the SignUpVM
 * held in mViewModel. Concrete subclasses call the constructor with the views they found and
 * implement setViewModel. The static inflate methods create the layout and its binding together,
 * while the bind methods attach a binding to a view already inflated from sign_up.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torronix.R;
import com.torronix.views.signup.SignUpVM;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Callers use this type to reach the views directly and to set the view model, without depending
 * on the concrete subclass.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSignUp;
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final AppCompatEditText etConfirmPassword;
    @NonNull
    public final TextInputLayout etConfirmPasswordLayout;
    @NonNull
    public final TextInputLayout etEmail;
    @NonNull
    public final AppCompatEditText etEmailId;
    @NonNull
    public final TextInputLayout etEmailLayout;
    @NonNull
    public final AppCompatEditText etPassword;
    @NonNull
    public final TextInputLayout etPasswordLayout;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView rvCMS;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvSignIn;
    @NonNull
    public final AppCompatTextView tvTitle;
    @Bindable
    protected SignUpVM mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding and sets how many observable fields
     * the subclass may register.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnSignUp
            , CountryCodePicker ccp
            , AppCompatEditText etConfirmPassword
            , TextInputLayout etConfirmPasswordLayout
            , TextInputLayout etEmail
            , AppCompatEditText etEmailId
            , TextInputLayout etEmailLayout
            , AppCompatEditText etPassword
            , TextInputLayout etPasswordLayout
            , AppCompatImageView ivBack
            , ImageView ivLogo
            , LinearLayout llPhone
            , NestedScrollView nsv
            , RecyclerView rvCMS
            , AppCompatTextView tvDesc
            , AppCompatTextView tvSignIn
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.ccp = ccp;
        this.etConfirmPassword = etConfirmPassword;
        this.etConfirmPasswordLayout = etConfirmPasswordLayout;
        this.etEmail = etEmail;
        this.etEmailId = etEmailId;
        this.etEmailLayout = etEmailLayout;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llPhone = llPhone;
        this.nsv = nsv;
        this.rvCMS = rvCMS;
        this.tvDesc = tvDesc;
        this.tvSignIn = tvSignIn;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpVM viewModel);

    @Nullable
    public SignUpVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates sign_up into the optional parent and returns the binding
        // created for that layout.
        return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, root,
                attachToRoot, component);
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, null
                , false, component);
    }

    /**
     * Binds a view already inflated from sign_up, using the default component.
     */
    public static SignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from the sign_up layout; otherwise the lookup returns a
        // different binding type or fails.
        return (SignUpBinding) bind(component, view, R.layout.sign_up);
    }
}
