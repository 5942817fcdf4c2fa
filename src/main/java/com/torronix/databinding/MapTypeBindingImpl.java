/*
 * Wires the views of map_type into MapTypeBinding through a static table from view id to array
 * slot. The table fills a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4 are
 * the other views. The private constructor then casts each slot into the matching parent field.
 * Pending state lives in mDirtyFlags, which is read and written only inside blocks synchronized on
 * this. invalidateAll sets 0x1 and requests a rebind, and executeBindings just zeroes the flags.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class MapTypeBindingImpl extends MapTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide the cast order below. For example, btnGoogleMap is put at 3, so
        // bindings[3] is cast to AppCompatTextView for the btnGoogleMap field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCancel, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.btnGoogleMap, 3);
        sViewsWithIds.put(R.id.btnWazeMap, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MapTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is one more than the highest slot in the table, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to LinearLayout and its tag is cleared before setRootTag ties this
        // binding to the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first bind pass after construction runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all bits are set. The constructor's invalidateAll, which runs after this
     * initializer, replaces that value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
