/*
 * Binds one vehicle-document item layout to a DocumentsData model. It pushes the model's titles,
 * number hint, image files and visibility flags into the views, and it writes edits from the
 * number, issue-date and expiry-date fields back into the model's ObservableFields. Changes are
 * recorded as bits in mDirtyFlags by invalidateAll, setModel and the observable-field callbacks.
 * executeBindings then takes all the pending bits at once, clears them, and updates only the views
 * whose bits were set. Clicks on the front and back images go through two numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the model's OnItemClick handler.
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

/**
 * Implements the callback Listener so both image click listeners can call back into this one
 * object, each tagged with its own source id.
 */
public class ItemDocumentVehicleBindingImpl extends ItemDocumentVehicleBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry ids but have no binding expressions, with their slots in the
        // bindings array: 13 clImages, 14 ivStage1, 15 tvSubTitleStage1, 16 ivStage2. These slots
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clImages, 13);
        sViewsWithIds.put(R.id.ivStage1, 14);
        sViewsWithIds.put(R.id.tvSubTitleStage1, 15);
        sViewsWithIds.put(R.id.ivStage2, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The view in slot 8 is held only in this class, and its visibility follows
     * model.isExpiredEdit().
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * The listeners are built once in the constructor with source ids 1 and 2, and are attached to
     * ivFront and ivBackSide during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers

    private InverseBindingListener etExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher installed on etExpiryDate during the full bind. It copies
        // the field's current text into model.expireDateText. If the model or the field is null,
        // the edit is dropped without error. The set() call then fires
        // onChangeModelExpireDateText, which marks bit 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of model.expireDateText.get()
            //         is model.expireDateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etExpiryDate);
            // localize variables for thread safety
            // model.expireDateText
            androidx.databinding.ObservableField<java.lang.String> modelExpireDateText = null;
            // model
            com.torronix.views.uploaddocuments.DocumentsData model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelExpireDateText = model.getExpireDateText();
                if (modelExpireDateText != null) {

                    modelExpireDateText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path as the expiry listener, for etIssueDate and model.issueDateText. A set()
     * here comes back through localFieldId 0 and marks bit 0x1.
     */
    private InverseBindingListener etIssueDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.issueDateText.get()
            //         is model.issueDateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etIssueDate);
            // localize variables for thread safety
            // model.issueDateText
            androidx.databinding.ObservableField<java.lang.String> modelIssueDateText = null;
            // model
            com.torronix.views.uploaddocuments.DocumentsData model = mModel;
            // model.issueDateText != null
            boolean modelIssueDateTextJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIssueDateText = model.getIssueDateText();

                modelIssueDateTextJavaLangObjectNull = (modelIssueDateText) != (null);
                if (modelIssueDateTextJavaLangObjectNull) {

                    modelIssueDateText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path for etNumber and model.numberText. A set() here comes back through
     * localFieldId 1 and marks bit 0x2.
     */
    private InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.numberText.get()
            //         is model.numberText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNumber);
            // localize variables for thread safety
            // model.numberText
            androidx.databinding.ObservableField<java.lang.String> modelNumberText = null;
            // model
            com.torronix.views.uploaddocuments.DocumentsData model = mModel;
            // model.numberText != null
            boolean modelNumberTextJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNumberText = model.getNumberText();

                modelNumberTextJavaLangObjectNull = (modelNumberText) != (null);
                if (modelNumberTextJavaLangObjectNull) {

                    modelNumberText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Property holders
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 17-slot array (indices 0 to 16), using
     * sViewsWithIds for the views without expressions.
     */
    public ItemDocumentVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDocumentVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can watch: ids 0, 1 and 2,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.torronix.dateedittext.DateEditText) bindings[9]
            , (com.torronix.dateedittext.DateEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the layout tags that were used to find these views while mapping, so the views
        // keep no binding markers.
        this.etExpiryDate.setTag(null);
        this.etIssueDate.setTag(null);
        this.etNumber.setTag(null);
        this.ivBackSide.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBack.setTag(null);
        this.tvFront.setTag(null);
        this.tvSkip.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitleStage1.setTag(null);
        this.tvTitleStage2.setTag(null);
        // Links this binding to the root view so that later lookups on that view find this object.
        setRootTag(root);
        // listeners
        mCallback25 = new com.torronix.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback25) and source id 2 (mCallback26) select the branches of the
        // switch in _internalCallbackOnClick.
        mCallback26 = new com.torronix.generated.callback.OnClickListener(this, 2);
        // Sets the full-bind bit before the first pass, so listeners are attached and every view
        // is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit. Every mask checked in executeBindings includes it
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10), so assigning it rather than OR-ing it
                // still causes every branch to run. The other bits are 0x1 issue date text, 0x2
                // number text, 0x4 expiry text and 0x8 model replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock used by setters and field callbacks, so a bit set
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.torronix.views.uploaddocuments.DocumentsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.views.uploaddocuments.DocumentsData Model) {
        // The model is stored before bit 0x8 is set. Bit 0x8 appears in the 0x18, 0x19, 0x1a and
        // 0x1c masks, so the next pass rereads both the plain values and the three observable
        // fields from the new model. notifyPropertyChanged(2) reports the change to observers of
        // the model property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 issueDateText, 1 numberText, 2
        // expireDateText. A true return asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIssueDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelExpireDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeModelIssueDateText(androidx.databinding.ObservableField<java.lang.String> ModelIssueDateText, int fieldId) {
        // Any fieldId other than 0 leaves the flags alone and returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumberText(androidx.databinding.ObservableField<java.lang.String> ModelNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpireDateText(androidx.databinding.ObservableField<java.lang.String> ModelExpireDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfModelIssueDateTextGet = null;
        int modelIsIssueDateVisibility = 0;
        java.lang.String modelNumberHint = null;
        int modelIsExpiredEditVisibility = 0;
        java.lang.String modelExpireDateTextGet = null;
        java.lang.String modelTitleStage2 = null;
        androidx.databinding.ObservableField<java.lang.String> modelIssueDateText = null;
        java.lang.String modelBackImageFile = null;
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelExpireDateText = null;
        androidx.databinding.ObservableField<java.lang.String> modelNumberText = null;
        int modelIsBackVisibleVisibility = 0;
        com.torronix.views.uploaddocuments.DocumentsData model = mModel;
        int modelIsFrontVisibleVisibility = 0;
        java.lang.String modelSkip = null;
        java.lang.String modelGetFrontImageFile = null;
        java.lang.String stringValueOfModelNumberTextGet = null;
        java.lang.String modelTitleStage1 = null;
        int modelIsExpiryDateVisibility = 0;

        // 0x1f means at least one of the five bits is set. Otherwise no model value needs reading,
        // although the listener block below can still run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a model change or a full bind. If the model is null, the strings stay null
            // and the five booleans stay false, so every flag-driven view below becomes GONE.
            if ((dirtyFlags & 0x18L) != 0) {
                    boolean modelIsFrontVisible = false;
                    boolean modelIsExpiredEdit = false;
                    boolean modelIsExpiryDate = false;
                    boolean modelIsBackVisible = false;
                    boolean modelIsIssueDate = false;

                    if (model != null) {
                        // read model.initTitleStage2()
                        modelTitleStage2 = model.initTitleStage2();
                        // read model.initTitle()
                        modelTitle = model.initTitle();
                        // read model.initNumberHint()
                        modelNumberHint = model.initNumberHint();
                        // read model.getFrontImageFile()
                        modelGetFrontImageFile = model.getFrontImageFile();
                        // read model.initTitleStage1()
                        modelTitleStage1 = model.initTitleStage1();
                        // read model.getName()
                        modelSkip = model.getName();
                        // read model.isFrontVisible()
                        modelIsFrontVisible = model.isFrontVisible();
                        // read model.isExpiredEdit()
                        modelIsExpiredEdit = model.isExpiredEdit();
                        // read model.isExpiryDate()
                        modelIsExpiryDate = model.isExpiryDate();
                        // read model.getBackImageFile()
                        modelBackImageFile = model.getBackImageFile();
                        // read model.isBackVisible()
                        modelIsBackVisible = model.isBackVisible();
                        // read model.isIssueDate()
                        modelIsIssueDate = model.isIssueDate();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsFrontVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsExpiredEdit) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsExpiryDate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsBackVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsIssueDate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // val model.isFrontVisible()? View.VISIBLE : View.GONE
                    modelIsFrontVisibleVisibility = ((modelIsFrontVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val model.isExpiredEdit()? View.VISIBLE : View.GONE
                    modelIsExpiredEditVisibility = ((modelIsExpiredEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val model.isExpiryDate()? View.VISIBLE : View.GONE
                    modelIsExpiryDateVisibility = ((modelIsExpiryDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val model.isBackVisible()? View.VISIBLE : View.GONE
                    modelIsBackVisibleVisibility = ((modelIsBackVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val model.isIssueDate()? View.VISIBLE : View.GONE
                    modelIsIssueDateVisibility = ((modelIsIssueDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs when the issue date field itself changed (0x1), the model changed (0x8), or a full
        // bind happened (0x10). Example: with dirtyFlags 0x1, only this block and the setText at
        // the end run, because 0x1 & 0x18 is 0 and the titles stay untouched.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.issueDateText
                        modelIssueDateText = model.getIssueDateText();
                    }
                // Moves the change listener onto the current ObservableField, or drops it when the
                // field is null. A later set() on the field then reports through onFieldChange
                // case 0.
                updateRegistration(0, modelIssueDateText);


                    if (modelIssueDateText != null) {
                        // read model.issueDateText.get()
                        stringValueOfModelIssueDateTextGet = modelIssueDateText.get();
                    }
            }
        // Same pattern for numberText: bit 0x2, model or full bind, with registration slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.numberText
                        modelNumberText = model.getNumberText();
                    }
                updateRegistration(1, modelNumberText);


                    if (modelNumberText != null) {
                        // read model.numberText.get()
                        stringValueOfModelNumberTextGet = modelNumberText.get();
                    }
            }
        // Same pattern for expireDateText: bit 0x4, model or full bind, with registration slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.expireDateText
                        modelExpireDateText = model.getExpireDateText();
                    }
                updateRegistration(2, modelExpireDateText);


                    if (modelExpireDateText != null) {
                        // read model.expireDateText.get()
                        modelExpireDateTextGet = modelExpireDateText.get();
                    }
            }
        }
        // Only a full bind attaches the text watchers and click listeners. A later setModel (0x8)
        // keeps the ones already installed, and they read mModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            com.torronix.utils.BindingAdapters.startListen(this.etExpiryDate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExpiryDateandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.startListen(this.etIssueDate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIssueDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIssueDateandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etNumber, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            this.ivBackSide.setOnClickListener(mCallback26);
            this.ivFront.setOnClickListener(mCallback25);
        }
        // The expiry text is written only when its own bit, the model bit or the full-bind bit is
        // set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, modelExpireDateTextGet);
        }
        // Applies the values read in the 0x18 block. Example: if isBackVisible() is false,
        // ivBackSide and tvBack both get View.GONE, while the front image keeps whatever
        // isFrontVisible() decides. Both setImageUrl calls are passed the same upload_doc_front
        // drawable.
        if ((dirtyFlags & 0x18L) != 0) {

            this.etExpiryDate.setVisibility(modelIsExpiryDateVisibility);
            this.etIssueDate.setVisibility(modelIsIssueDateVisibility);
            this.etNumber.setHint(modelNumberHint);
            this.ivBackSide.setVisibility(modelIsBackVisibleVisibility);
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivBackSide, modelBackImageFile, AppCompatResources.getDrawable(this.ivBackSide.getContext(), R.drawable.upload_doc_front));
            this.ivFront.setVisibility(modelIsFrontVisibleVisibility);
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivFront, modelGetFrontImageFile, AppCompatResources.getDrawable(this.ivFront.getContext(), R.drawable.upload_doc_front));
            this.mboundView8.setVisibility(modelIsExpiredEditVisibility);
            this.tvBack.setVisibility(modelIsBackVisibleVisibility);
            this.tvFront.setVisibility(modelIsFrontVisibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, modelSkip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleStage1, modelTitleStage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleStage2, modelTitleStage2);
        }
        // Written apart from the 0x18 block, so that a change to only the issue date field does
        // not reload images or titles.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIssueDate, stringValueOfModelIssueDateTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, stringValueOfModelNumberTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onItemClick != null
        boolean modelOnItemClickJavaLangObjectNull = false;
        // model.onItemClick
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = null;
        // model
        com.torronix.views.uploaddocuments.DocumentsData model = mModel;
        // model.getAdapterPosition()
        int modelAdapterPosition = 0;



        // Source id 1 comes from the ivFront listener and id 2 from the ivBackSide listener. If
        // the model is null or has no OnItemClick, the click is ignored.
        switch (sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {




                        // The adapter position is read when the click happens, not when the views
                        // were bound, so it reflects the model's value at that moment.
                        modelAdapterPosition = model.getAdapterPosition();
                        // Front-image clicks are reported with the key "issueDate", together with
                        // the clicked view and the position.
                        modelOnItemClick.onClick(callbackArg_0, modelAdapterPosition, "issueDate");
                    }
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {




                        modelAdapterPosition = model.getAdapterPosition();
                        // Back-image clicks are reported with the key "backImage".
                        modelOnItemClick.onClick(callbackArg_0, modelAdapterPosition, "backImage");
                    }
                }
                break;
            }
        }
    }
}
