/*
 * Binds a Content model to one CheckBox: the title becomes its label and isChecked() sets its
 * checked state. A tap is forwarded to the model's onItemClick handler with the tag "checkedBox".
 * setModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both
 * bits under the lock, rewrites text and checked state for either bit, and attaches the click
 * listener only for 0x2. The constructor calls invalidateAll, so the listener is attached on the
 * first bind.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.generated.callback.OnClickListener;

public class ItemContentCheckboxBindingImpl extends ItemContentCheckboxBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContentCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: index 0 is the root ConstraintLayout and 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContentCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.cbContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Runs after mCallback19 is created, because the full refresh it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the 0x2 bit alone. Because 0x2 lies inside the
                // 0x3 mask, text and checked state are still rewritten.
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            // Id 2 is the only accepted variable; an object that is not a Content fails this cast
            // with ClassCastException.
            setModel((com.torronix.models.bookingmodel.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.bookingmodel.Content Model) {
        // Stores the model, sets bit 0x1 under the lock, notifies property 2 and schedules a
        // rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed per field, so edits inside the same Content object appear only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so bits set during the bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetTitle = null;
        boolean modelIsChecked = false;
        com.torronix.models.bookingmodel.Content model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the label is set to null and the box is unchecked.
                if (model != null) {
                    // read model.title
                    modelGetTitle = model.getTitle();
                    // read model.isChecked()
                    modelIsChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbContent, modelGetTitle);
            // Runs on every model change, so after each bind the box shows the bound model's
            // isChecked(), whatever taps came before.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContent, modelIsChecked);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cbContent.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback19;
    /**
     * There is only one click source, so sourceId is not checked. mModel is read once; if it or
     * its onItemClick is null the tap is dropped. Otherwise the handler gets the view, the adapter
     * position and "checkedBox".
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torronix.models.bookingmodel.Content model = mModel;
        // model.onItemClick != null
        boolean modelOnItemClickJavaLangObjectNull = false;
        // model != null



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // model.onItemClick
            com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
            // model.onItemClick != null
            modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
            if (modelOnItemClickJavaLangObjectNull) {




                modelOnItemClick.onClick((((android.view.View)(callbackArg_0))), model.getAdapterPosition(), "checkedBox");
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
