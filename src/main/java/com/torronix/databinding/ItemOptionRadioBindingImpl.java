/*
 * Fills a radio button row from an Option (label, checked state and enabled state) and sends
 * clicks on the radio button or the surrounding layout to the model's OnItemClick callback with
 * the adapter position. setModel sets a dirty bit and requests a rebind, and executeBindings
 * applies the values in one pass. The two click listeners are attached only on the full pass that
 * invalidateAll schedules. A click looks up mModel when it happens, so the callback always sees
 * the model currently bound.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOptionRadioBindingImpl extends ItemOptionRadioBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id mapping is needed; mapBindings fills two slots, root layout and radio button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ItemOptionRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOptionRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: changes made inside the Option reach the view only after setModel
        // or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.cbContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torronix.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.torronix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps 0x3, so this full pass refreshes values and installs listeners
                // together.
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
            // A model change refreshes label, checked and enabled state only; 0x1 & 0x2 is zero,
            // so the listeners stay as first installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedInit = false;
        com.torronix.models.Option model = mModel;
        java.lang.String modelOption = null;
        boolean modelEnabledInit = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: no label, unchecked, disabled.
                if (model != null) {
                    // read model.selectedInit
                    modelSelectedInit = model.isSelectedInit();
                    // read model.option
                    modelOption = model.getOption();
                    // read model.enabledInit
                    modelEnabledInit = model.isEnabledInit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbContent, modelOption);
            // Checked state is set before enabled state here; the checked adapter skips the call
            // when the state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContent, modelSelectedInit);
            this.cbContent.setEnabled(modelEnabledInit);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed once, because each listener reads mModel when clicked rather than holding
            // a model.
            this.cbContent.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.torronix.models.Option model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onItemClick
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = null;
        // model.onItemClick != null
        boolean modelOnItemClickJavaLangObjectNull = false;
        // model.adapterPosition
        int modelAdapterPosition = 0;



        switch(sourceId) {
            case 2: {
                // radio button click
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnItemClick = model.getOnItemClick();

                    modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {


                        modelAdapterPosition = model.getAdapterPosition();

                        // Adapter position is read only once the callback exists; the empty string
                        // is the same as for a root click, so only the view argument separates the
                        // two.
                        modelOnItemClick.onClick(callbackArg_0, modelAdapterPosition, "");
                    }
                }
                break;
            }
            case 1: {
                // root click
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnItemClick = model.getOnItemClick();

                    modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {


                        modelAdapterPosition = model.getAdapterPosition();

                        modelOnItemClick.onClick(callbackArg_0, modelAdapterPosition, "");
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
