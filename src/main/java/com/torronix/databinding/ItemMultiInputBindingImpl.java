/*
 * Binds an Option model to one text field inside a constraint layout, in both directions: model
 * values fill the field's hint, enabled state, max length and text, and edits are written back
 * into the model's answerMulti observable. setModel and changes to that observable set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. The inverse listener is attached on the
 * full pass only, so typing updates answerMulti, which marks the text dirty again.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class ItemMultiInputBindingImpl extends ItemMultiInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the text input layout's id to slot 2 of the bindings array, which the private
        // constructor casts to TextInputLayout.
        sViewsWithIds.put(R.id.tilSingleInput, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSingleInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.answerMulti
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSingleInput);
            com.torronix.models.Option model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelAnswerMulti = model.getAnswerMulti();
                if (modelAnswerMulti != null) {
                    modelAnswerMulti.set(textString);
                }
            }
        }
    };

    public ItemMultiInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root layout, 1 the edit text and 2 the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 is model.answerMulti, registered in executeBindings
        // and reported back through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.etSingleInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled before the row is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4 set, yet a full pass still refreshes
                // everything: 0x4 & 0x6 and 0x4 & 0x7 are both non-zero.
                mDirtyFlags = 0x4L;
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
        // Id 2 is the model variable; any other id returns false so the caller learns this layout
        // has no such variable.
        if (2 == variableId) {
            setModel((com.torronix.models.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.Option Model) {
        this.mModel = Model;
        synchronized(this) {
            // With only 0x2 set, the next pass re-reads hint, enabled, max length and text but
            // skips re-attaching the text watcher, because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnswerMulti((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnswerMulti(androidx.databinding.ObservableField<java.lang.String> ModelAnswerMulti, int fieldId) {
        // Only a fieldId of 0 marks the text dirty; returning true makes the base class request a
        // rebind, while false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock means changes that arrive during
            // this pass set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAnswerMulti = null;
        com.torronix.models.Option model = mModel;
        java.lang.String modelOption = null;
        int modelMaxLengthJavaLangObjectNullInteger = 0;
        boolean modelEnabledInit = false;
        java.lang.Integer modelMaxLength = null;
        androidx.databinding.ObservableField<java.lang.String> modelAnswerMultiAndroidxDatabindingObservableFieldJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.maxLength
                    modelMaxLength = model.getMaxLength();
                    // read model.option
                    modelOption = model.getOption();
                    // read model.enabledInit
                    modelEnabledInit = model.isEnabledInit();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.maxLength)
                modelMaxLengthJavaLangObjectNullInteger = androidx.databinding.ViewDataBinding.safeUnbox(modelMaxLength);
            }


                // answerMulti is read on any dirty bit, including when only the observable itself
                // changed (0x1).
                if (model != null) {
                    // read model.answerMulti
                    modelAnswerMultiAndroidxDatabindingObservableFieldJavaLangString = model.getAnswerMulti();
                }
                // Points observation slot 0 at the current observable, so after a model swap the
                // old answerMulti no longer triggers rebinds; a null value just unregisters the
                // slot.
                updateRegistration(0, modelAnswerMultiAndroidxDatabindingObservableFieldJavaLangString);


                if (modelAnswerMultiAndroidxDatabindingObservableFieldJavaLangString != null) {
                    // read model.answerMulti.get()
                    modelAnswerMulti = modelAnswerMultiAndroidxDatabindingObservableFieldJavaLangString.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etSingleInput, true);
            // Attaches the inverse listener as an after-text-changed watcher; this happens only
            // under 0x4, so it stays in place across model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSingleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSingleInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.etSingleInput.setHint(modelOption);
            this.etSingleInput.setEnabled(modelEnabledInit);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etSingleInput, modelMaxLengthJavaLangObjectNullInteger);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text adapter leaves the field alone when its content already equals the value,
            // which stops a loop between this line and the inverse listener writing the same text
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSingleInput, modelAnswerMulti);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.answerMulti
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
