/*
 * Gives typed access to a question's text view and its checkbox RecyclerView under a LinearLayout
 * root, with no data to bind. The public constructor maps the view tree into a three-slot array
 * using the static id table. It then passes the two child views to the superclass and marks the
 * binding dirty. Pending state is one long guarded by the object lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings only resets it.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for R.layout.question_checkbox. The layout has no variables, so its views are only looked
 * up by id.
 */
public class QuestionCheckboxBindingImpl extends QuestionCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so the
        // two children take 1 and 2 and the array length passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.rvCheckBox, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuestionCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestionCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the table above: slot 2 is the RecyclerView and slot 1 the
        // TextView, and swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone is enough to make hasPendingBindings report true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so the result is true for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            // Resetting the flags under the same lock as invalidateAll ends the pending state, and
            // there are no views to update.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
