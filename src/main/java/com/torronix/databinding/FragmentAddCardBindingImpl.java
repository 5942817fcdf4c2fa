/*
 * Concrete binding for fragment_add_card that wires its views and gives the model's adapter to the
 * layout's RecyclerView. The constructor maps the inflated tree into a ten-slot array, passes
 * slots 2 to 9 to the base fields, keeps slots 0 and 1 itself, and then calls invalidateAll.
 * setModel and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, and when either is set it reads
 * model.getAdapter() and passes the result to BindingAdapters.setRecyclerAdapter.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 (root) and 1 (RecyclerView)
        // have no entry because mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iv_creditcard, 3);
        sViewsWithIds.put(R.id.tv_cardListing, 4);
        sViewsWithIds.put(R.id.llCards, 5);
        sViewsWithIds.put(R.id.llAddnew, 6);
        sViewsWithIds.put(R.id.ivCard, 7);
        sViewsWithIds.put(R.id.btn_addCard, 8);
        sViewsWithIds.put(R.id.btDone, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 through 9, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor exactly; for example, slot 9 is
        // btDone and slot 2 is ivBack, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the view has been found, leaving the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // rather than mapping again.
        setRootTag(root);
        // Ensures the first executeBindings runs even when no model is ever set, so the
        // RecyclerView starts with a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with only the
                // invalidate-all bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted here, the same id setModel reports. Any other id
        // leaves the state unchanged and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setModel((com.torronix.views.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torronix.views.payment.PaymentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the field is written first so the next
            // executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setModel that runs
            // afterwards sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torronix.views.payment.PaymentViewModel model = mModel;
        com.torronix.recycleradapter.RecyclerAdapter modelAdapter = null;

        // 0x3 covers both the model bit and the invalidate bit; after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelAdapter stays null and null is passed on below.
                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.mboundView1, modelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    */
}
