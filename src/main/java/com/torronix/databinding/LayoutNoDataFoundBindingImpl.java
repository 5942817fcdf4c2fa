/*
 * Shows or hides the single root view of the empty-state layout according to the isVisible flag.
 * setIsVisible stores the value, sets dirty bit 0x1 and requests a rebind, and executeBindings
 * turns the flag into VISIBLE or GONE on the root. The first pass comes from invalidateAll and
 * runs with isVisible false, so it hides the root.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNoDataFoundBindingImpl extends LayoutNoDataFoundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; the root in slot 0 is the only bound view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutNoDataFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutNoDataFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 covers the first pass, and executeBindings acts when 0x1 or 0x2 is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is isVisible. A null value fails unboxing with NullPointerException, and a
        // non-Boolean fails the cast.
        if (1 == variableId) {
            setIsVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView0AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        // Read once, so the whole pass uses a single value.
        boolean isVisible = mIsVisible;

        if ((dirtyFlags & 0x3L) != 0) {


            // read isVisible ? View.VISIBLE : View.GONE
            mboundView0AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Notes the chosen branch in the local copy: 0x8 for visible, 0x4 for hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(mboundView0AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
}
