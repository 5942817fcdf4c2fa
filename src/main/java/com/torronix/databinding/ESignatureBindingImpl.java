/*
 * Concrete binding for the e_signature layout. The constructor walks the inflated tree once, puts
 * the root card in slot 0 and the six id-mapped views in slots 1 to 6, and passes them to the
 * parent's fields. The layout has no bound expressions and no observed fields, so a rebind pass
 * only clears the dirty flag that invalidateAll sets. hasPendingBindings therefore reports true
 * from construction until that pass has run.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class ESignatureBindingImpl extends ESignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns; the
        // constructor below casts each slot to a parent field, so changing a number here needs the
        // same change there.
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.clSignature, 2);
        sViewsWithIds.put(R.id.eSignature, 3);
        sViewsWithIds.put(R.id.llCancelSubmit, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btSubmit, 6);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;

    public ESignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ESignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.customer.signature.SignatureView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the lookup tag the layout put on the root card; setRootTag then records this
        // binding on the root so that bind() can find it again.
        this.cardRoot.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field count is 0, so no observable is ever registered and no slot can report a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
