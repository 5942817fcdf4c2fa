/*
 * Binds a RatingVM to the rating layout. The model's adapter goes to the ratings list and its
 * click handler to the back arrow. Its isDataLoaded flag switches between a placeholder container
 * and the scroll view. Three dirty bits drive executeBindings: 0x1 when the observed isDataLoaded
 * field changes, 0x2 when setVm is called and 0x4 on invalidateAll. Each pass re-registers the
 * observable of the current model, so later set calls on that field lead to the next pass through
 * onFieldChange.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.torronix.R;
import com.torronix.models.Ratings;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.views.ratings.RatingVM;

public class RatingBindingImpl extends RatingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOverallRating, 12);
        sViewsWithIds.put(R.id.tvRating, 13);
        sViewsWithIds.put(R.id.rbMerchantAverageRating, 14);
        sViewsWithIds.put(R.id.tvReviewsCount, 15);
        sViewsWithIds.put(R.id.tvExcellent, 16);
        sViewsWithIds.put(R.id.tvGood, 17);
        sViewsWithIds.put(R.id.tvAverage, 18);
        sViewsWithIds.put(R.id.tvBelowAverage, 19);
        sViewsWithIds.put(R.id.tvPoor, 20);
        sViewsWithIds.put(R.id.progressExcellent, 21);
        sViewsWithIds.put(R.id.progressGood, 22);
        sViewsWithIds.put(R.id.progressAverage, 23);
        sViewsWithIds.put(R.id.progressBellowAverage, 24);
        sViewsWithIds.put(R.id.progressPoor, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.llLoaderRating, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Placeholder container whose visibility is always the opposite of nsvEarnings, set from
     * isDataLoaded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Nullable because a shimmer slot may be empty in the mapped array, in which case no
     * sub-binding is created.
     */
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView41;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView42;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView43;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView44;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView45;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView46;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView47;
    /**
     * Reused across passes; setValue repoints it at whichever vm is current.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public RatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field 0, which executeBindings uses for
        // vm.isDataLoaded().
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[25]
            , (com.chaek.android.RatingBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[26]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Each present shimmer root gets a BookingShimmerBinding; these are only stored, never
        // updated by executeBindings.
        this.mboundView41 = bindings[5] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView42 = bindings[6] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView43 = bindings[7] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView44 = bindings[8] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView45 = bindings[9] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView46 = bindings[10] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView47 = bindings[11] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[11]) : null;
        this.nsvEarnings.setTag(null);
        this.rvMerchantRatings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside both the 0x6 and 0x7 masks, so every
                // step of the next pass runs.
                mDirtyFlags = 0x4L;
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
        // 4 is the id of the vm variable
        if (4 == variableId) {
            setVm((com.torronix.views.ratings.RatingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torronix.views.ratings.RatingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 matches both masks, so a new vm refreshes the adapter, listener, isDataLoaded
            // registration and visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings; no other local field exists.
                return onChangeVmIsDataLoaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDataLoaded(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDataLoaded, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only inside the 0x7 mask, so a load-state change recomputes
                    // visibility without touching the adapter or click listener; returning true
                    // makes the parent schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during this pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerAdapter<Ratings> vmGetAdapter = null;
        com.torronix.views.ratings.RatingVM vm = mVm;
        ObservableField<Boolean> vmIsDataLoaded = null;
        boolean vmIsDataLoadedGet = false;
        int vmIsDataLoadedGetBooleanVmIsDataLoadedViewGoneViewVisible = 0;
        int vmIsDataLoadedGetViewVisibleViewGone = 0;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // Adapter and listener depend only on vm, so a pass caused solely by isDataLoaded (0x1)
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm::getAdapter()
                    vmGetAdapter = vm.getAdapter();
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isDataLoaded
                    vmIsDataLoaded = vm.isDataLoaded();
                }
                // Runs even when vmIsDataLoaded is null: it moves the change listener onto the
                // current model's observable or drops it, so a replaced model's flag no longer
                // triggers rebinds.
                updateRegistration(0, vmIsDataLoaded);
                if (vmIsDataLoaded != null) {
                    // safeUnbox turns a null Boolean into false, so an unset flag counts as not
                    // loaded.
                    vmIsDataLoadedGet = safeUnbox(vmIsDataLoaded.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsDataLoadedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x40L;
                }
            }


            // Example: isDataLoaded holding true gives mboundView4 GONE and nsvEarnings VISIBLE;
            // false, a null value or a null vm gives the reverse.
            vmIsDataLoadedGetBooleanVmIsDataLoadedViewGoneViewVisible = ((vmIsDataLoadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            vmIsDataLoadedGetViewVisibleViewGone = ((vmIsDataLoadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // Called with whatever getAdapter returned, including null when vm is null.
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvMerchantRatings, vmGetAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(vmIsDataLoadedGetBooleanVmIsDataLoadedViewGoneViewVisible);
            this.nsvEarnings.setVisibility(vmIsDataLoadedGetViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RatingVM value;
        /**
         * Returns null for a null model, so the back arrow's click listener is cleared rather than
         * left pointing at a stale model.
         */
        public OnClickListenerImpl setValue(RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
