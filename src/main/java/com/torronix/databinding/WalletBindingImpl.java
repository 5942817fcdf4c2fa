/*
 * Keeps the wallet screen in step with a WalletVM and its data model, including an included "no
 * data" layout. setViewModel sets bit 0x8, and three observable fields — isPayout, walletAmount
 * and isNoData — are registered in slots 0 to 2, so their changes set bits 0x1, 0x2 and 0x4
 * through onFieldChange. Bit 0x10 is a full refresh. executeBindings tests these bits with masks,
 * so each change rewrites only the views that depend on it; the included binding is invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.views.wallet.TransactionData;

public class WalletBindingImpl extends WalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the LinearLayout, includes layout_no_data_found, whose binding is stored in slot
        // 7 of a 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_data_found"},
            new int[] {7},
            new int[] {com.torronix.R.layout.layout_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 8 to 11, so they can be handed to the
        // superclass.
        sViewsWithIds.put(com.torronix.R.id.nsvScroll, 8);
        sViewsWithIds.put(com.torronix.R.id.ivImage, 9);
        sViewsWithIds.put(com.torronix.R.id.tvCreditAmount, 10);
        sViewsWithIds.put(com.torronix.R.id.btnTopUp, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.torronix.databinding.LayoutNoDataFoundBinding mboundView21;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public WalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching the cases 0 to 2 in onFieldChange and the
        // updateRegistration slots.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnPayout.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.torronix.databinding.LayoutNoDataFoundBinding) bindings[7];
        // Links the included binding to this one so that it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView21);
        this.rvWallet.setTag(null);
        this.tvAmount.setTag(null);
        this.tvWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included layout so a full refresh redraws it too.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.torronix.views.wallet.WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.wallet.WalletVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed into the existing bits; with the masks below, this bit reruns every block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; ids outside 0 to 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDataModelWalletAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataModelIsNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPayout(androidx.databinding.ObservableBoolean ViewModelIsPayout, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean or ObservableField sends on
        // set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelWalletAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataModelWalletAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelIsNoData(androidx.databinding.ObservableBoolean ViewModelDataModelIsNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock so a field change during the pass
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerAdapter<TransactionData> modelAdapter = null;
        java.lang.String modelDataModelWalletAmount = null;
        androidx.databinding.ObservableBoolean viewModelIsPayout = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataModelWalletAmount = null;
        com.torronix.views.wallet.WalletVM viewModel = mViewModel;
        int viewModelIsPayoutViewVisibleViewGone = 0;
        com.torronix.views.wallet.UniversalModel viewModelDataModel = null;
        boolean modelIsPayout = false;
        androidx.databinding.ObservableBoolean viewModelDataModelIsNoData = null;
        boolean modelDataModelIsNoData = false;
        int viewModelDataModelIsNoDataViewGoneViewVisible = 0;
        WalletBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is refresh, view model or isPayout. For example, a change to isPayout alone
            // sets only 0x1, so only this block and the visibility write below run; the listeners
            // and the adapter are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayout
                        viewModelIsPayout = viewModel.isPayout();
                    }
                    // Re-registers slot 0 on the current observable, replacing the previous one; a
                    // null value leaves the slot with nothing to watch.
                    updateRegistration(0, viewModelIsPayout);


                    if (viewModelIsPayout != null) {
                        // read viewModel.isPayout.get()
                        modelIsPayout = viewModelIsPayout.get();
                    }
                // Bits 0x100 and 0x80 record which branch was taken in the local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsPayout) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isPayout.get() ? View.VISIBLE : View.GONE
                    viewModelIsPayoutViewVisibleViewGone = ((modelIsPayout) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1e covers refresh, view model, walletAmount and isNoData, the cases where the data
            // model must be read.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModel
                        viewModelDataModel = viewModel.getDataModel();
                    }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelDataModel != null) {
                            // read viewModel.dataModel.walletAmount
                            viewModelDataModelWalletAmount = viewModelDataModel.getWalletAmount();
                        }
                        // Watches walletAmount in slot 1 so a set on it marks bit 0x2 and updates
                        // only tvAmount.
                        updateRegistration(1, viewModelDataModelWalletAmount);


                        if (viewModelDataModelWalletAmount != null) {
                            // read viewModel.dataModel.walletAmount.get()
                            modelDataModelWalletAmount = viewModelDataModelWalletAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelDataModel != null) {
                            // read viewModel.dataModel.isNoData
                            viewModelDataModelIsNoData = viewModelDataModel.isNoData();
                        }
                        // Slot 2 watches isNoData; a set on it reruns only the no-data views.
                        updateRegistration(2, viewModelDataModelIsNoData);


                        if (viewModelDataModelIsNoData != null) {
                            // read viewModel.dataModel.isNoData.get()
                            modelDataModelIsNoData = viewModelDataModelIsNoData.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelDataModelIsNoData) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.dataModel.isNoData.get() ? View.GONE : View.VISIBLE
                        viewModelDataModelIsNoDataViewGoneViewVisible = ((modelDataModelIsNoData) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    modelAdapter = viewModel.getAdapter();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new WalletBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Listeners and the adapter change only with the view model or a refresh; btnTopUp
        // receives no listener here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnPayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvWallet, modelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnPayout.setVisibility(viewModelIsPayoutViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView21.setIsVisible(modelDataModelIsNoData);
            this.tvWallet.setVisibility(viewModelDataModelIsNoDataViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, modelDataModelWalletAmount);
        }
        // Runs the included layout's own pending bindings after this layout's views are written.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target model, replaced on every view-model pass.
         */
        private com.torronix.views.wallet.WalletVM value;
        public OnClickListenerImpl setValue(com.torronix.views.wallet.WalletVM value) {
            this.value = value;
            // Returns null for a null model so setOnClickListener clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Looks up the model at click time, so a later setValue changes the target without
            // re-registering.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPayout
        flag 1 (0x2L): viewModel.dataModel.walletAmount
        flag 2 (0x4L): viewModel.dataModel.isNoData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.dataModel.isNoData
        flag 6 (0x40L): viewModel.dataModel.isNoData
        flag 7 (0x80L): viewModel.isPayout
        flag 8 (0x100L): viewModel.isPayout
    flag mapping end*/
}
