/*
 * Abstract binding type for the walk_through layout. It keeps public references to the back and
 * progress images, the progress bar, the skip text and the ViewPager2, plus the bound
 * WalkThroughVM. The static inflate and bind factories all resolve to ViewDataBinding with the
 * walk_through layout id. A subclass supplies setViewModel and the code that pushes model values
 * into these views.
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

import com.torronix.views.walkthrough.WalkThroughVM;

public abstract class WalkThroughBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProgress;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSkip;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 walkThrough;
    @Bindable
    protected WalkThroughVM mViewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount tells the base class how
     * many observable slots to reserve for change tracking.
     */
    protected WalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivProgress
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView tvSkip
        , androidx.viewpager2.widget.ViewPager2 walkThrough
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivProgress = ivProgress;
        this.progressBar = progressBar;
        this.tvSkip = tvSkip;
        this.walkThrough = walkThrough;
    }
    public abstract void setViewModel(@Nullable WalkThroughVM viewModel);

    @Nullable
    public WalkThroughVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters. The cast is needed because inflateInternal returns the
        // binding class chosen by the layout id.
        return (WalkThroughBinding)ViewDataBinding.<WalkThroughBinding>inflateInternal(inflater, com.torronix.R.layout.walk_through, root, attachToRoot, component);
    }
    @NonNull
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout parameters.
        return (WalkThroughBinding)ViewDataBinding.<WalkThroughBinding>inflateInternal(inflater, com.torronix.R.layout.walk_through, null, false, component);
    }
    public static WalkThroughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one, naming the
        // walk_through layout id.
        return (WalkThroughBinding)bind(component, view, com.torronix.R.layout.walk_through);
    }
}
