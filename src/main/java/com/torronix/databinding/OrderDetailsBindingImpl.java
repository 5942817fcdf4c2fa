/*
 * Drives the order details screen from one OrderDetailsVM: its data object supplies 25 observable
 * fields, and its three adapters fill the stop, image and item lists. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits under the lock, re-reads every field, moves the listener registrations onto the current
 * observables, and writes all texts, visibilities, adapters and click listeners. Bits 0 to 24
 * stand for the fields, bit 25 for the view model and bit 26 for a full invalidate, so mask
 * 0x7ffffff covers every bit.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.R;
import com.torronix.models.bookingmodel.BookingModel;
import com.torronix.models.bookingmodel.FoodItem;
import com.torronix.models.bookingmodel.Pickup;
import com.torronix.recycleradapter.DummyModel;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;
import com.torronix.utils.StringUtilitiesKt;
import com.torronix.views.orderdetails.OrderDetailsData;
import com.torronix.views.orderdetails.OrderDetailsVM;

/**
 * Binds the order details screen to an OrderDetailsVM. The texts, images and visibilities come from
 * the observable fields of viewModel.data, and the three lists show the view model's stop, image
 * and item adapters. The sender and receiver numbers and the rate button go to the view model's
 * onClick; the fragment itself handles back, accept, reject and route plan.
 */
public class OrderDetailsBindingImpl extends OrderDetailsBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and given slots 34 to
        // 47, after the tagged views in slots 0 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 34);
        sViewsWithIds.put(R.id.cvDetail, 35);
        sViewsWithIds.put(R.id.llUpcoming, 36);
        sViewsWithIds.put(R.id.tvItemDetail, 37);
        sViewsWithIds.put(R.id.ivImage, 38);
        sViewsWithIds.put(R.id.tvItemTopic, 39);
        sViewsWithIds.put(R.id.tvItemDescription, 40);
        sViewsWithIds.put(R.id.tvItemQuantity, 41);
        sViewsWithIds.put(R.id.tvTripFare, 42);
        sViewsWithIds.put(R.id.tvDiscount, 43);
        sViewsWithIds.put(R.id.tvTotalAmt, 44);
        sViewsWithIds.put(R.id.tvPaymentMode, 45);
        sViewsWithIds.put(R.id.btnReject, 46);
        sViewsWithIds.put(R.id.btnAccept, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two text views have no id, so they are kept here. Slot 27 shows the order amount and
     * slot 30 shows the payment mode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public OrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 48-slot array, filling tagged views by tag and the rest through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 observed fields of viewModel.data, local field ids 0 to 24 in onFieldChange.
        super(bindingComponent, root, 25
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            );
        // Clears the binding tags that mapBindings read, on every tagged view, whether the base
        // class or this class keeps it.
        this.btnRateNow.setTag(null);
        this.btnRoutePlan.setTag(null);
        this.ivUserImage.setTag(null);
        this.llButtons.setTag(null);
        // The root sits in slot 0; it is not a base-class field, so it is cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.rvImages.setTag(null);
        this.rvItems.setTag(null);
        this.rvStops.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvBookingType.setTag(null);
        this.tvContactPersonDetails.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDriverCommVal.setTag(null);
        this.tvHelper.setTag(null);
        this.tvItems.setTag(null);
        this.tvName.setTag(null);
        this.tvNoted.setTag(null);
        this.tvNotedData.setTag(null);
        this.tvOrder.setTag(null);
        this.tvReceiver.setTag(null);
        this.tvReceiverData.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvRefOrder.setTag(null);
        this.tvRounds.setTag(null);
        this.tvSender.setTag(null);
        this.tvSenderData.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNo.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvTotalAmtHeading.setTag(null);
        this.tvTotalAmtVal.setTag(null);
        // setRootTag lets the binding be found again from the root view, and invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 26 (0x4000000) forces a full pass. It replaces the all-ones start value, so
                // hasPendingBindings turns false once executeBindings clears it.
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is taken; any other id returns false and stores nothing.
        boolean variableSet = true;
        // 3 is BR.viewModel
        if (3 == variableId) {
            setViewModel((OrderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailsVM ViewModel) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 25 (0x2000000). The next pass re-reads the data object and adapters from this
            // view model and moves every listener registration onto its observables.
            mDirtyFlags |= 0x2000000L;
        }
        // 3 is the BR id of viewModel, so observers of this binding are told of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Each observed field of viewModel.data has its own dirty bit, 1L shifted by its local field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set,
        // and ids 0 to 24 map to bits 0 to 24. Example: the note field has id 17, so it sets bit
        // 0x20000, which lies inside mask 0x7ffffff and triggers a full pass. Returning true makes
        // the base class request the rebind, while false drops the notice.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 25) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Every change rebinds the whole screen: the values are cheap to read and are only set when the
     * booking is loaded or updated.
     */
    @Override
    protected void executeBindings() {
        // The flags are taken and reset inside the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, outside the lock, and the rest of the pass uses this local.
        OrderDetailsVM viewModel = mViewModel;
        OrderDetailsData viewModelData = null;
        BookingModel viewModelDataData = null;
        RecyclerAdapter<Pickup> viewModelAdapterMultiStop = null;
        RecyclerAdapter<DummyModel> viewModelImagesAdapter = null;
        RecyclerAdapter<FoodItem> viewModelItemsAdapter = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> dataUserImage = null;
        java.lang.String dataUserImageGet = null;
        ObservableField<java.lang.String> dataUserName = null;
        java.lang.String dataUserNameGet = null;
        ObservableField<java.lang.String> dataOrderNumber = null;
        java.lang.String dataOrderNumberGet = null;
        ObservableField<java.lang.String> dataOrderRefNumber = null;
        java.lang.String dataOrderRefNumberGet = null;
        ObservableBoolean dataShowRefOrderNo = null;
        boolean dataShowRefOrderNoGet = false;
        ObservableField<java.lang.String> dataBookingTime = null;
        java.lang.String dataBookingTimeGet = null;
        ObservableField<java.lang.String> dataBookingType = null;
        java.lang.String dataBookingTypeGet = null;
        ObservableField<java.lang.String> dataStoreName = null;
        java.lang.String dataStoreNameGet = null;
        ObservableField<java.lang.String> dataStorePhone = null;
        java.lang.String dataStorePhoneGet = null;
        ObservableField<java.lang.String> dataTotalCost = null;
        java.lang.String dataTotalCostGet = null;
        ObservableField<java.lang.Boolean> dataShowAmount = null;
        java.lang.Boolean dataShowAmountGet = null;
        ObservableField<java.lang.String> dataTotalDistance = null;
        java.lang.String dataTotalDistanceGet = null;
        ObservableField<java.lang.String> dataSenderName = null;
        java.lang.String dataSenderNameGet = null;
        ObservableField<java.lang.String> dataSenderNumber = null;
        java.lang.String dataSenderNumberGet = null;
        ObservableField<java.lang.String> dataReceiverName = null;
        java.lang.String dataReceiverNameGet = null;
        ObservableField<java.lang.String> dataReceiverNumber = null;
        java.lang.String dataReceiverNumberGet = null;
        ObservableField<java.lang.String> dataHelperCount = null;
        java.lang.String dataHelperCountGet = null;
        ObservableField<java.lang.String> dataNote = null;
        java.lang.String dataNoteGet = null;
        ObservableField<java.lang.String> dataOrderAmount = null;
        java.lang.String dataOrderAmountGet = null;
        ObservableField<java.lang.String> dataDriverAmount = null;
        java.lang.String dataDriverAmountGet = null;
        ObservableField<java.lang.String> dataCompanyAmount = null;
        java.lang.String dataCompanyAmountGet = null;
        ObservableField<java.lang.String> dataPaymentMode = null;
        java.lang.String dataPaymentModeGet = null;
        ObservableField<java.lang.Boolean> dataIsAccept = null;
        java.lang.Boolean dataIsAcceptGet = null;
        java.lang.Boolean dataIsPickupGet = null;
        ObservableField<java.lang.Boolean> dataRateNow = null;
        java.lang.Boolean dataRateNowGet = null;
        ObservableField<java.lang.Boolean> dataIsRoutePlanEnabled = null;
        java.lang.Boolean dataIsRoutePlanEnabledGet = null;
        // noOfTrip and itemCount stay 0 when no booking is loaded, which hides the rounds and
        // items sections.
        int noOfTrip = 0;
        int itemCount = 0;

        // Any of bits 0 to 26 leads to a full re-read. With no view model every local stays null,
        // false or 0, so most views end up cleared or hidden and the lists get no adapter.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

                // One OnClickListenerImpl is created the first time and repointed at the current
                // view model on each pass. When there is no view model the local stays null, and
                // the click listeners are removed below.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapterMultiStop
                    viewModelAdapterMultiStop = viewModel.getAdapterMultiStop();
                    // read viewModel.imagesAdapter
                    viewModelImagesAdapter = viewModel.getImagesAdapter();
                    // read viewModel.itemsAdapter
                    viewModelItemsAdapter = viewModel.getItemsAdapter();
                }
                // If getData returns null, every observable local stays null, and the
                // registrations below are all dropped.
                if (viewModelData != null) {
                    // read viewModel.data.userImage
                    dataUserImage = viewModelData.getUserImage();
                    // read viewModel.data.userName
                    dataUserName = viewModelData.getUserName();
                    // read viewModel.data.orderNumber
                    dataOrderNumber = viewModelData.getOrderNumber();
                    // read viewModel.data.orderRefNumber
                    dataOrderRefNumber = viewModelData.getOrderRefNumber();
                    // read viewModel.data.showRefOrderNo
                    dataShowRefOrderNo = viewModelData.getShowRefOrderNo();
                    // read viewModel.data.bookingTime
                    dataBookingTime = viewModelData.getBookingTime();
                    // read viewModel.data.bookingType
                    dataBookingType = viewModelData.getBookingType();
                    // read viewModel.data.storeName
                    dataStoreName = viewModelData.getStoreName();
                    // read viewModel.data.storePhone
                    dataStorePhone = viewModelData.getStorePhone();
                    // read viewModel.data.totalCost
                    dataTotalCost = viewModelData.getTotalCost();
                    // read viewModel.data.showAmount
                    dataShowAmount = viewModelData.getShowAmount();
                    // read viewModel.data.totalDistance
                    dataTotalDistance = viewModelData.getTotalDistance();
                    // read viewModel.data.senderName
                    dataSenderName = viewModelData.getSenderName();
                    // read viewModel.data.senderNumber
                    dataSenderNumber = viewModelData.getSenderNumber();
                    // read viewModel.data.receiverName
                    dataReceiverName = viewModelData.getReceiverName();
                    // read viewModel.data.receiverNumber
                    dataReceiverNumber = viewModelData.getReceiverNumber();
                    // read viewModel.data.helperCount
                    dataHelperCount = viewModelData.getHelperCount();
                    // read viewModel.data.note
                    dataNote = viewModelData.getNote();
                    // read viewModel.data.orderAmount
                    dataOrderAmount = viewModelData.getOrderAmount();
                    // read viewModel.data.driverAmount
                    dataDriverAmount = viewModelData.getDriverAmount();
                    // read viewModel.data.companyAmount
                    dataCompanyAmount = viewModelData.getCompanyAmount();
                    // read viewModel.data.paymentMode
                    dataPaymentMode = viewModelData.getPaymentMode();
                    // read viewModel.data.isAccept
                    dataIsAccept = viewModelData.isAccept();
                    // read viewModel.data.rateNow
                    dataRateNow = viewModelData.getRateNow();
                    // read viewModel.data.isRoutePlanEnabled
                    dataIsRoutePlanEnabled = viewModelData.isRoutePlanEnabled();
                    // read viewModel.data.data
                    viewModelDataData = viewModelData.getData();
                }
                // Each call attaches this binding's listener to the observable for that local id
                // and detaches it from the one registered before, while a null observable only
                // detaches. The ids must match the shifts in onFieldChange and stay below 25.
                // Example: after the view model changes, id 3 moves to the new orderRefNumber
                // field, and the old field no longer reaches onFieldChange.
                updateRegistration(0, dataUserImage);
                updateRegistration(1, dataUserName);
                updateRegistration(2, dataOrderNumber);
                updateRegistration(3, dataOrderRefNumber);
                updateRegistration(4, dataShowRefOrderNo);
                updateRegistration(5, dataBookingTime);
                updateRegistration(6, dataBookingType);
                updateRegistration(7, dataStoreName);
                updateRegistration(8, dataStorePhone);
                updateRegistration(9, dataTotalCost);
                updateRegistration(10, dataShowAmount);
                updateRegistration(11, dataTotalDistance);
                updateRegistration(12, dataSenderName);
                updateRegistration(13, dataSenderNumber);
                updateRegistration(14, dataReceiverName);
                updateRegistration(15, dataReceiverNumber);
                updateRegistration(16, dataHelperCount);
                updateRegistration(17, dataNote);
                updateRegistration(18, dataOrderAmount);
                updateRegistration(19, dataDriverAmount);
                updateRegistration(20, dataCompanyAmount);
                updateRegistration(21, dataPaymentMode);
                updateRegistration(22, dataIsAccept);
                updateRegistration(23, dataRateNow);
                updateRegistration(24, dataIsRoutePlanEnabled);
                // Values are read after registering, so a value set in between raises a bit and
                // causes another pass.
                if (dataUserImage != null) {
                    dataUserImageGet = dataUserImage.get();
                }
                if (dataUserName != null) {
                    dataUserNameGet = dataUserName.get();
                }
                if (dataOrderNumber != null) {
                    dataOrderNumberGet = dataOrderNumber.get();
                }
                if (dataOrderRefNumber != null) {
                    dataOrderRefNumberGet = dataOrderRefNumber.get();
                }
                // ObservableBoolean.get returns a primitive; with no field the local keeps false,
                // and tvRefOrder is hidden.
                if (dataShowRefOrderNo != null) {
                    dataShowRefOrderNoGet = dataShowRefOrderNo.get();
                }
                if (dataBookingTime != null) {
                    dataBookingTimeGet = dataBookingTime.get();
                }
                if (dataBookingType != null) {
                    dataBookingTypeGet = dataBookingType.get();
                }
                if (dataStoreName != null) {
                    dataStoreNameGet = dataStoreName.get();
                }
                if (dataStorePhone != null) {
                    dataStorePhoneGet = dataStorePhone.get();
                }
                if (dataTotalCost != null) {
                    dataTotalCostGet = dataTotalCost.get();
                }
                // showAmount and the other Boolean fields may hold null; safeUnbox turns null into
                // false further down.
                if (dataShowAmount != null) {
                    dataShowAmountGet = dataShowAmount.get();
                }
                if (dataTotalDistance != null) {
                    dataTotalDistanceGet = dataTotalDistance.get();
                }
                if (dataSenderName != null) {
                    dataSenderNameGet = dataSenderName.get();
                }
                if (dataSenderNumber != null) {
                    dataSenderNumberGet = dataSenderNumber.get();
                }
                if (dataReceiverName != null) {
                    dataReceiverNameGet = dataReceiverName.get();
                }
                if (dataReceiverNumber != null) {
                    dataReceiverNumberGet = dataReceiverNumber.get();
                }
                if (dataHelperCount != null) {
                    dataHelperCountGet = dataHelperCount.get();
                }
                if (dataNote != null) {
                    dataNoteGet = dataNote.get();
                }
                if (dataOrderAmount != null) {
                    dataOrderAmountGet = dataOrderAmount.get();
                }
                if (dataDriverAmount != null) {
                    dataDriverAmountGet = dataDriverAmount.get();
                }
                if (dataCompanyAmount != null) {
                    dataCompanyAmountGet = dataCompanyAmount.get();
                }
                if (dataPaymentMode != null) {
                    dataPaymentModeGet = dataPaymentMode.get();
                }
                if (dataIsAccept != null) {
                    dataIsAcceptGet = dataIsAccept.get();
                }
                // read viewModel.data.isPickup.get(), set with isAccept (accepted: go to the pickup)
                if (viewModelData != null) {
                    dataIsPickupGet = viewModelData.isPickup().get();
                }
                if (dataRateNow != null) {
                    dataRateNowGet = dataRateNow.get();
                }
                if (dataIsRoutePlanEnabled != null) {
                    dataIsRoutePlanEnabledGet = dataIsRoutePlanEnabled.get();
                }
                // With no booking both counts stay 0. Example: a booking with noOfTrip 3 and two
                // items gives noOfTrip 3 and itemCount 2, and a null item list gives itemCount 0.
                if (viewModelDataData != null) {
                    // read viewModel.data.data.noOfTrip, null counts as one trip
                    noOfTrip = viewModelDataData.getNoOfTrip() != null ? viewModelDataData.getNoOfTrip() : 1;
                    // read viewModel.data.data.items.size()
                    itemCount = viewModelDataData.getItems() != null ? viewModelDataData.getItems().size() : 0;
                }
        }
        // This uses the same mask as the read block, so reads and writes always happen together,
        // and every view is set again even when only one bit changed.
        if ((dirtyFlags & 0x7ffffffL) != 0) {
            BindingAdapters.setImageUrl(this.ivUserImage, dataUserImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserImage.getContext(), R.drawable.placeholder_image_profile));
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvName, dataUserNameGet);
            TextViewBindingAdapter.setText(this.tvOrder, dataOrderNumberGet);
            TextViewBindingAdapter.setText(this.tvRefOrder, dataOrderRefNumberGet);
            // Example: when showRefOrderNo is false, the reference number is hidden with GONE, so
            // it takes no space.
            this.tvRefOrder.setVisibility(((dataShowRefOrderNoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The label resource is followed directly by the value, with no separator added here.
            TextViewBindingAdapter.setText(this.tvBookingTime, tvBookingTime.getResources().getString(R.string.booking_time) + dataBookingTimeGet);
            TextViewBindingAdapter.setText(this.tvBookingType, tvBookingType.getResources().getString(R.string.booking_type) + dataBookingTypeGet);
            TextViewBindingAdapter.setText(this.tvStoreName, tvStoreName.getResources().getString(R.string.store_name) + dataStoreNameGet);
            // The store name and phone lines are hidden when their value is null or empty, though
            // their text is still set.
            this.tvStoreName.setVisibility((((dataStoreNameGet == null || dataStoreNameGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            TextViewBindingAdapter.setText(this.tvStoreNo, tvStoreNo.getResources().getString(R.string.store_no) + dataStorePhoneGet);
            this.tvStoreNo.setVisibility((((dataStorePhoneGet == null || dataStorePhoneGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            TextViewBindingAdapter.setText(this.tvTotalAmtHeading, StringUtilitiesKt.getCurrency(dataTotalCostGet));
            // The total heading uses INVISIBLE rather than GONE when showAmount is false or null,
            // so it keeps its space in the layout. The subtotal views below use GONE instead.
            this.tvTotalAmtHeading.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataShowAmountGet)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            TextViewBindingAdapter.setText(this.tvDistance, dataTotalDistanceGet);
            BindingAdapters.setRecyclerAdapter(this.rvStops, viewModelAdapterMultiStop);
            // The contact heading is hidden only when both numbers are empty. Example: an empty
            // sender number with a non-empty receiver number keeps the heading and the receiver
            // rows and hides both sender number views.
            this.tvContactPersonDetails.setVisibility((((dataSenderNumberGet == null || dataSenderNumberGet.length() == 0) && (dataReceiverNumberGet == null || dataReceiverNumberGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.tvSender.setVisibility((((dataSenderNumberGet == null || dataSenderNumberGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Names are set even when the number views are hidden; only the number and heading
            // views change visibility here.
            TextViewBindingAdapter.setText(this.tvSenderName, dataSenderNameGet);
            TextViewBindingAdapter.setText(this.tvSenderData, dataSenderNumberGet);
            this.tvSenderData.setVisibility((((dataSenderNumberGet == null || dataSenderNumberGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Both number views and the rate button share one listener object, and the view
            // model's onClick receives the tapped view.
            this.tvSenderData.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvReceiver.setVisibility((((dataReceiverNumberGet == null || dataReceiverNumberGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            TextViewBindingAdapter.setText(this.tvReceiverName, dataReceiverNameGet);
            TextViewBindingAdapter.setText(this.tvReceiverData, dataReceiverNumberGet);
            this.tvReceiverData.setVisibility((((dataReceiverNumberGet == null || dataReceiverNumberGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.tvReceiverData.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The helper count follows the helpers label directly, in the same way as the booking
            // time and type lines.
            TextViewBindingAdapter.setText(this.tvHelper, tvHelper.getResources().getString(R.string.helpers) + dataHelperCountGet);
            this.tvNoted.setVisibility((((dataNoteGet == null || dataNoteGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            TextViewBindingAdapter.setText(this.tvNotedData, dataNoteGet);
            this.tvNotedData.setVisibility((((dataNoteGet == null || dataNoteGet.length() == 0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // Example: noOfTrip 3 gives the round label followed by " : 3" and makes the line
            // visible. A count of 1, or a null count read as 1, hides it.
            TextViewBindingAdapter.setText(this.tvRounds, tvRounds.getResources().getString(R.string.round) + " : " + noOfTrip);
            this.tvRounds.setVisibility(((noOfTrip > 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            BindingAdapters.setRecyclerAdapter(this.rvImages, viewModelImagesAdapter);
            // The items heading shows only when the booking lists at least one item, while the
            // list always gets its adapter.
            this.tvItems.setVisibility(((itemCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            BindingAdapters.setRecyclerAdapter(this.rvItems, viewModelItemsAdapter);
            this.tvSubTotal.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataShowAmountGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // mboundView27 carries the order amount and, like tvSubTotal, is shown only when
            // showAmount is true.
            TextViewBindingAdapter.setText(this.mboundView27, StringUtilitiesKt.getCurrency(dataOrderAmountGet));
            this.mboundView27.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataShowAmountGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.tvDriverCommVal, StringUtilitiesKt.getCurrency(dataDriverAmountGet));
            // tvTotalAmtVal shows companyAmount, while totalCost goes to the heading above;
            // neither of the driver and company lines has a visibility rule.
            TextViewBindingAdapter.setText(this.tvTotalAmtVal, StringUtilitiesKt.getCurrency(dataCompanyAmountGet));
            TextViewBindingAdapter.setText(this.mboundView30, dataPaymentModeGet);
            // The button row shows if either isAccept or isPickup is true, with null counting as
            // false. Example: isAccept false and isPickup true shows the row without the reject
            // button, and the accept button's text becomes go_to_location.
            this.llButtons.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataIsAcceptGet) || androidx.databinding.ViewDataBinding.safeUnbox(dataIsPickupGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.btnReject.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataIsPickupGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            if (androidx.databinding.ViewDataBinding.safeUnbox(dataIsPickupGet)) this.btnAccept.setText(R.string.go_to_location);
            // The rate and route plan buttons each follow their own flag, and null hides them.
            this.btnRateNow.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataRateNowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.btnRateNow.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btnRoutePlan.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(dataIsRoutePlanEnabledGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick calls; the same object stays set on the views across
         * passes.
         */
        private OrderDetailsVM value;
        /**
         * Returns null for a null view model, so setOnClickListener(null) removes the listeners
         * rather than leaving one with nothing to call.
         */
        public OnClickListenerImpl setValue(OrderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the tapped view, to the view model last given to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
