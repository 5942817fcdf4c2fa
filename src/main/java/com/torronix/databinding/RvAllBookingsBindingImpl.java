/*
 * Binds one booking list row: it holds the row's views, copies a BookingModel's texts, amounts and
 * flags into them, and routes taps on five views back to the model's item-click handler. setModel
 * and invalidateAll only record work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads every model value once, derives
 * strings and visibilities, and writes them to the views. Bit 0x1 means the model changed; bit 0x2
 * means a full refresh, which also attaches the click listeners. Clicks read mModel at tap time,
 * so a row rebound to another model reports the new one.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that each of the five click proxies built in the constructor
 * calls back into _internalCallbackOnClick with its own numeric id.
 */
public class RvAllBookingsBindingImpl extends RvAllBookingsBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, keyed by view id and valued by their
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts llTags in slot 32, the last of the 33 slots, which is why the constructor hands
        // bindings[32] to the base class as that view.
        sViewsWithIds.put(com.torronix.R.id.llTags, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views in slots 11 to 29 have no public field in the base class; they are kept only here and
     * are written in executeBindings, for example mboundView11 with the model's km text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    /**
     * LinearLayout in slot 24, shown only when the model's gotoLocation flag is true and removed
     * from layout (GONE) otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * LinearLayout in slot 27, shown only for upcoming bookings, next to mboundView28 which holds
     * the "Starts at" text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    /**
     * ConstraintLayout in slot 29, visible only when the booking is neither gotoLocation nor
     * upcoming; see the idleVisible steps in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView29;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Click proxies: mCallback6 to mCallback10 carry ids 1 to 5 and are attached to llFull,
     * tvGotoLocation, tvRoutePlan, tvReject and tvAccept in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated row and fills a 33-slot array (indexes 0 to 32) with the
     * views it finds, using sViewsWithIds for views that carry only an id.
     */
    public RvAllBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the array came from this row's layout; a view of another type in a slot
     * throws ClassCastException. The 0 passed up is the count of observable fields, so none are
     * tracked.
     */
    private RvAllBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Each bound view's tag is reset to null once it has been taken from the array, so the tag
        // no longer holds the marker mapBindings used.
        this.ivImage.setTag(null);
        this.llFull.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.tvAccept.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvBookingType.setTag(null);
        this.tvGotoLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvRefOrder.setTag(null);
        this.tvReject.setTag(null);
        this.tvRoutePlan.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNo.setTag(null);
        this.tvTotalAmt.setTag(null);
        // Stores this binding on the root view so later lookups on the same view return this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback10 = new com.torronix.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.torronix.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.torronix.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.torronix.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.torronix.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first pass sees bit 0x2 and both fills the views
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than or-ing it in; no bit is lost, because executeBindings
                // treats 0x1 and 0x2 alike through its 0x3 test. It also replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setModel and executeBindings use when changing the flags,
        // so it never sees a half-updated value.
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
        // Variable id 2 is the only one this row accepts; any other id returns false so the caller
        // can tell it was not taken. A value of the wrong type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setModel((com.torronix.models.bookingmodel.BookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.bookingmodel.BookingModel Model) {
        // Views are not touched here: the model is stored, bit 0x1 recorded, observers of property
        // 2 told, and the actual writes wait for the requested rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no change is ever
        // reported through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags in one locked step means a setModel arriving
        // mid-pass sets a fresh bit and schedules another pass instead of being swallowed by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one object even if setModel
        // runs meanwhile.
        com.torronix.models.bookingmodel.BookingModel model = mModel;
        // These defaults stay in force when the model is null: null strings, false flags, 0 for
        // extraHelper and no metaData.
        java.lang.String modelPickNotesToShow = null;
        int modelExtraHelper = 0;
        boolean modelRoutePlanVisible = false;
        java.lang.String modelDropCount = null;
        java.lang.String modelTotalAmount = null;
        java.lang.String modelDropNotesToShow = null;
        java.lang.String modelStorePhone = null;
        java.lang.String modelDriverAmount = null;
        boolean modelShowDriverComission = false;
        java.lang.String modelPickAddressToShow = null;
        java.lang.Integer modelNoOfTrip = null;
        boolean modelWrappingMaterial = false;
        com.torronix.models.bookingmodel.MetaDataApna modelMetaData = null;
        boolean modelShowAmount = false;
        java.lang.String modelLastDropAddressToShow = null;
        java.lang.String modelFetchUserImage = null;
        java.lang.String modelOrderTitle = null;
        boolean modelGotoLocation = false;
        java.lang.String modelFetchUserName = null;
        boolean modelShowCompanyComission = false;
        java.lang.String modelStoreName = null;
        java.lang.String modelKM = null;
        boolean modelDoNotIgnore = false;
        boolean modelShowDrop = false;
        java.lang.String modelBookingTime = null;
        boolean modelUpcoming = false;
        java.lang.String modelRefOrderTitle = null;
        java.lang.String modelBookingType = null;
        java.lang.Boolean modelIsHomeService = null;
        java.lang.String modelTotalAmountIs = null;
        java.lang.String labourRequiredText = null;
        int routePlanVisibility = 0;
        java.lang.String dropOffText = null;
        java.lang.String totalAmountCurrency = null;
        java.lang.String storeNoText = null;
        java.lang.String driverAmountCurrency = null;
        int driverComissionVisibility = 0;
        java.lang.String roundText = null;
        java.lang.String wrappingAnswer = null;
        java.lang.String wrappingText = null;
        boolean modelMetaDataNotNull = false;
        int refOrderVisibility = 0;
        int totalAmountVisibility = 0;
        int gotoLocationVisibility = 0;
        boolean notGotoLocation = false;
        java.lang.String userNameText = null;
        int companyComissionVisibility = 0;
        java.lang.String storeNameText = null;
        android.graphics.drawable.Drawable acceptBackground = null;
        int rejectVisibility = 0;
        int dropVisibility = 0;
        java.lang.String bookingTimeText = null;
        java.lang.String startsAtText = null;
        int upcomingVisibility = 0;
        java.lang.String bookingTypeText = null;
        boolean homeService = false;
        java.lang.String rejectText = null;
        java.lang.String totalAmountIsCurrency = null;
        boolean storePhoneEmpty = false;
        int storeNoVisibility = 0;
        boolean storeNameEmpty = false;
        int storeNameVisibility = 0;
        boolean idleVisible = false;
        int idleVisibility = 0;

        // Everything derived below is recomputed when either the model changed (0x1) or a full
        // refresh was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter runs. Text built by concatenation then ends in
                // "null" (e.g. the round label followed by " : null"), tvReject shows the ignore
                // string, tvTotalAmt is INVISIBLE, and the idle layout is VISIBLE.
                if (model != null) {
                    // read model.pickNotesToShow
                    modelPickNotesToShow = model.getPickNotesToShow();
                    // read model.extraHelper
                    modelExtraHelper = model.getExtraHelper();
                    // read model.routePlanVisible
                    modelRoutePlanVisible = model.isRoutePlanVisible();
                    // read model.dropCount
                    modelDropCount = model.getDropCount();
                    // read model.totalAmount()
                    modelTotalAmount = model.totalAmount();
                    // read model.dropNotesToShow
                    modelDropNotesToShow = model.getDropNotesToShow();
                    // read model.storePhone()
                    modelStorePhone = model.storePhone();
                    // read model.driverAmount()
                    modelDriverAmount = model.driverAmount();
                    // read model.showDriverComission
                    modelShowDriverComission = model.showDriverComission();
                    // read model.pickAddressToShow
                    modelPickAddressToShow = model.getPickAddressToShow();
                    // read model.noOfTrip
                    modelNoOfTrip = model.getNoOfTrip();
                    // read model.wrappingMaterial
                    modelWrappingMaterial = model.getWrappingMaterial();
                    // read model.metaData
                    modelMetaData = model.getMetaData();
                    // read model.showAmount
                    modelShowAmount = model.showAmount();
                    // read model.lastDropAddressToShow
                    modelLastDropAddressToShow = model.getLastDropAddressToShow();
                    // read model.fetchUserImage()
                    modelFetchUserImage = model.fetchUserImage();
                    // read model.orderTitle
                    modelOrderTitle = model.getOrderTitle();
                    // read model.gotoLocation
                    modelGotoLocation = model.getGotoLocation();
                    // read model.fetchUserName()
                    modelFetchUserName = model.fetchUserName();
                    // read model.showCompanyComission
                    modelShowCompanyComission = model.showCompanyComission();
                    // read model.storeName()
                    modelStoreName = model.storeName();
                    // read model.kM
                    modelKM = model.getKM();
                    // read model.doNotIgnore
                    modelDoNotIgnore = model.getDoNotIgnore();
                    // read model.showDrop()
                    modelShowDrop = model.showDrop();
                    // read model.bookingTime()
                    modelBookingTime = model.bookingTime();
                    // read model.upcoming
                    modelUpcoming = model.isUpcoming();
                    // read model.refOrderTitle
                    modelRefOrderTitle = model.getRefOrderTitle();
                    // read model.bookingType()
                    modelBookingType = model.bookingType();
                    // read model.isHomeService()
                    modelIsHomeService = model.isHomeService();
                    // read model.totalAmountIs()
                    modelTotalAmountIs = model.totalAmountIs();
                }
            // Each of these branches records which side a flag took as a bit in the local
            // dirtyFlags copy; the copy never goes back to mDirtyFlags, and of these bits only
            // 0x80 is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRoutePlanVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowDriverComission) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWrappingMaterial) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowAmount) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGotoLocation) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowCompanyComission) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // doNotIgnore drives two derived values, the accept button background and the reject
            // button visibility, so each side sets two bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDoNotIgnore) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2_0000_0000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1_0000_0000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowDrop) {
                        dirtyFlags |= 0x8000_0000L;
                }
                else {
                        dirtyFlags |= 0x4000_0000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelUpcoming) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read labour_required + " " + model.extraHelper
            labourRequiredText = ((mboundView17.getResources().getString(com.torronix.R.string.labour_required)) + (" ")) + (modelExtraHelper);
            // read model.routePlanVisible?View.VISIBLE:View.GONE
            routePlanVisibility = ((modelRoutePlanVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read drop_off + model.dropCount
            dropOffText = (mboundView21.getResources().getString(com.torronix.R.string.drop_off)) + (modelDropCount);
            // read StringUtilities.getCurrency(model.totalAmount())
            totalAmountCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(modelTotalAmount);
            // read store_no + model.storePhone()
            storeNoText = (tvStoreNo.getResources().getString(com.torronix.R.string.store_no)) + (modelStorePhone);
            // read StringUtilities.getCurrency(model.driverAmount())
            driverAmountCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(modelDriverAmount);
            // read model.showDriverComission?View.VISIBLE:View.GONE
            driverComissionVisibility = ((modelShowDriverComission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read round + " : " + model.noOfTrip
            roundText = ((mboundView18.getResources().getString(com.torronix.R.string.round)) + (" : ")) + (modelNoOfTrip);
            // read model.wrappingMaterial?R.string.yes:R.string.no
            wrappingAnswer = mboundView16.getResources().getString((modelWrappingMaterial) ? (com.torronix.R.string.yes) : (com.torronix.R.string.no));
            // read model.metaData!=null
            modelMetaDataNotNull = (modelMetaData) != (null);
            // read model.showAmount?View.VISIBLE:View.INVISIBLE
            totalAmountVisibility = ((modelShowAmount) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read model.gotoLocation?View.VISIBLE:View.GONE
            gotoLocationVisibility = ((modelGotoLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !model.gotoLocation
            notGotoLocation = !modelGotoLocation;
            // read StringUtilities.capitalize(model.fetchUserName())
            userNameText = com.torronix.utils.StringUtilitiesKt.capitalize(modelFetchUserName);
            // read model.showCompanyComission?View.VISIBLE:View.GONE
            companyComissionVisibility = ((modelShowCompanyComission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read store_name + model.storeName()
            storeNameText = (tvStoreName.getResources().getString(com.torronix.R.string.store_name)) + (modelStoreName);
            // read model.doNotIgnore?R.drawable.bg_white_border:R.drawable.bg_past_selected
            acceptBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAccept.getContext(), (modelDoNotIgnore) ? (com.torronix.R.drawable.bg_white_border) : (com.torronix.R.drawable.bg_past_selected));
            // read model.doNotIgnore? View.GONE : View.VISIBLE
            rejectVisibility = ((modelDoNotIgnore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.showDrop()?View.VISIBLE:View.GONE
            dropVisibility = ((modelShowDrop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read booking_time + model.bookingTime()
            bookingTimeText = (tvBookingTime.getResources().getString(com.torronix.R.string.booking_time)) + (modelBookingTime);
            // read "Starts at "+model.bookingTime()
            startsAtText = "Starts at "+(modelBookingTime);
            // read model.upcoming?View.VISIBLE:View.GONE
            upcomingVisibility = ((modelUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read booking_type + model.bookingType()
            bookingTypeText = (tvBookingType.getResources().getString(com.torronix.R.string.booking_type)) + (modelBookingType);
            // read ViewDataBinding.safeUnbox(model.isHomeService())
            homeService = androidx.databinding.ViewDataBinding.safeUnbox(modelIsHomeService);
            // read StringUtilities.getCurrency(model.totalAmountIs())
            totalAmountIsCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(modelTotalAmountIs);
            // A non-null metaData object, whatever its content, is enough to show tvRefOrder; null
            // hides it with GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMetaDataNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Bit 0x80 is set exactly when gotoLocation is false; it gates the upcoming check used
            // for the idle layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(notGotoLocation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // homeService comes from safeUnbox, which maps a null Boolean to false, so a null flag
            // picks the ignore text for tvReject.
            if((dirtyFlags & 0x3L) != 0) {
                if(homeService) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only an exact empty string counts as empty: a null phone leaves storePhoneEmpty
            // false, so tvStoreNo stays VISIBLE and shows the label followed by "null", while ""
            // hides it with GONE.
            if (modelStorePhone != null) {
                    // read model.storePhone().equals("")
                    storePhoneEmpty = modelStorePhone.equals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storePhoneEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Same rule for the store name: "" hides tvStoreName, whereas null or " " keeps it
            // visible.
            if (modelStoreName != null) {
                    // read model.storeName().equals("")
                    storeNameEmpty = modelStoreName.equals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read wrapping_required + " : " + yes/no
            wrappingText = ((mboundView16.getResources().getString(com.torronix.R.string.wrapping_required)) + (" : ")) + (wrappingAnswer);
            // read model.metaData!=null? View.VISIBLE:View.GONE
            refOrderVisibility = ((modelMetaDataNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewDataBinding.safeUnbox(model.isHomeService())?R.string.reject:R.string.ignore
            rejectText = tvReject.getResources().getString((homeService) ? (com.torronix.R.string.reject) : (com.torronix.R.string.ignore));
            // read model.storePhone().equals("")? View.GONE:View.VISIBLE
            storeNoVisibility = ((storePhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.storeName().equals("")? View.GONE:View.VISIBLE
            storeNameVisibility = ((storeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only when gotoLocation is false does idleVisible take the value of !upcoming; otherwise
        // it keeps its false default.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !model.upcoming
                idleVisible = !modelUpcoming;
        }
        // idleVisible ends up true only when both gotoLocation and upcoming are false. Example:
        // gotoLocation=false, upcoming=false gives bit 0x80 and idleVisible=true, so VISIBLE;
        // gotoLocation=true sets bit 0x40 instead and gives false, so GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !model.gotoLocation ? !model.upcoming : false
                idleVisible = ((notGotoLocation) ? (idleVisible) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(idleVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // GONE rather than INVISIBLE, so the idle layout takes no space when hidden.
                idleVisibility = ((idleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes all derived values on either bit. mboundView14 pairs the driver amount with the
        // driver commission visibility, mboundView15 pairs totalAmount with the company commission
        // visibility, and tvTotalAmt shows totalAmountIs instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // The profile placeholder drawable is resolved on every pass and handed to setImageUrl
            // together with the model's image URL.
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivImage, modelFetchUserImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), com.torronix.R.drawable.placeholder_image_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelKM);
            this.mboundView12.setVisibility(driverComissionVisibility);
            this.mboundView13.setVisibility(companyComissionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, driverAmountCurrency);
            this.mboundView14.setVisibility(driverComissionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, totalAmountCurrency);
            this.mboundView15.setVisibility(companyComissionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, wrappingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, labourRequiredText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, roundText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelPickAddressToShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelPickNotesToShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dropOffText);
            this.mboundView21.setVisibility(dropVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelLastDropAddressToShow);
            this.mboundView22.setVisibility(dropVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelDropNotesToShow);
            this.mboundView24.setVisibility(gotoLocationVisibility);
            this.mboundView27.setVisibility(upcomingVisibility);
            // The "Starts at " prefix is a literal joined with bookingTime, not a string resource,
            // so it is not localized like the other labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, startsAtText);
            this.mboundView29.setVisibility(idleVisibility);
            // doNotIgnore selects bg_white_border for tvAccept; otherwise bg_past_selected is
            // used.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAccept, acceptBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingType, bookingTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, modelOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefOrder, modelRefOrderTitle);
            this.tvRefOrder.setVisibility(refOrderVisibility);
            // tvReject shows the reject string for home-service bookings and the ignore string
            // otherwise, and is hidden when doNotIgnore is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReject, rejectText);
            this.tvReject.setVisibility(rejectVisibility);
            this.tvRoutePlan.setVisibility(routePlanVisibility);
            this.tvStoreName.setVisibility(storeNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeNameText);
            this.tvStoreNo.setVisibility(storeNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNo, storeNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmt, totalAmountIsCurrency);
            // INVISIBLE keeps the total amount's space in the layout when showAmount is false,
            // unlike the GONE used elsewhere in this row.
            this.tvTotalAmt.setVisibility(totalAmountVisibility);
        }
        // Listeners are attached only on a full refresh (0x2), not on a plain model change (0x1);
        // this is enough because the proxies never change and read the current model at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llFull.setOnClickListener(mCallback6);
            this.tvAccept.setOnClickListener(mCallback10);
            this.tvGotoLocation.setOnClickListener(mCallback7);
            this.tvReject.setOnClickListener(mCallback9);
            this.tvRoutePlan.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelNotNull;
        // model
        com.torronix.models.bookingmodel.BookingModel clickModel;
            // All five ids do the same thing: they pass the tapped view, the model's adapter
            // position and an empty string to the model's OnItemClick. The handler can tell the
            // sources apart only by the view it receives.
            switch(sourceId) {
                case 1: {
                    // The model is read at tap time; if it is null, or it has no OnItemClick, the
                    // tap is ignored silently.
                    clickModel = mModel;
                    modelNotNull = (clickModel) != (null);
                    if (modelNotNull) {


                        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = clickModel.getOnItemClick();


                        boolean onItemClickNotNull = (modelOnItemClick) != (null);
                        if (onItemClickNotNull) {


                            // The adapter position comes from the model at tap time, not from when
                            // the row was bound.
                            modelOnItemClick.onClick(callbackArg_0, clickModel.getAdapterPosition(), "");
                        }
                    }
                    break;
                }
                // Id 2 comes from tvGotoLocation.
                case 2: {
                    clickModel = mModel;
                    modelNotNull = (clickModel) != (null);
                    if (modelNotNull) {


                        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = clickModel.getOnItemClick();


                        boolean onItemClickNotNull = (modelOnItemClick) != (null);
                        if (onItemClickNotNull) {


                            modelOnItemClick.onClick(callbackArg_0, clickModel.getAdapterPosition(), "");
                        }
                    }
                    break;
                }
                // Id 3 comes from tvRoutePlan.
                case 3: {
                    clickModel = mModel;
                    modelNotNull = (clickModel) != (null);
                    if (modelNotNull) {


                        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = clickModel.getOnItemClick();


                        boolean onItemClickNotNull = (modelOnItemClick) != (null);
                        if (onItemClickNotNull) {


                            modelOnItemClick.onClick(callbackArg_0, clickModel.getAdapterPosition(), "");
                        }
                    }
                    break;
                }
                // Id 4 comes from tvReject.
                case 4: {
                    clickModel = mModel;
                    modelNotNull = (clickModel) != (null);
                    if (modelNotNull) {


                        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = clickModel.getOnItemClick();


                        boolean onItemClickNotNull = (modelOnItemClick) != (null);
                        if (onItemClickNotNull) {


                            modelOnItemClick.onClick(callbackArg_0, clickModel.getAdapterPosition(), "");
                        }
                    }
                    break;
                }
                // Id 5 comes from tvAccept.
                case 5: {
                    clickModel = mModel;
                    modelNotNull = (clickModel) != (null);
                    if (modelNotNull) {


                        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = clickModel.getOnItemClick();


                        boolean onItemClickNotNull = (modelOnItemClick) != (null);
                        if (onItemClickNotNull) {


                            modelOnItemClick.onClick(callbackArg_0, clickModel.getAdapterPosition(), "");
                        }
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
