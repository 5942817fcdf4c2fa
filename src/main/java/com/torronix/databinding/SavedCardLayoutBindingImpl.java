/*
 * Binds one saved-card row. setModel stores a DataX, and executeBindings writes its getNameAndDate
 * text into tvCardCompany and its getLast4 text into tvLastDigit. Taps on the radio button and on
 * the delete icon come back through _internalCallbackOnClick as source ids 1 and 2; both pass the
 * model's adapter position to its item-click listener. Dirty bit 0x1 (model) and bit 0x2 (full
 * rebind) decide whether the texts, the listeners or both are refreshed on the next pass.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class SavedCardLayoutBindingImpl extends SavedCardLayoutBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_cardNumber has no expression, so it is found by id and stored at index 5, the last
        // slot of the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cardNumber, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCardClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickCallback;

    public SavedCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root clMainCards, 1 the radio button, 2 the delete icon, 3 the last
        // digits, 4 the card company and 5 the card number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // tvCardNumber is not cleared here because it was found through sViewsWithIds and no
        // marker was set on it.
        this.ckCard.setTag(null);
        this.clMainCards.setTag(null);
        this.ivDelete.setTag(null);
        this.tvCardCompany.setTag(null);
        this.tvLastDigit.setTag(null);
        setRootTag(root);
        // listeners
        mCardClickCallback = new com.torronix.generated.callback.OnClickListener(this, 1);
        mDeleteClickCallback = new com.torronix.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so both click listeners are attached before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both masks (0x3 and 0x2), so it refreshes the texts and
                // attaches the listeners again.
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
        boolean variableSet = true;
        // 2 is the variable id for model. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setModel((com.torronix.models.fetchCardModel.DataX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.fetchCardModel.DataX Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, so the texts are refreshed but the listeners keep the instances
            // already attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during binding mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torronix.models.fetchCardModel.DataX model = mModel;
        java.lang.String modelLast4 = null;
        java.lang.String modelNameAndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both texts are set to null, which clears tvCardCompany and
                // tvLastDigit.
                if (model != null) {
                    // read model.getLast4()
                    modelLast4 = model.getLast4();
                    // read model.getNameAndDate()
                    modelNameAndDate = model.getNameAndDate();
                }
        }
        // The listener instances are fixed and never change, so they only need attaching on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ckCard.setOnClickListener(mCardClickCallback);
            this.ivDelete.setOnClickListener(mDeleteClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvCardNumber gets no text from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardCompany, modelNameAndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDigit, modelLast4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Source 1 is the radio button and source 2 the delete icon. Both cases make the same
        // call, so the receiving listener can tell them apart only by callbackView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.torronix.models.fetchCardModel.DataX model = mModel;
                // model.onItemClick
                com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = null;



                // A null model ignores the tap.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    if (modelOnItemClick != null) {
                        // Passes the tapped view, the model's adapter position and an empty
                        // string.
                        modelOnItemClick.onClick(callbackView, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.onItemClick
                com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = null;
                // model
                com.torronix.models.fetchCardModel.DataX model = mModel;



                // The same guard as case 1: no model, or a null listener, means the tap does
                // nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnItemClick = model.getOnItemClick();

                    if (modelOnItemClick != null) {
                        // Identical to the radio-button path, so only callbackView shows that the
                        // tap came from the delete icon.
                        modelOnItemClick.onClick(callbackView, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
