/*
 * Fills a checkbox row from an Option (label, enabled state and checked state) and routes clicks
 * on both the checkbox and the surrounding layout to the model's OnItemClick callback. setModel
 * flags a change and requests a rebind; executeBindings applies the values in one pass. The two
 * click listeners are installed only on the full pass scheduled by invalidateAll. Each click reads
 * mModel at that moment rather than a captured model, so a row that has been rebound reports its
 * current Option and adapter position.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOptionCheckboxBindingImpl extends ItemOptionCheckboxBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id mapping; the two slots hold the root layout and the checkbox.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public ItemOptionCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOptionCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes inside an Option do not refresh the row until
        // setModel or invalidateAll runs.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.cbContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.torronix.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.torronix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so this full pass refreshes the values as well as
                // installing the listeners.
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
            // A model change refreshes label, enabled and checked state but not the listeners,
            // since 0x1 & 0x2 is zero; the listeners from the first pass keep working because they
            // read mModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed.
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



                // With a null model the defaults apply: no label, unchecked and disabled.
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
            this.cbContent.setEnabled(modelEnabledInit);
            // The checked adapter does nothing when the state already matches, so rebinding does
            // not fire a needless change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContent, modelSelectedInit);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cbContent.setOnClickListener(mCallback44);
            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mModel once keeps both branches on the same model even if setModel runs during
        // the click.
        com.torronix.models.Option model = mModel;

        switch(sourceId) {
            case 2: {
                // checkbox click
                if (model != null) {
                    com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        // Both branches send the adapter position and an empty string, so the
                        // receiver can tell the checkbox from the row only by the view argument.
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            case 1: {
                // row click
                if (model != null) {
                    com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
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
