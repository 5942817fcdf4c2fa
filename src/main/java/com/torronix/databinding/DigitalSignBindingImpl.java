/*
 * Concrete binding for digital_sign. It walks the inflated tree once, places each view into a
 * 22-slot array using the id table in the static block, and passes those views to
 * DigitalSignBinding's constructor. The layout has no variables or expressions, so the dirty-flag
 * cycle still runs but sets nothing on any view: invalidateAll marks, requestRebind schedules, and
 * executeBindings clears. Every method here that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class DigitalSignBindingImpl extends DigitalSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slots 1 to 21 follow this table. Changing a number here means changing the matching
        // index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvProof, 2);
        sViewsWithIds.put(R.id.llDeliveryProof, 3);
        sViewsWithIds.put(R.id.ivCheckProof, 4);
        sViewsWithIds.put(R.id.tvSign, 5);
        sViewsWithIds.put(R.id.llESign, 6);
        sViewsWithIds.put(R.id.ivCheck, 7);
        sViewsWithIds.put(R.id.tvOtp, 8);
        sViewsWithIds.put(R.id.llOtp, 9);
        sViewsWithIds.put(R.id.otp, 10);
        sViewsWithIds.put(R.id.tvResendOtp, 11);
        sViewsWithIds.put(R.id.tvScanBarCode, 12);
        sViewsWithIds.put(R.id.llBarCode, 13);
        sViewsWithIds.put(R.id.etBarcodeNumber, 14);
        sViewsWithIds.put(R.id.btnScan, 15);
        sViewsWithIds.put(R.id.ivCheckBarCode, 16);
        sViewsWithIds.put(R.id.btnContinue, 17);
        sViewsWithIds.put(R.id.ivDeliveryProofAdd, 18);
        sViewsWithIds.put(R.id.ivDeliveryProof, 19);
        sViewsWithIds.put(R.id.ivESignAdd, 20);
        sViewsWithIds.put(R.id.ivESign, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DigitalSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array comes from mapBindings and is used only during construction. The views
     * are copied out of it into fields.
     */
    private DigitalSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds while the argument order follows DigitalSignBinding's
        // constructor. For example, btnContinue comes first but sits in slot 17. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mukesh.mukeshotpview.mukeshOtpView.MukeshOtpView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root LinearLayout has no id, so it is kept privately from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks all state dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in this class. Setting it asks for a full pass, which
                // here has nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a request that arrives during the pass
        // sets fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
