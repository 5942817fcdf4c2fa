/*
 * Abstract binding for the item_document_upload layout. The layout holds a number field, two date
 * fields, front and back images, two stage icons and several labels, plus a bindable DocumentsData
 * model. The constructor receives each view from the subclass and stores it in a public final
 * field, so callers use fields such as binding.etNumber directly. Every static inflate and bind
 * overload goes through ViewDataBinding.inflateInternal or bind with the item_document_upload
 * layout id. The shorter forms fill in DataBindingUtil's default component.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.dateedittext.DateEditText;
import com.torronix.views.uploaddocuments.DocumentsData;

public abstract class ItemDocumentUploadBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null, and each is assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImages;

    /**
     * DateEditText is a widget from this project; both date fields share that type.
     */
    @NonNull
    public final DateEditText etExpiryDate;

    @NonNull
    public final DateEditText etIssueDate;

    @NonNull
    public final AppCompatEditText etNumber;

    @NonNull
    public final ShapeableImageView ivBackSide;

    @NonNull
    public final ShapeableImageView ivFront;

    @NonNull
    public final AppCompatImageView ivStage1;

    @NonNull
    public final AppCompatImageView ivStage2;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final AppCompatTextView tvCertificateName;

    @NonNull
    public final TextView tvFront;

    @NonNull
    public final AppCompatTextView tvSkip;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvSubTitleStage1;

    @NonNull
    public final AppCompatTextView tvTitleStage1;

    @NonNull
    public final AppCompatTextView tvTitleStage2;

    /**
     * Null until setModel runs; getModel returns this reference as is.
     */
    @Bindable
    protected DocumentsData mModel;

    /**
     * Views are matched to fields purely by argument position. Many arguments share a type, such
     * as the two DateEditText fields, the two ShapeableImageView fields and the AppCompatTextView
     * labels. Reordering the parameters here or at the call site would swap views silently, and
     * the compiler would not catch it.
     */
    protected ItemDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clImages, DateEditText etExpiryDate
        , DateEditText etIssueDate, AppCompatEditText etNumber, ShapeableImageView ivBackSide
        , ShapeableImageView ivFront, AppCompatImageView ivStage1, AppCompatImageView ivStage2
        , TextView tvBack, AppCompatTextView tvCertificateName, TextView tvFront
        , AppCompatTextView tvSkip, AppCompatTextView tvSubTitle, AppCompatTextView tvSubTitleStage1
        , AppCompatTextView tvTitleStage1, AppCompatTextView tvTitleStage2) {
        // ViewDataBinding must be set up with the component, root and field count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clImages = clImages;
        this.etExpiryDate = etExpiryDate;
        this.etIssueDate = etIssueDate;
        this.etNumber = etNumber;
        this.ivBackSide = ivBackSide;
        this.ivFront = ivFront;
        this.ivStage1 = ivStage1;
        this.ivStage2 = ivStage2;
        this.tvBack = tvBack;
        this.tvCertificateName = tvCertificateName;
        this.tvFront = tvFront;
        this.tvSkip = tvSkip;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitleStage1 = tvSubTitleStage1;
        this.tvTitleStage1 = tvTitleStage1;
        this.tvTitleStage2 = tvTitleStage2;
    }

    public abstract void setModel(@Nullable com.torronix.views.uploaddocuments.DocumentsData Model);

    @Nullable
    public com.torronix.views.uploaddocuments.DocumentsData getModel() {
        return mModel;
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters and, when attachToRoot is true, becomes the inflated
        // view's parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that the caller must add
        // to a container.
        return (ItemDocumentUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_document_upload, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemDocumentUploadBinding)ViewDataBinding.inflateInternal(inflater, com.torronix.R.layout.item_document_upload, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemDocumentUploadBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_document_upload instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocumentUploadBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The result is cast to this type, so the view is expected to come from the
        // item_document_upload layout.
        return (ItemDocumentUploadBinding)bind(_bindingComponent, view, R.layout.item_document_upload);
    }
}
