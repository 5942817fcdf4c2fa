/*
 * Drives the membership screen from a SubscriptionVM using three dirty bits: 0x1 when the observed
 * noData field changes, 0x2 when a view model is set, and 0x4 on invalidateAll. executeBindings
 * takes and clears the bits under the lock and registers the current noData field again. It then
 * turns that field's value into a visibility for the choose-plan button and the pager, and
 * re-attaches the back button listener only when the view model or everything changed. A single
 * listener object is kept and pointed at the current view model on each of those passes.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.views.subscription.SubscriptionVM;

/**
 * Binds the membership screen to a SubscriptionVM. The back button goes to the view model's
 * onClick, and the plan pager and the choose-plan button are hidden while viewModel.noData is true.
 */
public class SubscriptionBindingImpl extends SubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wallet label and the credit amount have ids but no bindings, so mapBindings finds
        // them by id and puts them at slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWallet, 4);
        sViewsWithIds.put(R.id.tvCreditAmount, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the back button at 1, the pager at 2, the choose-plan button
        // at 3, and the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 is viewModel.noData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Only the views found through binding tags are cleared here; the two id-only text views
        // are left as they are.
        this.btnChoosePlan.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpSubscription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x7 and the 0x6 masks, so the first pass
                // registers noData and attaches the back button listener.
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
        // Any id other than viewModel's returns false.
        boolean variableSet = true;
        // 3 is BR.viewModel
        if (3 == variableId) {
            setViewModel((SubscriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 runs both the visibility block and the listener block, since a new view model
            // may have a different noData field and a different onClick target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, made by updateRegistration in
                // executeBindings; any other id falls through to false.
                return onChangeViewModelNoData((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoData(ObservableField<java.lang.Boolean> ViewModelNoData, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionVM viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelNoData = null;
        java.lang.Boolean viewModelNoDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataGet = false;
        int viewModelNoDataViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                // Called on every pass so that a new view model's noData replaces the old
                // registration; a null field is passed too, which leaves slot 0 with nothing
                // observed.
                updateRegistration(0, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.noData.get()
                    viewModelNoDataGet = viewModelNoData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGet);
                // read viewModel.noData.get() ? View.GONE : View.VISIBLE
                viewModelNoDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A noData change alone sets only 0x1, and 0x1 & 0x6 is 0, so that pass updates
            // visibility without touching the listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    // When the view model is null this block is skipped and the listener stays
                    // null, so the back button gets no listener.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button and the pager always share one visibility, taken from the same noData
            // value.
            this.btnChoosePlan.setVisibility(viewModelNoDataViewGONEViewVISIBLE);
            this.vpSubscription.setVisibility(viewModelNoDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onClick receives the tap; it is replaced on each rebind that runs
         * the listener block.
         */
        private SubscriptionVM value;
        public OnClickListenerImpl setValue(SubscriptionVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener instead of
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view straight to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
