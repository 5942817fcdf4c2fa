/*
 * Binds a Document model to a card layout and routes the card's three image clicks back to the
 * model's item-click callback. Setting the model records dirty bit 0x1, and invalidateAll records
 * bit 0x2; both then request a rebind. executeBindings later takes a snapshot of those bits and
 * pushes the model's texts, visibilities and images into the views. Bit 0x2 alone also attaches
 * the click listeners, because they read the current model at click time rather than at bind time.
 * Each listener carries a source id that _internalCallbackOnClick switches on, and each case
 * forwards the clicked view and the model's adapter position.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.torronix.R;

/**
 * Acts as its own click dispatcher: every listener created in the constructor calls back into this
 * instance with its source id.
 */
public class RvDocumentBindingImpl extends RvDocumentBinding  implements com.torronix.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have ids but no binding expression, so mapBindings still gives them a
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clImages gets slot 10, the slot passed to the superclass constructor as the first view.
        sViewsWithIds.put(R.id.clImages, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Attached to ivDelete; it dispatches with source id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to ivFront; it dispatches with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to ivBackSide; it dispatches with source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public RvDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10: the root, nine bound views and
        // clImages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RvDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag each bound view carried while its slot was being located, leaving the
        // views' tags empty.
        this.ivBackSide.setTag(null);
        this.ivDelete.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFront.setTag(null);
        this.tvIssue.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.torronix.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.torronix.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.torronix.generated.callback.OnClickListener(this, 2);
        // The field initializer sets every dirty bit, but invalidateAll replaces that with exactly
        // 0x2. The first binding pass therefore still passes the 0x3 mask and also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 already makes
        // executeBindings refresh everything that 0x1 would.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the branch bits above 0x3.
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
        // 2 is the variable id of model, matching the id that setModel notifies. Any other id
        // returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setModel((com.torronix.models.logindata.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.logindata.Document Model) {
        // The model is stored before the lock is taken. Only the dirty bit is updated under
        // synchronization.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed, before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setModel call made during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetExpiryDataGetFormattedExpiryDate = null;
        boolean modelShowExpiryDate = false;
        java.lang.String modelCertificateNumber = null;
        int tvIssueVISIBLEIsModelshowIssueDateGONE = 0;
        java.lang.String modelGetRequiredDocumentGetName = null;
        java.lang.String tvDescAndroidStringExpirationDateModelGetFormattedExpiryDate = null;
        boolean modelfrontImageIsStringNotNull = false;
        boolean modelFrontImageIsStringStringEmpty = false;
        java.lang.String modelfrontImageIsString = null;
        java.lang.String tvIssueAndroidStringIssueDateModelGetFormattedIssueDate = null;
        com.torronix.views.uploaddocuments.DocumentsData modelGetRequiredDocument = null;
        int tvFrontModelFrontImageIsStringStringEmptyGONEVISIBLE = 0;
        // Reads mModel once, so every value in this pass comes from the same model even if
        // setModel runs meanwhile.
        com.torronix.models.logindata.Document model = mModel;
        boolean modelshowIssueDate = false;
        java.lang.String modelGetIssueDate = null;
        java.lang.String modelGetIssueDateGetFormattedIssueDate = null;
        int tvDescVISIBLEIsModelShowExpiryDateGONE = 0;
        java.lang.String modelGetExpiryDate = null;
        java.lang.String modelfrontImageIs = null;
        int tvBackModelBackImageIsStringStringEmptyGONEVISIBLE = 0;
        java.lang.String modelBackImageIsString = null;
        boolean modelBackImageIsStringStringEmpty = false;
        boolean modelBackImageIsStringNotNull = false;

        // 0x3 means either the model changed (0x1) or everything was invalidated (0x2); either way
        // all model-derived values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and every boolean stays false, so both
                // date rows end GONE and both image rows end VISIBLE.
                if (model != null) {
                    // read model.certificateNumber
                    modelCertificateNumber = model.getCertificateNumber();
                    // read model.frontImageIs()
                    modelfrontImageIs = model.frontImageIs();
                    // read model.frontImageIs()
                    modelfrontImageIsString = model.frontImageIs();
                    // read model.expiryDate
                    modelGetExpiryDate = model.getExpiryDate();
                    // read model.requiredDocument
                    modelGetRequiredDocument = model.getRequiredDocument();
                    // read model.showExpiryDate
                    modelShowExpiryDate = model.showExpiryDate();
                    // read model.issueDate
                    modelGetIssueDate = model.getIssueDate();
                    // read model.showIssueDate
                    modelshowIssueDate = model.showIssueDate();
                    // read model.backImageIs()
                    modelBackImageIsString = model.backImageIs();
                }


                // Bits 0x20 and 0x10 record whether the expiry date was shown or hidden in this
                // pass; the view updates below test only 0x3 and 0x2.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelShowExpiryDate) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bits 0x80 and 0x40 do the same for the issue date.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelshowIssueDate) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read com.torronix.utils.StringUtilitiesKt.getFormattedDate(model.expiryDate)
                        modelGetExpiryDataGetFormattedExpiryDate = com.torronix.utils.StringUtilitiesKt.getFormattedDate(modelGetExpiryDate);
                    // read model.showExpiryDate ? View.VISIBLE : View.GONE
                    tvDescVISIBLEIsModelShowExpiryDateGONE = ((modelShowExpiryDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read com.torronix.utils.StringUtilitiesKt.getFormattedDate(model.issueDate)
                        modelGetIssueDateGetFormattedIssueDate = com.torronix.utils.StringUtilitiesKt.getFormattedDate(modelGetIssueDate);
                    // read model.showIssueDate ? View.VISIBLE : View.GONE
                    tvIssueVISIBLEIsModelshowIssueDateGONE = ((modelshowIssueDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read model.frontImageIs() != null
                    modelfrontImageIsStringNotNull = (modelfrontImageIsString) != null;

                // The empty check runs only for a non-null path. A null front image therefore
                // counts as not empty and stays VISIBLE, while "" turns ivFront and tvFront GONE.
                if (modelfrontImageIsStringNotNull) {
                        // read model.frontImageIs().isEmpty()
                        modelFrontImageIsStringStringEmpty = (modelfrontImageIsString).isEmpty();
                }

                // Bits 0x8 and 0x4 record the empty or non-empty front-image branch.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelFrontImageIsStringStringEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A model without a required document leaves tvName with null text.
                if (modelGetRequiredDocument != null) {
                    // read model.requiredDocument.getName()
                    modelGetRequiredDocumentGetName = modelGetRequiredDocument.getName();
                }

                    // read model.backImageIs() != null
                    modelBackImageIsStringNotNull = (modelBackImageIsString) != null;

                // Applies the same null-then-empty rule to the back image, which controls
                // ivBackSide and tvBack.
                if (modelBackImageIsStringNotNull) {
                        // read model.backImageIs().isEmpty()
                        modelBackImageIsStringStringEmpty = (modelBackImageIsString).isEmpty();
                }

                // Bits 0x200 and 0x100 record the empty or non-empty back-image branch.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelBackImageIsStringStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read ("Expiration Date : ") + (com.torronix.utils.StringUtilitiesKt.getFormattedDate(model.expiryDate))
                        tvDescAndroidStringExpirationDateModelGetFormattedExpiryDate = ("Expiration Date : ") + (modelGetExpiryDataGetFormattedExpiryDate);

                        // read ("Issue Date : ") + (com.torronix.utils.StringUtilitiesKt.getFormattedDate(model.issueDate))
                        tvIssueAndroidStringIssueDateModelGetFormattedIssueDate = ("Issue Date : ") + (modelGetIssueDateGetFormattedIssueDate);

                    // read model.frontImageIs() is empty ? View.GONE : View.VISIBLE
                    tvFrontModelFrontImageIsStringStringEmptyGONEVISIBLE = ((modelFrontImageIsStringStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read model.backImageIs() is empty ? View.GONE : View.VISIBLE
                    tvBackModelBackImageIsStringStringEmptyGONEVISIBLE = ((modelBackImageIsStringStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every model-derived view update is applied together under the same 0x3 condition that
        // guarded the computations.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBackSide.setVisibility(tvBackModelBackImageIsStringStringEmptyGONEVISIBLE);
            // Both images use the same placeholder drawable, passed to setImageUrl along with the
            // image path.
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivBackSide, modelBackImageIsString, AppCompatResources.getDrawable(ivBackSide.getContext(), R.drawable.upload_doc_front));
            this.ivFront.setVisibility(tvFrontModelFrontImageIsStringStringEmptyGONEVISIBLE);
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivFront, modelfrontImageIs, AppCompatResources.getDrawable(ivFront.getContext(), R.drawable.upload_doc_front));
            this.tvBack.setVisibility(tvBackModelBackImageIsStringStringEmptyGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescAndroidStringExpirationDateModelGetFormattedExpiryDate);
            this.tvDesc.setVisibility(tvDescVISIBLEIsModelShowExpiryDateGONE);
            this.tvFront.setVisibility(tvFrontModelFrontImageIsStringStringEmptyGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, tvIssueAndroidStringIssueDateModelGetFormattedIssueDate);
            this.tvIssue.setVisibility(tvIssueVISIBLEIsModelshowIssueDateGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelGetRequiredDocumentGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, modelCertificateNumber);
        }
        // Listeners are attached only on a full invalidation. A model swap does not need them
        // reattached, because they read mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBackSide.setOnClickListener(mCallback1);
            this.ivDelete.setOnClickListener(mCallback2);
            this.ivFront.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.torronix.models.logindata.Document model = mModel;


        // The three cases share one shape: null-check the model, null-check its onItemClick, then
        // call it with the clicked view, the model's adapter position and an empty string.
        boolean modelNotNull = false;
        boolean modelNotNull2 = false;
        boolean modelNotNull3 = false;
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelGetOnItemClick = null;
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelGetOnItemClick2 = null;
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelGetOnItemClick3 = null;
        boolean modelGetOnItemClickNotNull2 = false;
        boolean modelGetOnItemClickNotNull3 = false;
        boolean modelGetOnItemClickNotNull4 = false;
        // The case is chosen by the id given to each listener in the constructor. Because the
        // handler is the same for all three, the clicked view is what tells them apart.
        switch (sourceId) {
            // Source id 3 comes from ivDelete.
            case 3: {
                // model != null

                modelNotNull2 = (model) != null;
                // model.onItemClick != null
                modelGetOnItemClickNotNull2 = false;
                // model.onItemClick
                modelGetOnItemClick2 = null;

                if (modelNotNull2) {
                    // model.onItemClick
                    modelGetOnItemClick2 = model.getOnItemClick();

                    modelGetOnItemClickNotNull2 = (modelGetOnItemClick2) != null;
                }
                // A click on a card whose model or callback is null is dropped silently.
                if (modelGetOnItemClickNotNull2) {
                    // model.adapterPosition
                    modelGetOnItemClick2.onClick(callbackArg_0, model.getAdapterPosition(), "");
                }
                break;
            }
            // Source id 1 comes from ivFront.
            case 1: {
                // model != null

                modelNotNull = (model) != null;
                // model.onItemClick != null
                modelGetOnItemClickNotNull3 = false;
                // model.onItemClick
                modelGetOnItemClick = null;

                if (modelNotNull) {
                    // model.onItemClick
                    modelGetOnItemClick = model.getOnItemClick();

                    modelGetOnItemClickNotNull3 = (modelGetOnItemClick) != null;
                }
                if (modelGetOnItemClickNotNull3) {
                    // model.adapterPosition
                    modelGetOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                }
                break;
            }
            // Source id 2 comes from ivBackSide.
            case 2: {
                // model != null

                modelNotNull3 = (model) != null;
                // model.onItemClick != null
                modelGetOnItemClickNotNull4 = false;
                // model.onItemClick
                modelGetOnItemClick3 = null;

                if (modelNotNull3) {
                    // model.onItemClick
                    modelGetOnItemClick3 = model.getOnItemClick();

                    modelGetOnItemClickNotNull4 = (modelGetOnItemClick3) != null;
                }
                if (modelGetOnItemClickNotNull4) {
                    // model.adapterPosition
                    modelGetOnItemClick3.onClick(callbackArg_0, model.getAdapterPosition(), "");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
