/*
 * Keeps the confirm-order screen's views in step with a ConfirmOrderVM and the observable fields
 * of its data object. Each of the nine observable fields has its own bit in mDirtyFlags. A change
 * callback sets that bit and asks for a rebind; executeBindings then snapshots and clears the
 * flags, re-reads and re-registers only the fields whose bit is set, and pushes their values to
 * the views. Every section mask also includes the view-model bit 0x200 and the full-refresh bit
 * 0x400, so replacing the view model or calling invalidateAll refreshes everything. One shared
 * click listener forwards clicks from five views to the view model's onClick.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.BR;
import com.torronix.R;

/**
 * Concrete binding behind ConfirmOrderBinding: the parent holds the public view fields and
 * mViewModel, and this class adds the dirty-flag bookkeeping and the view updates.
 */
public class ConfirmOrderBindingImpl extends ConfirmOrderBinding {

    /**
     * Null because the layout has no included sub-layouts whose bindings need wiring.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 14 to 16 come after the expression-bound views in slots 0 to 13; for example,
        // tvPickup lands in slot 14 and is passed from there to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPickup, 14);
        sViewsWithIds.put(R.id.viewPickUp, 15);
        sViewsWithIds.put(R.id.viewDropOff, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Held only here and taken from slot 8; it receives the total-distance text and a fixed text
     * colour.
     */
    @NonNull
    private final AppCompatTextView mboundView8;
    /**
     * Created lazily in executeBindings and kept across rebinds, being re-pointed at whichever
     * view model is current.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root's view tree into an array of 17 slots (0 to 16), which the private
     * constructor then unpacks.
     */
    public ConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable fields this binding tracks, matching ids 0 to 8 in
        // onFieldChange. Each cast picks a view from its mapped slot, and the argument order must
        // match the parent constructor's parameters, e.g. slot 12 is btnGoToPickup and slot 13 is
        // btnRoutePlan.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[15]
        );
        // initialize views
        this.btnGoToPickup.setTag(null);
        // Clears the tag each bound view carried from the layout for mapping, so it does not stay
        // on the view after binding.
        this.btnRoutePlan.setTag(null);
        this.clBottom.setTag(null);
        this.clTop.setTag(null);
        this.ivBack.setTag(null);
        this.ivUserImage.setTag(null);
        // The root layout and the unnamed text view have no parent field, so they are stored here
        // from slots 0 and 8.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDropOff.setTag(null);
        this.tvDropOffData.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPickupData.setTag(null);
        this.tvTotalAmt.setTag(null);
        // Attaches this binding to the root view so that later binding lookups on that view find
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x400 is in every section mask of executeBindings and
        // so already covers any bits that were pending.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the lock matches the writers of
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id this binding uses for viewModel, the same one it passes to
        // notifyPropertyChanged. Any other id returns false, so the caller learns that this layout
        // holds no such variable.
        if (3 == variableId) {
            setViewModel((com.torronix.views.confirmorder.ConfirmOrderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.confirmorder.ConfirmOrderVM ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model; bit 0x200 lies in every section mask, so all data is re-read from it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n owns
        // flag 1 << n, e.g. slot 5 owns 0x20. A true result asks the base class to schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDataOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDataUserImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDataDropOffLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDataTotalDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDataIsRoutePlanVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelDataTotalCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDataPickUpLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelDataDropCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks userName dirty with bit 0x1, which later refreshes tvName.
     */
    private boolean onChangeViewModelDataUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelDataUserName, int fieldId) {
        // ObservableField reports a change of its value as BR._all, so any other field id does not
        // count as a change of this value and is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Marks orderNumber dirty with bit 0x2, which later refreshes tvOrder.
     */
    private boolean onChangeViewModelDataOrderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDataOrderNumber, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Marks userImage dirty with bit 0x4, which later reloads ivUserImage.
     */
    private boolean onChangeViewModelDataUserImage(androidx.databinding.ObservableField<java.lang.String> ViewModelDataUserImage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Marks dropOffLocation dirty with bit 0x8, which later refreshes tvDropOffData.
     */
    private boolean onChangeViewModelDataDropOffLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDataDropOffLocation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Marks totalDistance dirty with bit 0x10, which later refreshes the text view held in
     * mboundView8.
     */
    private boolean onChangeViewModelDataTotalDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDataTotalDistance, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Marks isRoutePlanVisible dirty with bit 0x20, which later updates the visibility of
     * btnRoutePlan.
     */
    private boolean onChangeViewModelDataIsRoutePlanVisible(androidx.databinding.ObservableBoolean ViewModelDataIsRoutePlanVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Marks totalCost dirty with bit 0x40, which later refreshes tvTotalAmt.
     */
    private boolean onChangeViewModelDataTotalCost(androidx.databinding.ObservableField<java.lang.String> ViewModelDataTotalCost, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Marks pickUpLocation dirty with bit 0x80, which later refreshes tvPickupData.
     */
    private boolean onChangeViewModelDataPickUpLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDataPickUpLocation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Marks dropCount dirty with bit 0x100, which later refreshes tvDropOff.
     */
    private boolean onChangeViewModelDataDropCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataDropCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing view model or data object leaves blank
        // texts, no click listener and a GONE route button.
        androidx.databinding.ObservableField<java.lang.String> viewModelDataUserName = null;
        com.torronix.views.confirmorder.ConfirmOrderData viewModelData = null;
        com.torronix.views.confirmorder.ConfirmOrderVM ViewModel = mViewModel;
        java.lang.String androidxDatabindingObservableFieldOfStringViewModelDataDropOffLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataDropOffLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataTotalDistance = null;
        java.lang.String viewModelDataTotalDistanceModelDataTotalDistanceGet = null;
        androidx.databinding.ObservableBoolean viewModelDataIsRoutePlanVisible = null;
        boolean viewModelDataIsRoutePlanVisibleGet = false;
        int viewModelDataIsRoutePlanVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataUserImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataTotalCost = null;
        java.lang.String viewModelDataUserNameGet = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataPickUpLocation = null;
        java.lang.String viewModelDataPickUpLocationModelDataPickUpLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataDropCount = null;
        java.lang.String viewModelDataDropCountGet = null;
        java.lang.String dropOffPlusViewModelDataDropCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataOrderNumber = null;
        java.lang.String viewModelDataUserImageGet = null;
        java.lang.String viewModelDataOrderNumberGet = null;
        java.lang.String viewModelDataTotalCostModelDataTotalCostGetGetCurrency = null;

        // 0x7ff covers bits 0 to 10, every input bit; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The listener is only rebuilt when the view model changes or on a full refresh, not
            // on data-field changes.
            if ((dirtyFlags & 0x600L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue re-points the shared listener at the current view model and, with
                    // that value non-null here, returns the listener itself.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(ViewModel);
                }
            }
            // The data object is read whenever any input bit is set, because every section below
            // needs it; it stays null if there is no view model.
            if (ViewModel != null) {
                // read viewModel.data
                viewModelData = ViewModel.getData();
            }


            // Each section follows the same steps: fetch the observable, register it in its slot
            // so changes on the current object are watched and not those on a replaced one, then
            // read its value. For example, a userName change sets only 0x1, so this section runs
            // while 0x602 and the other masks miss.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.userName
                        viewModelDataUserName = viewModelData.getUserName();
                    }
                    // Slot 0 now follows whichever userName observable the data object returns,
                    // even if it is null.
                    updateRegistration(0, viewModelDataUserName);


                    if (viewModelDataUserName != null) {
                        // read viewModel.data.userName.get()
                        viewModelDataUserNameGet = viewModelDataUserName.get();
                    }
            }
            // orderNumber section, using slot 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.orderNumber
                        viewModelDataOrderNumber = viewModelData.getOrderNumber();
                    }
                    updateRegistration(1, viewModelDataOrderNumber);


                    if (viewModelDataOrderNumber != null) {
                        // read viewModel.data.orderNumber.get()
                        viewModelDataOrderNumberGet = viewModelDataOrderNumber.get();
                    }
            }
            // userImage section, using slot 2; the string read here goes to the image loader
            // below.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.userImage
                        viewModelDataUserImage = viewModelData.getUserImage();
                    }
                    updateRegistration(2, viewModelDataUserImage);


                    if (viewModelDataUserImage != null) {
                        // read viewModel.data.userImage.get()
                        viewModelDataUserImageGet = viewModelDataUserImage.get();
                    }
            }
            // dropOffLocation section, using slot 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.dropOffLocation
                        viewModelDataDropOffLocation = viewModelData.getDropOffLocation();
                    }
                    updateRegistration(3, viewModelDataDropOffLocation);


                    if (viewModelDataDropOffLocation != null) {
                        // read viewModel.data.dropOffLocation.get()
                        androidxDatabindingObservableFieldOfStringViewModelDataDropOffLocationGet = viewModelDataDropOffLocation.get();
                    }
            }
            // totalDistance section, using slot 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.totalDistance
                        viewModelDataTotalDistance = viewModelData.getTotalDistance();
                    }
                    updateRegistration(4, viewModelDataTotalDistance);


                    if (viewModelDataTotalDistance != null) {
                        // read viewModel.data.totalDistance.get()
                        viewModelDataTotalDistanceModelDataTotalDistanceGet = viewModelDataTotalDistance.get();
                    }
            }
            // A true value yields View.VISIBLE; a false value, or a missing observable that leaves
            // the local false, yields View.GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.isRoutePlanVisible
                        viewModelDataIsRoutePlanVisible = viewModelData.isRoutePlanVisible();
                    }
                    updateRegistration(5, viewModelDataIsRoutePlanVisible);


                    if (viewModelDataIsRoutePlanVisible != null) {
                        // read viewModel.data.isRoutePlanVisible.get()
                        viewModelDataIsRoutePlanVisibleGet = viewModelDataIsRoutePlanVisible.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelDataIsRoutePlanVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.data.isRoutePlanVisible.get() ? View.VISIBLE : View.GONE
                    viewModelDataIsRoutePlanVisibleViewVISIBLEViewGONE = ((viewModelDataIsRoutePlanVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalCost section, using slot 6. The raw string, or null when missing, always goes
            // through StringUtilitiesKt.getCurrency before it reaches tvTotalAmt.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.totalCost
                        viewModelDataTotalCost = viewModelData.getTotalCost();
                    }
                    updateRegistration(6, viewModelDataTotalCost);


                    if (viewModelDataTotalCost != null) {
                        // read viewModel.data.totalCost.get()
                        viewModelDataTotalCostModelDataTotalCostGetGetCurrency = viewModelDataTotalCost.get();
                    }

                    viewModelDataTotalCostModelDataTotalCostGetGetCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(viewModelDataTotalCostModelDataTotalCostGetGetCurrency);
            }
            // pickUpLocation section, using slot 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.pickUpLocation
                        viewModelDataPickUpLocation = viewModelData.getPickUpLocation();
                    }
                    updateRegistration(7, viewModelDataPickUpLocation);


                    if (viewModelDataPickUpLocation != null) {
                        // read viewModel.data.pickUpLocation.get()
                        viewModelDataPickUpLocationModelDataPickUpLocationGet = viewModelDataPickUpLocation.get();
                    }
            }
            // dropCount section, using slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.dropCount
                        viewModelDataDropCount = viewModelData.getDropCount();
                    }
                    updateRegistration(8, viewModelDataDropCount);


                    if (viewModelDataDropCount != null) {
                        // read viewModel.data.dropCount.get()
                        viewModelDataDropCountGet = viewModelDataDropCount.get();
                    }


                    // Java string concatenation puts the count straight after the drop_off string,
                    // e.g. a count of "3" gives that text followed by 3. A null count appends the
                    // text null.
                    dropOffPlusViewModelDataDropCountGet = tvDropOff.getResources().getString(R.string.drop_off) + viewModelDataDropCountGet;
            }
        }
        // Five views share one listener, and the view model's onClick receives whichever view was
        // clicked. With no view model the listener is null, which removes the click handling from
        // all five.
        if ((dirtyFlags & 0x600L) != 0) {
            this.btnGoToPickup.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btnRoutePlan.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clBottom.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clTop.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.btnRoutePlan.setVisibility(viewModelDataIsRoutePlanVisibleViewVISIBLEViewGONE);
        }
        // The placeholder drawable is resolved from resources on each userImage refresh and passed
        // to setImageUrl together with the URL string.
        if ((dirtyFlags & 0x604L) != 0) {
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivUserImage, viewModelDataUserImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUserImage.getContext(), com.torronix.R.drawable.placeholder_image_profile));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDataTotalDistanceModelDataTotalDistanceGet);
        }
        // Bit 0x400 alone gates this, so the colour is applied only on a full refresh from
        // invalidateAll, never on data changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView8.setTextColor(getColorFromResource(mboundView8, R.color._bec2ce));
        }
        // The combined drop-off label built above.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropOff, dropOffPlusViewModelDataDropCountGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropOffData, androidxDatabindingObservableFieldOfStringViewModelDataDropOffLocationGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDataUserNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, viewModelDataOrderNumberGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickupData, viewModelDataPickUpLocationModelDataPickUpLocationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmt, viewModelDataTotalCostModelDataTotalCostGetGetCurrency);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is set only through setValue.
         */
        private com.torronix.views.confirmorder.ConfirmOrderVM value;
        /**
         * Returning null for a null view model means the views get no listener at all, rather than
         * one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.torronix.views.confirmorder.ConfirmOrderVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click, with the clicked view, to the view model.
            this.value.onClick(view);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.userName
        flag 1 (0x2L): viewModel.data.orderNumber
        flag 2 (0x4L): viewModel.data.userImage
        flag 3 (0x8L): viewModel.data.dropOffLocation
        flag 4 (0x10L): viewModel.data.totalDistance
        flag 5 (0x20L): viewModel.data.isRoutePlanVisible
        flag 6 (0x40L): viewModel.data.totalCost
        flag 7 (0x80L): viewModel.data.pickUpLocation
        flag 8 (0x100L): viewModel.data.dropCount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.data.isRoutePlanVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.data.isRoutePlanVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
