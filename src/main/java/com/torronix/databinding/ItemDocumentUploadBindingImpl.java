/*
 * Binds one document-upload item's model to its views and copies edits back into the model. Calls
 * to setModel, changes in the model's three observable text fields and calls to invalidateAll each
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those
 * bits and clears them, and it updates only the views whose mask matches the snapshot. Three
 * inverse listeners copy the typed text from the number, issue-date and expiry-date fields into
 * the model. Three click callbacks pass taps to the model's item-click handler along with its
 * adapter position. Every read or write of the flag word happens under the instance lock.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.R;

public class ItemDocumentUploadBindingImpl extends ItemDocumentUploadBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to their slots in the bindings array. Slots
     * 16 to 19 are the last four of the 20 that mapBindings fills, and the constructor casts
     * exactly these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clImages, 16);
        sViewsWithIds.put(R.id.ivStage1, 17);
        sViewsWithIds.put(R.id.tvSubTitleStage1, 18);
        sViewsWithIds.put(R.id.ivStage2, 19);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views have no public field. They are kept here so executeBindings can set their
     * visibility: mboundView12 and mboundView8 share the expiry and issue-date values, and
     * mboundView9 follows isExpiredEdit.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The three click listeners are created once in the constructor and attached only during the
     * 0x10 setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener etExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of etExpiryDate into model.expireDateText. If the model or the
        // field is null, the edit is dropped. Setting the field fires onFieldChange on slot 2,
        // which sets bit 0x4, and the rebind that follows writes the same text back to the view.
        @Override
        public void onChange() {
            // Inverse of model.expireDateText.get()
            String modelExpireDateTextGet = TextViewBindingAdapter.getTextString(etExpiryDate);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.expireDateText != null
            boolean modelExpireDateTextGetJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                androidx.databinding.ObservableField<String> modelExpireDateText = mModel.getExpireDateText();

                modelExpireDateTextGetJavaLangObjectNull = (modelExpireDateText) != (null);
                if (modelExpireDateTextGetJavaLangObjectNull) {




                    modelExpireDateText.set(((String) (modelExpireDateTextGet)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etIssueDate and model.issueDateText. A write here comes back
     * through slot 0 and bit 0x1.
     */
    private InverseBindingListener etIssueDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.issueDateText.get()
            String modelIssueDateTextGet = TextViewBindingAdapter.getTextString(etIssueDate);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.issueDateText != null
            boolean modelIssueDateTextGetJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                androidx.databinding.ObservableField<String> modelIssueDateText = mModel.getIssueDateText();

                modelIssueDateTextGetJavaLangObjectNull = (modelIssueDateText) != (null);
                if (modelIssueDateTextGetJavaLangObjectNull) {




                    modelIssueDateText.set(((String) (modelIssueDateTextGet)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etNumber and model.numberText. A write here comes back through
     * slot 1 and bit 0x2.
     */
    private InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.numberText.get()
            String modelNumberTextGet = TextViewBindingAdapter.getTextString(etNumber);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.numberText != null
            boolean modelNumberTextGetJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {


                androidx.databinding.ObservableField<String> modelNumberText = mModel.getNumberText();

                modelNumberTextGetJavaLangObjectNull = (modelNumberText) != (null);
                if (modelNumberTextGetJavaLangObjectNull) {




                    modelNumberText.set(((String) (modelNumberTextGet)));
                }
            }
        }
    };

    /**
     * Bit 0x1 marks issueDateText, 0x2 numberText, 0x4 expireDateText, 0x8 a model change, and
     * 0x10 the one-time listener setup. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x10. It is read and written only while holding this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 20 view slots, which the private
     * constructor then casts into fields.
     */
    public ItemDocumentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemDocumentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable fields this binding can watch. It matches
        // registration slots 0 to 2, which are used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.torronix.dateedittext.DateEditText) bindings[11]
                , (com.torronix.dateedittext.DateEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // Clears the tag each bound view carried from the layout so that mapBindings could find
        // it. This leaves the views' own tags free.
        this.etExpiryDate.setTag(null);
        this.etIssueDate.setTag(null);
        this.etNumber.setTag(null);
        this.ivBackSide.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBack.setTag(null);
        this.tvCertificateName.setTag(null);
        this.tvFront.setTag(null);
        this.tvSkip.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitleStage1.setTag(null);
        this.tvTitleStage2.setTag(null);
        // Associates this binding with the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback32 = new com.torronix.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.torronix.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.torronix.generated.callback.OnClickListener(this, 3);
        // Called last, after every field is assigned, so the first binding pass sees complete
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so 0x10 replaces all other bits. That is enough,
            // because every mask in executeBindings includes 0x10. For example, 0x10 & 0x19 is
            // nonzero, so every block runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a change and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the same id passed to notifyPropertyChanged in setModel, is accepted
        // as the model. A value of another type there throws ClassCastException. Any other id
        // returns false.
        if (2 == variableId) {
            setModel((com.torronix.views.uploaddocuments.DocumentsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.views.uploaddocuments.DocumentsData Model) {
        // The field is written outside the lock. The 0x8 bit then makes the next pass reread every
        // model getter and re-register all three text fields.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged alerts observers of this binding's model property. requestRebind
        // only schedules executeBindings and does not run it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelIssueDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelExpireDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIssueDateText(androidx.databinding.ObservableField<java.lang.String> ModelIssueDateText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // field dirty. For example, issueDateText.set("x") arrives on slot 0 and sets 0x1, so the
        // next pass enters only the 0x19 and 0x1 paths, and only etIssueDate's text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNumberText(androidx.databinding.ObservableField<java.lang.String> ModelNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelExpireDateText(androidx.databinding.ObservableField<java.lang.String> ModelExpireDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when mModel is null. In that case the texts are set to
        // null, every ternary below yields GONE, and tvSkip becomes visible.
        java.lang.String modelInitTitleStage2 = null;
        java.lang.String modelInitTitle = null;
        java.lang.Boolean modelRequire = null;
        java.lang.String modelInitNumberHint = null;
        java.lang.String modelTitleStage1 = null;
        java.lang.String modelIvFrontFile = null;
        java.lang.String modelName = null;
        java.lang.String modelIvBackSideFile = null;
        androidx.databinding.ObservableField<java.lang.String> modelIssueDateText = null;
        androidx.databinding.ObservableField<java.lang.String> modelExpireDateText = null;
        androidx.databinding.ObservableField<java.lang.String> modelNumberText = null;
        java.lang.String modelNumberTextGet = null;
        java.lang.String modelExpireDateTextGet = null;
        boolean modelIsFrontVisible = false;
        boolean modelIsExpiredEdit = false;
        boolean modelIsExpiryDate = false;
        boolean modelIsBackVisible = false;
        boolean modelIsIssueDate = false;
        int modelFrontVisibleViewGONEViewVISIBLE = 0;
        int modelExpiredEditViewGONEViewVISIBLE = 0;
        int androidVisibilityModelIsExpiryDateViewVISIBLEViewGONE = 0;
        int modelBackVisibleViewVISIBLEViewGONE = 0;
        int androidVisibilityModelIsIssueDateViewVISIBLEViewGONE = 0;
        int androidVisibilityModelRequired = 0;
        java.lang.String modelIssueDateTextGet = null;

        // 0x1f covers every bit, so all model reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the model was replaced (0x8) or on the full setup pass (0x10). It reads
            // each plain getter once.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (mModel != null) {
                        // read model.initTitleStage2
                        modelInitTitleStage2 = mModel.initTitleStage2();
                        // read model.initTitle
                        modelInitTitle = mModel.initTitle();
                        // read model.initNumberHint
                        modelInitNumberHint = mModel.initNumberHint();
                        // read model.frontImageFile
                        modelIvFrontFile = mModel.getFrontImageFile();
                        // read model.require
                        modelRequire = mModel.getRequire();
                        // read model.initTitleStage1
                        modelTitleStage1 = mModel.initTitleStage1();
                        // read model.name
                        modelName = mModel.getName();
                        // read model.isFrontVisible
                        modelIsFrontVisible = mModel.isFrontVisible();
                        // read model.isExpiredEdit
                        modelIsExpiredEdit = mModel.isExpiredEdit();
                        // read model.isExpiryDate
                        modelIsExpiryDate = mModel.isExpiryDate();
                        // read model.backImageFile
                        modelIvBackSideFile = mModel.getBackImageFile();
                        // read model.isBackVisible
                        modelIsBackVisible = mModel.isBackVisible();
                        // read model.isIssueDate
                        modelIsIssueDate = mModel.isIssueDate();
                    }
                    // For example, isFrontVisible false gives View.GONE. The value is applied to
                    // both ivFront and tvFront.
                    modelFrontVisibleViewGONEViewVISIBLE = ((modelIsFrontVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelExpiredEditViewGONEViewVISIBLE = ((modelIsExpiredEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    androidVisibilityModelIsExpiryDateViewVISIBLEViewGONE = ((modelIsExpiryDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelBackVisibleViewVISIBLEViewGONE = ((modelIsBackVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    androidVisibilityModelIsIssueDateViewVISIBLEViewGONE = ((modelIsIssueDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.safeUnbox(model.require)
                boolean androidSafeUnboxModelRequire = ViewDataBinding.safeUnbox(modelRequire);
                // read (android.safeUnbox(model.require)) ? (View.GONE) : (View.VISIBLE)
                androidVisibilityModelRequired = ((androidSafeUnboxModelRequire) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }
            // Runs on an issueDateText change or a model change. updateRegistration moves the
            // slot-0 watcher to the current field, or drops it when the field is null, so changes
            // to a previous model's field stop triggering rebinds.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (mModel != null) {
                        // read model.issueDateText
                        modelIssueDateText = mModel.getIssueDateText();
                    }
                    updateRegistration(0, modelIssueDateText);


                    if (modelIssueDateText != null) {
                        // read model.issueDateText.get()
                        modelIssueDateTextGet = modelIssueDateText.get();
                    }
            }
            // The same path for numberText, on slot 1 with bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (mModel != null) {
                        // read model.numberText
                        modelNumberText = mModel.getNumberText();
                    }
                    updateRegistration(1, modelNumberText);


                    if (modelNumberText != null) {
                        // read model.numberText.get()
                        modelNumberTextGet = modelNumberText.get();
                    }
            }
            // The same path for expireDateText, on slot 2 with bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (mModel != null) {
                        // read model.expireDateText
                        modelExpireDateText = mModel.getExpireDateText();
                    }
                    updateRegistration(2, modelExpireDateText);


                    if (modelExpireDateText != null) {
                        // read model.expireDateText.get()
                        modelExpireDateTextGet = modelExpireDateText.get();
                    }
            }
        }
        // Runs only after invalidateAll. It attaches the text watchers that drive the inverse
        // listeners, and the click listeners. setModel alone leaves them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            com.torronix.utils.BindingAdapters.startListen(this.etExpiryDate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExpiryDateandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.startListen(this.etIssueDate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIssueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIssueDateandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etNumber, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            this.ivBackSide.setOnClickListener(mCallback34);
            this.ivFront.setOnClickListener(mCallback33);
            this.tvSkip.setOnClickListener(mCallback32);
        }
        // The expiry text has its own mask, so a change to expireDateText updates only this view,
        // and its visibility is left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, modelExpireDateTextGet);
        }
        // Applies every value that depends only on the model. The same drawable resource is passed
        // to setImageUrl for both the front and back images.
        if ((dirtyFlags & 0x18L) != 0) {

            this.etExpiryDate.setVisibility(androidVisibilityModelIsExpiryDateViewVISIBLEViewGONE);
            this.etIssueDate.setVisibility(androidVisibilityModelIsIssueDateViewVISIBLEViewGONE);
            this.etNumber.setHint(modelInitNumberHint);
            this.ivBackSide.setVisibility(modelBackVisibleViewVISIBLEViewGONE);
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivBackSide, modelIvBackSideFile, AppCompatResources.getDrawable(this.ivBackSide.getContext(), R.drawable.upload_doc_front));
            this.ivFront.setVisibility(modelFrontVisibleViewGONEViewVISIBLE);
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivFront, modelIvFrontFile, AppCompatResources.getDrawable(this.ivFront.getContext(), R.drawable.upload_doc_front));
            this.mboundView12.setVisibility(androidVisibilityModelIsExpiryDateViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(androidVisibilityModelIsIssueDateViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(modelExpiredEditViewGONEViewVISIBLE);
            this.tvBack.setVisibility(modelBackVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificateName, modelName);
            this.tvFront.setVisibility(modelFrontVisibleViewGONEViewVISIBLE);
            this.tvSkip.setVisibility(androidVisibilityModelRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modelInitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleStage1, modelTitleStage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleStage2, modelInitTitleStage2);
        }
        // Mask 0x19 means the issue-date text is refreshed on its own change or on a model change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIssueDate, modelIssueDateTextGet);
        }
        // Mask 0x1a works the same way for the number text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, modelNumberTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.torronix.views.uploaddocuments.DocumentsData model = mModel;
        // model.onItemClick
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = null;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is copied to a local before the switch, so a concurrent setModel cannot swap
        // it between the null check and the call. Taps are ignored while the model or its
        // onItemClick is null. Each case passes the clicked view, model.getAdapterPosition() and a
        // string tag.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    // model.onItemClick != null
                    boolean modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {



                        // Fires for tvSkip, whose listener has id 1.
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "issueDate");
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    // model.onItemClick != null
                    boolean modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {



                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "issueDate");
                    }
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    // model.onItemClick != null
                    boolean modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {


                        // Fires for ivBackSide, whose listener has id 3, with the tag "backImage".
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "backImage");
                    }
                }
                break;
            }
        }
    }
}
