/*
 * Declares the view references and the DataX model slot for the saved-card row. Static factories
 * either inflate R.layout.saved_card_layout or wrap a view that is already inflated, using
 * ViewDataBinding's inflateInternal and bind, and cast the result to this type. A subclass
 * supplies setModel and the binding logic; callers read the public final view fields and getModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class SavedCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton ckCard;
    @NonNull
    public final ConstraintLayout clMainCards;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final AppCompatTextView tvCardCompany;
    @NonNull
    public final AppCompatTextView tvCardNumber;
    @NonNull
    public final AppCompatTextView tvLastDigit;

    /**
     * Only setModel in a subclass writes this field. getModel returns null until a model has been
     * set.
     */
    @Bindable
    protected com.torronix.models.fetchCardModel.DataX mModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The six views are stored
     * unchanged in the public final fields.
     */
    protected SavedCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton ckCard,
            ConstraintLayout clMainCards, ImageView ivDelete, AppCompatTextView tvCardCompany,
            AppCompatTextView tvCardNumber, AppCompatTextView tvLastDigit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckCard = ckCard;
        this.clMainCards = clMainCards;
        this.ivDelete = ivDelete;
        this.tvCardCompany = tvCardCompany;
        this.tvCardNumber = tvCardNumber;
        this.tvLastDigit = tvLastDigit;
    }

    public abstract void setModel(@Nullable com.torronix.models.fetchCardModel.DataX Model);

    @Nullable
    public com.torronix.models.fetchCardModel.DataX getModel() {
        return mModel;
    }

    @NonNull
    public static SavedCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SavedCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates saved_card_layout and builds its binding, which the cast
        // expects to be a SavedCardLayoutBinding.
        return (SavedCardLayoutBinding)ViewDataBinding.<SavedCardLayoutBinding>inflateInternal(inflater, R.layout.saved_card_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SavedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as the three-argument form, but without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SavedCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the inflated view unattached, so no layout parameters
        // from a parent are applied.
        return (SavedCardLayoutBinding)ViewDataBinding.<SavedCardLayoutBinding>inflateInternal(inflater, R.layout.saved_card_layout, null, false, component);
    }
    public static SavedCardLayoutBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from saved_card_layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SavedCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Checks the view against R.layout.saved_card_layout before the result is cast.
        return (SavedCardLayoutBinding)bind(component, view, R.layout.saved_card_layout);
    }
}
