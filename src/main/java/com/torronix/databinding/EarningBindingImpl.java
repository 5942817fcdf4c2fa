/*
 * Connects an EarningVM to the earning layout. The constructor maps the inflated tree into 23
 * slots, wires both the parent's fields and its own private views, and then calls invalidateAll.
 * Each source of change sets one bit in mDirtyFlags: the four observed fields report through
 * onFieldChange on bits 0 to 3, setVm sets bit 4, and invalidateAll sets bit 5. executeBindings
 * takes and clears those bits, re-reads and re-registers only the values whose bits are set, and
 * then writes only the views that depend on them.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class EarningBindingImpl extends EarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these eight views are found by id; slot 0 is the root, and slots 1 to 14 come from
        // views that the layout tagged for binding.
        sViewsWithIds.put(R.id.nsvEarnings, 15);
        sViewsWithIds.put(R.id.tvTotalEarn, 16);
        sViewsWithIds.put(R.id.clGraph, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tvType, 19);
        sViewsWithIds.put(R.id.spType, 20);
        sViewsWithIds.put(R.id.barChart, 21);
        sViewsWithIds.put(R.id.tvCollectedCash, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCashAmount;
    @NonNull
    private final android.widget.LinearLayout llShimmer;
    /**
     * Each shimmer field is null when its slot in the bindings array was empty; otherwise it is a
     * BookingShimmerBinding attached to that view.
     */
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer1;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer2;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer3;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer4;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer5;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer6;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmer7;
    /**
     * Kept between passes, so a new view model only retargets the existing listener and no new one
     * is allocated.
     */
    @Nullable
    private OnClickListenerImpl vmOnClickListener;

    public EarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 for the root, 1 to 14 from layout tags, and 15 to 22 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private EarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observable slot for each field watched through updateRegistration,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (com.torronix.charting.charts.BarChart) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the lookup tag on each tagged view, slots 0 to 7; the id-mapped views are not
        // touched.
        this.ivBack.setTag(null);
        this.ivEarning.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCashAmount = (android.widget.TextView) bindings[3];
        this.tvCashAmount.setTag(null);
        this.llShimmer = (android.widget.LinearLayout) bindings[7];
        this.llShimmer.setTag(null);
        // The ternary skips empty slots, since bind needs a real view; slots 8 to 14 map in order
        // to shimmer1 to shimmer7.
        this.shimmer1 = (bindings[8] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.shimmer2 = (bindings[9] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.shimmer3 = (bindings[10] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.shimmer4 = (bindings[11] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[11]) : null;
        this.shimmer5 = (bindings[12] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[12]) : null;
        this.shimmer6 = (bindings[13] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[13]) : null;
        this.shimmer7 = (bindings[14] != null) ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[14]) : null;
        this.tvCost.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPaymentHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough, because every mask tested in executeBindings includes
                // 0x20, so every value is recomputed and every view is written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same property id that setVm announces through notifyPropertyChanged; any other
        // id returns false, which signals that the variable is not part of this layout.
        if (4 == variableId) {
            setVm((com.torronix.views.earning.EarningVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torronix.views.earning.EarningVM Vm) {
        // Only bit 4 is set here; observers on the new view model's fields are attached in the
        // next executeBindings, where every field branch runs again because each of its masks
        // includes 0x10.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is collectedCash, 1 noData, 2
        // totalAmount, 3 isDataLoaded; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCollectedCash((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsDataLoaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCollectedCash(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // fieldId 0 is what an ObservableField sends when its value is set, so only that case
        // marks bit 0; any other property id is ignored. The three handlers below differ only in
        // their bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoData(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDataLoaded(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCollectedCash = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoData = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDataLoaded = null;
        java.lang.String vmCollectedCashText = null;
        java.lang.String vmTotalAmountText = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.EarningsData> vmAdapter = null;
        OnClickListenerImpl vmOnClick = null;
        boolean vmNoDataValue = false;
        boolean vmIsDataLoadedValue = false;
        int paymentHistoryVisibility = 0;
        int noDataVisibility = 0;
        int shimmerVisibility = 0;
        com.torronix.views.earning.EarningVM vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Needs bit 4 or 5, because the listener and the adapter come from the view-model
            // object itself and not from an observed field; with vm null, both stay null and are
            // written as null below.
            if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                    vmOnClick = ((vmOnClickListener == null) ? (vmOnClickListener = new OnClickListenerImpl()) : vmOnClickListener).setValue(vm);
                    vmAdapter = vm.getAdapter();
            }
            // Worked case: a collectedCash change leaves dirty 0x1, and 0x1 & 0x31 = 0x1, so only
            // this branch and the tvCashAmount write run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        vmCollectedCash = vm.getCollectedCash();
                    }
                    // Registering the current field, or null when vm is null, replaces any
                    // observer that was left on the previous view model's field in slot 0.
                    updateRegistration(0, vmCollectedCash);

                    // formatted as currency
                    vmCollectedCashText = com.torronix.utils.StringUtilitiesKt.getCurrency(vmCollectedCash != null ? vmCollectedCash.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        vmNoData = vm.getNoData();
                    }
                    updateRegistration(1, vmNoData);

                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset field
                    // shows the history header and hides the empty message.
                    vmNoDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNoData != null ? vmNoData.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmNoDataValue) {
                            // These bits record the chosen branch on the local copy only;
                            // mDirtyFlags is already zeroed, so they never reach a later pass.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // no data: hide the history header, show the empty message
                    paymentHistoryVisibility = ((vmNoDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    noDataVisibility = ((vmNoDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        vmTotalAmount = vm.getTotalAmount();
                    }
                    updateRegistration(2, vmTotalAmount);

                    vmTotalAmountText = com.torronix.utils.StringUtilitiesKt.getCurrency(vmTotalAmount != null ? vmTotalAmount.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        vmIsDataLoaded = vm.isDataLoaded();
                    }
                    updateRegistration(3, vmIsDataLoaded);

                    // A null or unset isDataLoaded unboxes to false, so the shimmer row stays
                    // visible until the field holds true.
                    vmIsDataLoadedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDataLoaded != null ? vmIsDataLoaded.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmIsDataLoadedValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // shimmer placeholders are hidden once data is loaded
                    shimmerVisibility = ((vmIsDataLoadedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write uses the same mask as the branch that computed its value, so a view is
        // touched only when its input changed.
        if ((dirtyFlags & 0x30L) != 0) {
                // When vm is null, vmOnClick is null, so ivBack is left with no click listener.
                this.ivBack.setOnClickListener(vmOnClick);
                com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.ivEarning, vmAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashAmount, vmCollectedCashText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                this.llShimmer.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, vmTotalAmountText);
        }
        // Both visibilities come from one boolean, so tvNoData and tvPaymentHistory are always
        // opposite.
        if ((dirtyFlags & 0x32L) != 0) {
                this.tvNoData.setVisibility(noDataVisibility);
                this.tvPaymentHistory.setVisibility(paymentHistoryVisibility);
        }
    }
    /**
     * Forwards clicks on ivBack to the view model's onClick with the clicked view; the one
     * instance is reused across view-model changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.earning.EarningVM value;
        public OnClickListenerImpl setValue(com.torronix.views.earning.EarningVM value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener instead of one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // bits 0-3: vm's observable fields, bit 4: vm, bit 5: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
