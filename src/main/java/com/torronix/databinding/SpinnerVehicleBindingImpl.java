/*
 * Shows the DummyModel's string, passed through StringUtilitiesKt.capitalize, as the text of the
 * layout's single root AppCompatTextView. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * and writes the text when either is set. mDirtyFlags is shared by these paths and is read and
 * written under synchronized(this).
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.recycleradapter.DummyModel;
import com.torronix.utils.StringUtilitiesKt;

public class SpinnerVehicleBindingImpl extends SpinnerVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public SpinnerVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array; slot 0 is the root text view, and with sIncludes and
        // sViewsWithIds null no other view is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced by the full-rebind
                // bit; the 0x3 mask in executeBindings covers both.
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
        // Only id 2 is routed to setModel; any other id returns false, and a value that is not a
        // DummyModel throws ClassCastException on the cast.
        if (2 == variableId) {
            setModel((DummyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DummyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2 on this binding before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelString = null;
        com.torronix.recycleradapter.DummyModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelString stays null and that null is what capitalize
                // receives.
                if (model != null) {
                    // read model.string
                    modelString = model.getString();
                }


                // read StringUtilitiesKt.capitalize(model.string)
                modelString = StringUtilitiesKt.capitalize(modelString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both the model bit and the full-rebind bit; for example, setModel alone
            // leaves dirtyFlags at 0x1, and 0x1 & 0x3 is non-zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelString);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
