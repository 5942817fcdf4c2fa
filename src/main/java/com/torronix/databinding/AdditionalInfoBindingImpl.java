/*
 * Binds the additional_info layout, calling BindingAdapters.disableCopyEditText with a constant
 * true on each of its thirteen id-less edit texts during the first pass. The layout has no
 * variables or observables, so the only thing that drives executeBindings is the single flag bit
 * set by invalidateAll from the constructor. After that pass, the adapters run again only if
 * invalidateAll is called again. Views with ids come from sViewsWithIds at slots 14 to 17 and are
 * handed to the superclass.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.utils.BindingAdapters;

public class AdditionalInfoBindingImpl extends AdditionalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 17 come after the tagged root and edit texts at 0 to 13, which is why
        // mapBindings is sized 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.nsvAdditionalInfo, 15);
        sViewsWithIds.put(R.id.tvDesc, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The edit texts have no ids, so these private fields are their only handles in the binding.
     */
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView10;
    @NonNull
    private final AppCompatEditText mboundView11;
    @NonNull
    private final AppCompatEditText mboundView12;
    @NonNull
    private final AppCompatEditText mboundView13;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;
    @NonNull
    private final AppCompatEditText mboundView4;
    @NonNull
    private final AppCompatEditText mboundView5;
    @NonNull
    private final AppCompatEditText mboundView6;
    @NonNull
    private final AppCompatEditText mboundView7;
    @NonNull
    private final AppCompatEditText mboundView8;
    @NonNull
    private final AppCompatEditText mboundView9;

    public AdditionalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is ever registered through updateRegistration, so no
        // observable can mark a flag.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[17]
            , (AppCompatImageView) bindings[14]
            , (NestedScrollView) bindings[15]
            , (AppCompatTextView) bindings[16]
            );
        // Each view's layout tag is cleared after lookup, so the app can use View tags freely.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings tests; this runs from the constructor,
                // so the all-ones starting value never reaches a bind pass.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots, the switch has no cases and every change report returns false.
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
        // The constant true has no source that can change, so only a fresh invalidateAll brings
        // this block back; each call handles one edit text.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.disableCopyEditText(this.mboundView1, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView10, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView11, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView12, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView13, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView2, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView3, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView4, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView5, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView6, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView7, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView8, (boolean) true);
            BindingAdapters.disableCopyEditText(this.mboundView9, (boolean) true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
