/*
 * Declares the binding for one document list row. It keeps typed references to the row's views and
 * to the bound Document, and it provides static factories that inflate or bind the rv_document
 * layout. A concrete subclass must supply setModel and the code that moves data into the views;
 * getModel returns whatever was last stored in mModel.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.models.logindata.Document;

public abstract class RvDocumentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clImages;

    @NonNull
    public final ShapeableImageView ivBackSide;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final ShapeableImageView ivFront;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final TextView tvFront;

    @NonNull
    public final AppCompatTextView tvIssue;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNumber;

    @Bindable
    protected Document mModel;

    /**
     * Views are stored in the order the subclass passes them, so that order must match the
     * parameter list here. The field count goes to the base class for observable tracking.
     */
    protected RvDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clImages, ShapeableImageView ivBackSide, AppCompatImageView ivDelete,
        ShapeableImageView ivFront, TextView tvBack, AppCompatTextView tvDesc, TextView tvFront,
        AppCompatTextView tvIssue, AppCompatTextView tvName, AppCompatTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImages = clImages;
        this.ivBackSide = ivBackSide;
        this.ivDelete = ivDelete;
        this.ivFront = ivFront;
        this.tvBack = tvBack;
        this.tvDesc = tvDesc;
        this.tvFront = tvFront;
        this.tvIssue = tvIssue;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    /**
     * Abstract, so the view update behaviour on a model change is defined only by the concrete
     * subclass.
     */
    public abstract void setModel(@Nullable Document model);

    @Nullable
    public Document getModel() {
        return mModel;
    }

    @NonNull
    public static RvDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. Whether the row is added to
        // root follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvDocumentBinding>inflateInternal(inflater, R.layout.rv_document, root, attachToRoot, component);
    }

    @NonNull
    public static RvDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<RvDocumentBinding>inflateInternal(inflater, R.layout.rv_document, null, false, component);
    }

    public static RvDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from rv_document and casts the result to this type.
        return (RvDocumentBinding)bind(component, view, R.layout.rv_document);
    }
}
