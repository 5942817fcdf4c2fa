/*
 * Binds a CardModel to a card row: a radio icon, a holder name line, a card number line and an
 * expiry line, plus a click on the whole row. setModel marks bit 0x1 and requests a rebind;
 * executeBindings then reads the model once, turns its flags into visibilities and a drawable, and
 * writes all four content views together. invalidateAll sets bit 0x2, which also attaches the row
 * click listener, so the listener is attached on the first pass from the constructor. Clicks go
 * through mCallback51 to _internalCallbackOnClick, which reads the current model at click time and
 * forwards to its OnItemClick.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets one OnClickListener instance route clicks back into
 * _internalCallbackOnClick with a source id.
 */
public class ItemCardBindingImpl extends ItemCardBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No table is needed: none of the five views has an id, and all are reached through
        // binding slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout root at 0, the ImageView at 1 and the three TextViews at 2
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.torronix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone causes a full rebind: the model block tests mask 0x3, which
                // includes 0x2, and the listener block tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2, the model variable, is accepted; any other id returns false so the caller
        // knows it was not consumed.
        boolean variableSet = false;
        switch (variableId) {
            // 2 is the binding id of the model variable
            case 2 :
                // The cast throws ClassCastException if the value is not a CardModel.
                setModel((com.torronix.models.CardModel) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.CardModel Model) {
        // Stored before the flag is raised, so the pass that the flag triggers reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 rebinds the content views but not the click listener, because 0x1 & 0x2 is
            // 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2, the model, changed.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel arriving during the pass
            // raises new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCardHolderName = null;
        int modelShowCardHolderViewVISIBLEViewGONE = 0;
        int modelShowCardDetailsViewVISIBLEViewGONE = 0;
        java.lang.String modelExpiryToShow = null;
        boolean modelShowCardHolder = false;
        java.lang.String modelCardNumberToShow = null;
        boolean modelSelected = false;
        android.graphics.drawable.Drawable modelSelectedJavaLangObjectNullMBoundView1AndroidDrawableIcRadioActiveMBoundView1AndroidDrawableIcRadioInactive = null;
        boolean modelSavedCard = false;
        // Read once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.torronix.models.CardModel model = mModel;

        // Runs when the model changed (0x1) or on full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts null, booleans false. For
                // example, showCardHolder false makes the holder line GONE, isSavedCard false
                // hides both number and expiry, and isSelected false picks ic_radio_inactive.
                if (model != null) {
                    // read model.showCardHolder()
                    modelShowCardHolder = model.showCardHolder();
                    // read model.cardNumberToShow()
                    modelCardNumberToShow = model.cardNumberToShow();
                    // read model.isSavedCard()
                    modelSavedCard = model.isSavedCard();
                    // read model.getCardHolderName()
                    modelCardHolderName = model.getCardHolderName();
                    // read model.isSelected()
                    modelSelected = model.isSelected();
                    // read model.expiryToShow()
                    modelExpiryToShow = model.expiryToShow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which way each condition went in bits 0x4 to 0x80 of the local copy,
                // following the flag mapping at the end of the class.
                if(modelShowCardHolder) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelSavedCard) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The holder name line is shown only when showCardHolder() is true.
                modelShowCardHolderViewVISIBLEViewGONE = ((modelShowCardHolder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // One value drives both the card number and the expiry lines, so they are always
                // shown or hidden together.
                modelShowCardDetailsViewVISIBLEViewGONE = ((modelSavedCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Loaded through AppCompatResources with the ImageView's own context so the
                // drawable resolves against that view's theme.
                modelSelectedJavaLangObjectNullMBoundView1AndroidDrawableIcRadioActiveMBoundView1AndroidDrawableIcRadioInactive = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((modelSelected) ? com.torronix.R.drawable.ic_radio_active : com.torronix.R.drawable.ic_radio_inactive));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation; the listener reads mModel when clicked, so a
            // model change does not require reattaching it.
            this.mboundView0.setOnClickListener(mCallback51);
        }
        // Text and visibility are written in the same pass, so a hidden line still gets its latest
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelSelectedJavaLangObjectNullMBoundView1AndroidDrawableIcRadioActiveMBoundView1AndroidDrawableIcRadioInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCardHolderName);
            this.mboundView2.setVisibility(modelShowCardHolderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCardNumberToShow);
            this.mboundView3.setVisibility(modelShowCardDetailsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelExpiryToShow);
            this.mboundView4.setVisibility(modelShowCardDetailsViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.torronix.models.CardModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getOnItemClick()
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelGetOnItemClick = null;
        // model.getOnItemClick() != null
        boolean modelGetOnItemClickJavaLangObjectNull = false;
        // model.getAdapterPosition()
        int modelGetAdapterPosition = 0;



        // The model is read at click time; with no model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            modelGetOnItemClick = model.getOnItemClick();

            modelGetOnItemClickJavaLangObjectNull = (modelGetOnItemClick) != (null);
            // With no OnItemClick on the model the click is also ignored.
            if (modelGetOnItemClickJavaLangObjectNull) {


                modelGetAdapterPosition = model.getAdapterPosition();


                // sourceId is not checked because there is only one listener; the row view, the
                // model's adapter position and an empty string are passed on.
                modelGetOnItemClick.onClick(callbackArg_0, modelGetAdapterPosition, "");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !model.isSelected()
        flag 3 (0x8L): model.isSelected()
        flag 4 (0x10L): !model.isSavedCard()
        flag 5 (0x20L): model.isSavedCard()
        flag 6 (0x40L): !model.showCardHolder()
        flag 7 (0x80L): model.showCardHolder()
    flag mapping end*/
}
