/*
 * Declares the typed binding for the item_files layout: it holds a Lottie animation view, a
 * play/pause image and an image container, plus a bindable Content model. Its static inflate and
 * bind helpers all end in ViewDataBinding.inflateInternal or bind with R.layout.item_files. The
 * overloads without a component delegate to the ones that take
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so storing the model and scheduling
 * the view update are left to the subclass.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torronix.R;
import com.torronix.models.bookingmodel.Content;

public abstract class ItemFilesBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView ivLottie;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final LinearLayout llImage;

    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected Content mModel;


    /**
     * The three view references are fixed at construction; the subclass passes them from its
     * mapped bindings array.
     */
    protected ItemFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView ivLottie, ImageView ivPlayPause, LinearLayout llImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLottie = ivLottie;
        this.ivPlayPause = ivPlayPause;
        this.llImage = llImage;
    }

    public abstract void setModel(@Nullable Content model);

    @Nullable
    public Content getModel() {
        return mModel;
    }

    @NonNull
    public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilesBinding>inflateInternal(inflater, R.layout.item_files, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFilesBinding>inflateInternal(inflater, R.layout.item_files, null, false, component);
    }

    /**
     * Binds an already inflated item_files view using the default component.
     */
    public static ItemFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilesBinding)bind(component, view, R.layout.item_files);
    }
}
