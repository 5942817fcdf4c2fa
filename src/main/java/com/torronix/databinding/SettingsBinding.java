/*
 * Declares the settings screen's view references and a SettingsVM slot. Static factories inflate
 * R.layout.settings, or bind a view that is already inflated, through ViewDataBinding. The
 * concrete subclass implements setViewModel and performs the binding; outside code uses the public
 * final view fields and getViewModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvAboutApp;
    /**
     * Typed as a ConstraintLayout. The subclass locates it by id but sets no text or listener on
     * it.
     */
    @NonNull
    public final ConstraintLayout tvChangeLanguage;
    @NonNull
    public final AppCompatTextView tvChangePassword;
    @NonNull
    public final AppCompatTextView tvContactUs;
    @NonNull
    public final AppCompatTextView tvDocuments;
    @NonNull
    public final AppCompatTextView tvNotifications;
    @NonNull
    public final AppCompatTextView tvRefer;
    /**
     * A plain View that the subclass only locates by id and never binds.
     */
    @NonNull
    public final View vLang;

    /**
     * Only setViewModel in a subclass writes this field. getViewModel returns null until one is
     * set.
     */
    @Bindable
    protected com.torronix.views.settings.SettingsVM mViewModel;

    /**
     * Stores the nine views in the order they are passed. _localFieldCount tells the base class
     * how many observables the subclass watches.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack,
            AppCompatTextView tvAboutApp, ConstraintLayout tvChangeLanguage, AppCompatTextView tvChangePassword,
            AppCompatTextView tvContactUs, AppCompatTextView tvDocuments, AppCompatTextView tvNotifications,
            AppCompatTextView tvRefer, View vLang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvAboutApp = tvAboutApp;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvChangePassword = tvChangePassword;
        this.tvContactUs = tvContactUs;
        this.tvDocuments = tvDocuments;
        this.tvNotifications = tvNotifications;
        this.tvRefer = tvRefer;
        this.vLang = vLang;
    }

    public abstract void setViewModel(@Nullable com.torronix.views.settings.SettingsVM viewModel);

    @Nullable
    public com.torronix.views.settings.SettingsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.settings and builds its binding, which is then cast to
        // SettingsBinding.
        return (SettingsBinding)ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the inflated view unattached.
        return (SettingsBinding)ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
    }
    public static SettingsBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from R.layout.settings, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Checks the view against R.layout.settings before the result is cast.
        return (SettingsBinding)bind(component, view, R.layout.settings);
    }
}
