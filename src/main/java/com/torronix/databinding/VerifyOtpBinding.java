/*
 * Abstract binding for the verify_otp layout. It exposes seven views as public final fields and
 * holds the VerifyOtpVM variable, and leaves setViewModel to the implementing class, which tracks
 * dirty state. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.verify_otp. The helpers with no component argument supply DataBindingUtil's
 * default component.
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

public abstract class VerifyOtpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnResend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final com.mukesh.mukeshotpview.mukeshOtpView.MukeshOtpView otp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @Bindable
    protected com.torronix.views.verifyotp.VerifyOtpVM mViewModel;

    /**
     * _localFieldCount is how many observables the subclass registers; the view arguments arrive
     * already cast from the mapped bindings array.
     */
    protected VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnContinue
        , androidx.appcompat.widget.AppCompatButton btnResend
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.ImageView ivLogo
        , com.mukesh.mukeshotpview.mukeshOtpView.MukeshOtpView otp
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnResend = btnResend;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.otp = otp;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation shown stores the model, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.torronix.views.verifyotp.VerifyOtpVM viewModel);

    @Nullable
    public com.torronix.views.verifyotp.VerifyOtpVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());}
    @NonNull
    @Deprecated
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // Inflates R.layout.verify_otp and builds the binding for it with the given component.
         return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.verify_otp, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());}
    @NonNull
    @Deprecated
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params come from a container.
        return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.verify_otp, null, false, component);
    }

    public static VerifyOtpBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());}
    @Deprecated

    public static VerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.verify_otp.
        return (VerifyOtpBinding)bind(component, view, R.layout.verify_otp);
    }
}
