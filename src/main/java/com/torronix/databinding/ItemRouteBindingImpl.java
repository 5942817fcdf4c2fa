/*
 * Keeps one Pickup and writes its locationString into the row's single text view. setModel and
 * invalidateAll only mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits and clears them under the lock, and if either bit is set it reads the address and
 * sets the text. No observable fields are watched, so a changed Pickup only shows after setModel
 * or invalidateAll runs again.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.models.bookingmodel.Pickup;

/**
 * Binds a Pickup to one row of the route plan: the row shows the stop's address.
 */
public class ItemRouteBindingImpl extends ItemRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * mapBindings fills a two-slot array from the layout's tags: slot 0 holds the root
     * LinearLayout and slot 1 holds the text view.
     */
    public ItemRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the all-ones start value, so the
                // first pass sets the text even when no model has been given.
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
        // Only id 2 is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        // 2 is BR.model
        if (2 == variableId) {
            setModel((Pickup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Pickup Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. Example: after setModel(p) the flags are 0x1, or
            // 0x3 if a full rebind is still pending. Since 0x1 & 0x3 is non-zero, the next pass
            // reads p.locationString().
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pickup model = mModel;
        java.lang.String modelLocationString = null;

        // Both bits fall under mask 0x3. A null model leaves modelLocationString null, and setText
        // then clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.locationString()
                    modelLocationString = model.locationString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLocationString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
