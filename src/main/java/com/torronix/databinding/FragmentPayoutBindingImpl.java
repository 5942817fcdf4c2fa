/*
 * Binds a payout screen's views to the PayoutVM held in mViewModel, and drives an included no-data
 * layout as a child binding. Setting the view model, calling invalidateAll, or a change in one of
 * three watched observables sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits and refreshes only the views that depend on them. The bits are 0x1
 * for the wallet amount, 0x2 for the selected button, 0x4 for the no-data flag, 0x8 for the view
 * model and 0x10 for a full refresh. The included binding follows this binding's invalidation, its
 * lifecycle owner and its binding pass.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class FragmentPayoutBindingImpl extends FragmentPayoutBinding  {

    /**
     * The layout has fourteen binding slots; slot 2, the LinearLayout, contains the included
     * no-data layout, whose binding is stored in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_data_found"},
            new int[] {7},
            new int[] {R.layout.layout_no_data_found});
        // Views that have IDs but no expressions take slots 8 to 13, so the constructor can pass
        // them to the base class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.btnStripeConnect, 10);
        sViewsWithIds.put(R.id.tvLabel, 11);
        sViewsWithIds.put(R.id.tvCreditAmount, 12);
        sViewsWithIds.put(R.id.tvWallet, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Child binding for the included no-data layout; it is refreshed through this binding rather
     * than on its own.
     */
    @NonNull
    private final com.torronix.databinding.LayoutNoDataFoundBinding mboundView21;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and uses the two tables above to fill a
     * 14-element array, which the private constructor then unpacks slot by slot.
     */
    public FragmentPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that executeBindings registers (0 to 2), one for
        // each case in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, so no binding tags are left
        // on them.
        this.btnHold.setTag(null);
        this.btnRelease.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.torronix.databinding.LayoutNoDataFoundBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.rvPayout.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Starts with a full-refresh request, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: every mask that executeBindings tests (0x1a,
                // 0x18, 0x1c, 0x19) contains 0x10, so this bit alone refreshes everything and
                // replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, because its pending work runs in this
        // binding's pass through executeBindingsOn.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 3 is accepted; any other ID changes nothing and returns false, so the
        // caller can see the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.torronix.views.payout.PayoutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.payout.PayoutVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside every update mask, so a new view model causes the adapter, the
            // listener, the data model and the selected button to be read again.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // wallet amount, 1 the selected button and 2 the no-data flag; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataModelWalletAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDataModelIsNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataModelWalletAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataModelWalletAmount, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks bit 0x1; any other property ID
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedBtn, int fieldId) {
        // Same rule as above, marking 0x2 for the selected-button observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelIsNoData(androidx.databinding.ObservableBoolean ViewModelDataModelIsNoData, int fieldId) {
        // Same rule as above, marking 0x4 for the no-data observable.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every read below checks for null, so a missing model
        // leaves the defaults null, false and 0.
        com.torronix.views.payout.PayoutVM viewModel = mViewModel;
        com.torronix.views.wallet.UniversalModel viewModelDataModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataModelWalletAmount = null;
        java.lang.String viewModelDataModelWalletAmountGet = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.views.payout.History> viewModelAdapter = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectedBtn = null;
        boolean viewModelDataModelIsNoData = false;
        androidx.databinding.ObservableBoolean viewModelDataModelIsNoData1 = null;
        android.graphics.drawable.Drawable btnCapturedPaymentBtnHoldAndroidBackground = null;
        android.graphics.drawable.Drawable btnWarningBtnReleaseAndroidBackground = null;
        int colorBlackAppCompatButtonArr1BtnHoldColorValueInt = 0;
        int colorBlackAppCompatButtonArr4BtnReleaseColorValueInt = 0;
        java.lang.Boolean viewModelSelectedBtnGet = null;
        boolean viewModelSelectedBtnGet1 = false;

        // 0x1f is the union of all five bits; if none is set, no value is computed.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 means the view model changed or a full refresh was requested; only then can
                // the adapter or the click target differ.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }

                        // One listener object is created on first use and then pointed at the
                        // current view model, so a rebind does not allocate a new one.
                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                }
                // 0x1d is 0x10|0x8|0x4|0x1: the data model is read when the wallet amount or the
                // no-data flag may be needed, and is skipped when only the selected button (0x2)
                // changed.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataModel
                            viewModelDataModel = viewModel.getDataModel();
                        }


                        // 0x19 covers a wallet amount change, a new view model or a full refresh.
                        if ((dirtyFlags & 0x19L) != 0) {

                                if (viewModelDataModel != null) {
                                    // read viewModel.dataModel.walletAmount
                                    viewModelDataModelWalletAmount = viewModelDataModel.getWalletAmount();
                                }
                                // Slot 0 is pointed at whatever observable the current data model
                                // holds, or cleared when there is none, so later changes to it
                                // arrive at onFieldChange case 0.
                                updateRegistration(0, viewModelDataModelWalletAmount);


                                if (viewModelDataModelWalletAmount != null) {
                                    // read viewModel.dataModel.walletAmount.get()
                                    viewModelDataModelWalletAmountGet = viewModelDataModelWalletAmount.get();
                                }
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {

                                if (viewModelDataModel != null) {
                                    // read viewModel.dataModel.isNoData
                                    viewModelDataModelIsNoData1 = viewModelDataModel.isNoData();
                                }
                                // Slot 2 tracks the current no-data observable in the same way.
                                updateRegistration(2, viewModelDataModelIsNoData1);


                                if (viewModelDataModelIsNoData1 != null) {
                                    // read viewModel.dataModel.isNoData.get()
                                    viewModelDataModelIsNoData = viewModelDataModelIsNoData1.get();
                                }
                        }
                }
                // 0x1a covers the selected button, a new view model or a full refresh; for
                // example, with dirtyFlags equal to 0x2 this block runs while the data-model block
                // above is skipped.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedBtn
                            viewModelSelectedBtn = viewModel.getSelectedBtn();
                        }
                        // Slot 1 tracks the current selected-button observable.
                        updateRegistration(1, viewModelSelectedBtn);


                        if (viewModelSelectedBtn != null) {
                            // read viewModel.selectedBtn.get()
                            viewModelSelectedBtnGet = viewModelSelectedBtn.get();
                        }


                        // read safeUnbox(viewModel.selectedBtn.get())
                        viewModelSelectedBtnGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedBtnGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedBtnGet1) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read viewModel.selectedBtn.get() ? @color/black : @color/white
                        colorBlackAppCompatButtonArr1BtnHoldColorValueInt = ((viewModelSelectedBtnGet1) ? (getColorFromResource(btnHold, R.color.black)) : (getColorFromResource(btnHold, R.color.white)));
                        // read viewModel.selectedBtn.get() ? @drawable/bg_payout_border : @drawable/bg_primary_border
                        btnCapturedPaymentBtnHoldAndroidBackground = ((viewModelSelectedBtnGet1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHold.getContext(), R.drawable.bg_payout_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHold.getContext(), R.drawable.bg_primary_border)));
                        // read viewModel.selectedBtn.get() ? @color/white : @color/black
                        colorBlackAppCompatButtonArr4BtnReleaseColorValueInt = ((viewModelSelectedBtnGet1) ? (getColorFromResource(btnRelease, R.color.white)) : (getColorFromResource(btnRelease, R.color.black)));
                        // read viewModel.selectedBtn.get() ? @drawable/bg_primary_border : @drawable/bg_payout_border
                        btnWarningBtnReleaseAndroidBackground = ((viewModelSelectedBtnGet1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRelease.getContext(), R.drawable.bg_primary_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRelease.getContext(), R.drawable.bg_payout_border)));
                }
        }
        // The two buttons always get opposite styles: when the value is true, hold gets black text
        // on bg_payout_border and release gets white text on bg_primary_border; when it is false
        // or null (safeUnbox turns null into false), the styles swap.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHold, btnCapturedPaymentBtnHoldAndroidBackground);
            this.btnHold.setTextColor(colorBlackAppCompatButtonArr1BtnHoldColorValueInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRelease, btnWarningBtnReleaseAndroidBackground);
            this.btnRelease.setTextColor(colorBlackAppCompatButtonArr4BtnReleaseColorValueInt);
        }
        // The listener and the adapter are set only when the view model may have changed; with a
        // null view model, all three click listeners are set to null and a null adapter is passed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnHold.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btnRelease.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvPayout, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The included layout's visibility follows the no-data flag, which is false when the
            // data model or the flag is null.
            this.mboundView21.setIsVisible(viewModelDataModelIsNoData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows the wallet amount string, which is null when the data model or the field is
            // unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelDataModelWalletAmountGet);
        }
        // Runs the included binding's pending updates in this same pass, after setIsVisible has
        // been applied to it.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; setValue replaces it on each rebind.
         */
        private com.torronix.views.payout.PayoutVM value;
        public OnClickListenerImpl setValue(com.torronix.views.payout.PayoutVM value) {
            this.value = value;
            // Returning null for a null target means no listener is installed, rather than one
            // with no view model behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on btnHold, btnRelease and ivBack all reach the same view model method, which
            // receives the clicked view.
            this.value.onClick(arg0); 
        }
    }
}
