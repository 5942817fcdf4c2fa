/*
 * Binds one bank_model row to a BankModel. It shows the name as the input's hint and as the link
 * text, and switches between a text-input block and a checkbox row. It draws a checked or
 * unchecked icon and keeps the edit text in two-way sync with the model's input ObservableField.
 * Dirty bits are 0x1 for the input field changing, 0x2 for the model being replaced and 0x4 for a
 * full invalidation. The input field is watched in slot 0 through updateRegistration, so its
 * changes arrive via onFieldChange. Checkbox-row clicks go through mCallback1 to
 * _internalCallbackOnClick, which hands the row's adapter position to the model's item-click
 * handler.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class BankModelBindingImpl extends BankModelBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all seven mapped views are tagged; no view is found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText etInput;
    @NonNull
    private final android.view.View viewDivider;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.input.get()
            //         is model.input.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torronix.models.BankModel model = mModel;
            // model.input != null
            boolean modelInputJavaLangObjectNull = false;
            // model.input
            androidx.databinding.ObservableField<java.lang.String> modelInput = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInput = model.getInput();

                modelInputJavaLangObjectNull = (modelInput) != (null);
                if (modelInputJavaLangObjectNull) {




                    modelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BankModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6, all read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // parent class inflate() method implementation
    private BankModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: model.input, registered in slot 0 during executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // initialize views
        this.etBank.setTag(null);
        this.ivCheckBox.setTag(null);
        this.llCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etInput = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.etInput.setTag(null);
        this.viewDivider = (android.view.View) bindings[6];
        this.viewDivider.setTag(null);
        this.tvLink.setTag(null);
        // set root
        setRootTag(root);
        // listener callbacks
        this.mCallback1 = new com.torronix.generated.callback.OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7, 0x6 and 0x4 masks, so the first pass reads every value and
                // also installs the listener and the text watcher.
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
        // Id 2 is the model variable, matching notifyPropertyChanged(2) in setModel. Other ids
        // return false.
        if (2 == variableId) {
            setModel((com.torronix.models.BankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.BankModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model sets 0x2, which re-reads name, checked, showCheckBox and input. It does
            // not reinstall the click listener or the watcher, which wait for 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInput(androidx.databinding.ObservableField<java.lang.String> ModelInput, int fieldId) {
        // 0 is the "all properties" field id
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
        // Copying and clearing under the lock keeps bits raised during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.input.get()
        java.lang.String modelInputGet = null;
        // model
        com.torronix.models.BankModel model = mModel;
        // model.name
        java.lang.String modelName = null;
        // !model.showCheckBox() ? View.VISIBLE : View.GONE
        int viewVisibilityViewVISIBLEViewGONE = 0;
        // model.checked
        boolean modelChecked = false;
        // model.input
        androidx.databinding.ObservableField<java.lang.String> modelInput = null;
        // model.showCheckBox()
        boolean modelShowCheckBox = false;
        // model.showCheckBox() ? View.VISIBLE : View.GONE
        int modelShowCheckBoxRViewVISIBLERViewGONE = 0;
        // model.checked ? R.drawable.ic_checked : R.drawable.ic_unchecked
        android.graphics.drawable.Drawable modelCheckedRDrawableIcCheckedRDrawableIcUncheckedAndroidGraphicsDrawableDrawable = null;

        // Any of the three bits means some displayed value may be stale.
        if ((dirtyFlags & 0x7L) != 0) {


            // A pure input change (0x1 alone) skips this block, so name, icon and visibilities
            // keep their last values and only the text is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves name null and both booleans false. The result is an
                // unchecked icon, a GONE checkbox row, and a VISIBLE etBank and divider.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.checked
                    modelChecked = model.isChecked();
                    // read model.showCheckBox()
                    modelShowCheckBox = model.showCheckBox();
                }
                // These branch bits are set only on the local copy and are not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelShowCheckBox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read AppCompatResources.getDrawable(ivCheckBox.getContext(), model.checked ? R.drawable.ic_checked : R.drawable.ic_unchecked)
                modelCheckedRDrawableIcCheckedRDrawableIcUncheckedAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), (modelChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked));
                // read !model.showCheckBox()
                boolean notModelShowCheckBox = !modelShowCheckBox;
                // read model.showCheckBox() ? View.VISIBLE : View.GONE
                modelShowCheckBoxRViewVISIBLERViewGONE = ((modelShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(notModelShowCheckBox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !model.showCheckBox() ? View.VISIBLE : View.GONE
                viewVisibilityViewVISIBLEViewGONE = ((notModelShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null model leaves modelInput null. Registering null in slot 0 then stops the
            // previous model's field from triggering rebinds.
            if (model != null) {
                // read model.input
                modelInput = model.getInput();
            }
            updateRegistration(0, modelInput);

            if (modelInput != null) {
                // read model.input.get()
                modelInputGet = modelInput.get();
            }
        }
        // Worked case: showCheckBox true gives llCheckBox VISIBLE and etBank plus the divider
        // GONE; false gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etBank.setVisibility(viewVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, modelCheckedRDrawableIcCheckedRDrawableIcUncheckedAndroidGraphicsDrawableDrawable);
            this.llCheckBox.setVisibility(modelShowCheckBoxRViewVISIBLERViewGONE);
            this.etInput.setHint(modelName);
            this.viewDivider.setVisibility(viewVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, modelName);
        }
        // Only a full invalidation installs the click listener, the copy restriction and the text
        // watcher; a model swap keeps the ones already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llCheckBox.setOnClickListener(mCallback1);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etInput, true);
            // Only the after-change inverse listener is passed; the other three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        // The text is pushed on any of the three bits, so text typed by the user comes back
        // through textAttrChanged, 0x1 and this line.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, modelInputGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getOnItemClick()
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelGetOnItemClick = null;
        // model.getOnItemClick() != null
        boolean modelGetOnItemClickJavaLangObjectNull = false;
        // model.getAdapterPosition()
        int modelAdapterPosition = 0;
        // model
        com.torronix.models.BankModel model = mModel;



        // If the model or its OnItemClick is null, the click is ignored. Otherwise it calls
        // onClick(view, adapterPosition, ""). sourceId is not checked because only one callback
        // exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            modelGetOnItemClick = model.getOnItemClick();

            modelGetOnItemClickJavaLangObjectNull = (modelGetOnItemClick) != (null);
            if (modelGetOnItemClickJavaLangObjectNull) {


                modelAdapterPosition = model.getAdapterPosition();

                modelGetOnItemClick.onClick(callbackArg_0, modelAdapterPosition, "");
            }
        }
    }
}
