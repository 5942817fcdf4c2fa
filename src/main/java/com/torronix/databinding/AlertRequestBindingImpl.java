/*
 * Copies a BookingModel's values into the alert_request views and forwards clicks on tvRoutePlan
 * to the model's item-click handler. All mutable state is one dirty-flag word, read and written
 * under synchronized(this). setModel ORs in 0x1, invalidateAll replaces the word with 0x2, and
 * both then request a rebind. executeBindings later takes and clears the flags, reads every model
 * value once, derives texts, visibilities and a drawable, and writes them all to the views. The
 * click listener is attached only on the 0x2 path. _internalCallbackOnClick reads the model at the
 * moment of the click, not when the views were bound.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.torronix.R;

/**
 * Implements the Listener interface so the OnClickListener created in the constructor, with source
 * id 1, can call back into _internalCallbackOnClick.
 */
public class AlertRequestBindingImpl extends AlertRequestBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 25 are found through layout tags, and slots 26 to 32 through this
     * map. That is why mapBindings is asked for 33 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id must map to a distinct slot in the range 26 to 32. The private constructor reads
        // these exact slots; for example, slot 26 becomes tvNewBooking and slot 27 becomes
        // ivDismiss.
        sViewsWithIds.put(com.torronix.R.id.tvNewBooking, 26);
        sViewsWithIds.put(com.torronix.R.id.ivDismiss, 27);
        sViewsWithIds.put(com.torronix.R.id.llFull, 28);
        sViewsWithIds.put(com.torronix.R.id.llTags, 29);
        sViewsWithIds.put(com.torronix.R.id.tvDriverComissionTitle, 30);
        sViewsWithIds.put(com.torronix.R.id.tvCompanyComissionTitle, 31);
        sViewsWithIds.put(com.torronix.R.id.tvGotoLocation, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without an id are held privately by slot number. mboundView10 gets getKM(); 13,
     * 14 and 15 get the wrapping, labour and round lines; 16 and 17 get the pickup address and
     * notes; 18 and 19 get the drop label and the last drop address; 20 gets the drop notes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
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
    /**
     * mboundView21 and mboundView23 are containers with opposite visibilities, both driven by the
     * gotoLocation flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    /**
     * mapBindings walks the root view once and returns the 33-slot array, which the private
     * constructor then casts slot by slot.
     */
    public AlertRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order. For example, slot 1
     * becomes ivImage, slot 25 becomes tvAccept and slot 22 becomes tvRoutePlan. The 0 passed as
     * the local field count means no observable fields are registered.
     */
    private AlertRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag on each view that has a binding expression, so the view no longer carries
        // the marker that mapBindings used to find it. Views found only by id, such as ivDismiss,
        // llFull, llTags and tvNewBooking, keep their tags.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.tvAccept.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvBookingType.setTag(null);
        this.tvCompanyComissionVal.setTag(null);
        this.tvDriverComissionVal.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvRefOrder.setTag(null);
        this.tvReject.setTag(null);
        this.tvRoutePlan.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNo.setTag(null);
        this.tvTotalAmt.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback40 = new com.torronix.generated.callback.OnClickListener(this, 1);
        // Must come after every view field and mCallback40 are assigned, because it schedules
        // executeBindings, which reads them all.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. That single bit still passes the 0x3 test for every
     * model-driven write and also passes the 0x2 test that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame lead to one binding pass.
        requestRebind();
    }

    /**
     * The flag word starts at -1 and is cleared only by executeBindings. This returns true from
     * construction until the first pass, and again after each setModel or invalidateAll until the
     * next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the model, is accepted. Any other id returns false and changes nothing.
     * A value for id 2 that is not a BookingModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model. notifyPropertyChanged(2) tells callbacks registered on this binding that the
        // model property changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The constructor registered no observable fields, so changes made inside an existing
     * BookingModel do not refresh the card. Call setModel again or invalidateAll to show them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three steps: take and clear the flags under the lock, compute every derived value
     * into locals, then write them to the views. Because the flags are cleared at the start, a
     * setModel that arrives during a pass sets fresh bits and requests another pass, rather than
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so a concurrent setModel cannot mix values from two
        // models within one pass. Every local below starts at null, 0 or false, and keeps that
        // value when the model is null.
        com.torronix.models.bookingmodel.BookingModel model = mModel;
        java.lang.String modelGetPickNotesToShow = null;
        int modelGetExtraHelper = 0;
        boolean modelIsRoutePlanVisible = false;
        java.lang.String modelDropCount = null;
        java.lang.String modelTotalAmount = null;
        java.lang.String modelGetDropNotesToShow = null;
        java.lang.String modelStorePhone = null;
        java.lang.String modelDriverAmount = null;
        java.lang.String modelGetPickAddressToShow = null;
        java.lang.Integer modelGetNoOfTrip = null;
        boolean modelGetWrappingMaterial = false;
        com.torronix.models.bookingmodel.MetaDataApna modelMetaData = null;
        boolean modelShowAmount = false;
        java.lang.String modelGetLastDropAddressToShow = null;
        java.lang.String modelFetchUserImage = null;
        java.lang.String modelGetOrderTitle = null;
        boolean modelGetGotoLocation = false;
        java.lang.String modelFetchUserName = null;
        java.lang.String modelStoreName = null;
        java.lang.String modelGetKM = null;
        boolean modelGetDoNotIgnore = false;
        boolean modelShowDrop = false;
        java.lang.String modelBookingTime = null;
        java.lang.String modelGetRefOrderTitle = null;
        java.lang.String modelBookingType = null;
        java.lang.Boolean modelIsHomeService = null;
        java.lang.String modelTotalAmountIs = null;

        java.lang.String wrappingRequiredText = null;
        java.lang.String labourRequiredText = null;
        java.lang.String roundText = null;
        int pickNotesVisibility = 0;
        int dropVisibility = 0;
        java.lang.String dropOffText = null;
        int dropNotesVisibility = 0;
        int gotoLocationVisibility = 0;
        int notGotoLocationVisibility = 0;
        android.graphics.drawable.Drawable tvAcceptBackground = null;
        java.lang.String bookingTimeText = null;
        java.lang.String bookingTypeText = null;
        java.lang.String totalAmountCurrency = null;
        java.lang.String driverAmountCurrency = null;
        java.lang.String capitalizedUserName = null;
        int metaDataVisibility = 0;
        java.lang.String rejectText = null;
        int rejectVisibility = 0;
        int routePlanVisibility = 0;
        int storeNameVisibility = 0;
        java.lang.String storeNameText = null;
        int storePhoneVisibility = 0;
        java.lang.String storeNoText = null;
        java.lang.String totalAmountIsCurrency = null;
        int totalAmountVisibility = 0;

        // 0x3 matches setModel's 0x1 or invalidateAll's 0x2. When the model is null, the getter
        // calls are skipped, but the strings are still built from the defaults. For example,
        // dropOffText becomes the drop_off text followed by "null", and labourRequiredText becomes
        // the label followed by " 0".
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            if (model != null) {
                // read model.pickNotesToShow
                modelGetPickNotesToShow = model.getPickNotesToShow();
                // read model.extraHelper
                modelGetExtraHelper = model.getExtraHelper();
                // read model.isRoutePlanVisible
                modelIsRoutePlanVisible = model.isRoutePlanVisible();
                // read model.dropCount
                modelDropCount = model.getDropCount();
                // read model.totalAmount()
                modelTotalAmount = model.totalAmount();
                // read model.dropNotesToShow
                modelGetDropNotesToShow = model.getDropNotesToShow();
                // read model.storePhone()
                modelStorePhone = model.storePhone();
                // read model.driverAmount()
                modelDriverAmount = model.driverAmount();
                // read model.pickAddressToShow
                modelGetPickAddressToShow = model.getPickAddressToShow();
                // read model.noOfTrip
                modelGetNoOfTrip = model.getNoOfTrip();
                // read model.wrappingMaterial
                modelGetWrappingMaterial = model.getWrappingMaterial();
                // read model.metaData
                modelMetaData = model.getMetaData();
                // read model.showAmount()
                modelShowAmount = model.showAmount();
                // read model.lastDropAddressToShow
                modelGetLastDropAddressToShow = model.getLastDropAddressToShow();
                // read model.fetchUserImage()
                modelFetchUserImage = model.fetchUserImage();
                // read model.orderTitle
                modelGetOrderTitle = model.getOrderTitle();
                // read model.gotoLocation
                modelGetGotoLocation = model.getGotoLocation();
                // read model.fetchUserName()
                modelFetchUserName = model.fetchUserName();
                // read model.storeName()
                modelStoreName = model.storeName();
                // read model.kM
                modelGetKM = model.getKM();
                // read model.doNotIgnore
                modelGetDoNotIgnore = model.getDoNotIgnore();
                // read model.showDrop()
                modelShowDrop = model.showDrop();
                // read model.bookingTime()
                modelBookingTime = model.bookingTime();
                // read model.refOrderTitle
                modelGetRefOrderTitle = model.getRefOrderTitle();
                // read model.bookingType()
                modelBookingType = model.bookingType();
                // read model.isHomeService
                modelIsHomeService = model.isHomeService();
                // read model.totalAmountIs()
                modelTotalAmountIs = model.totalAmountIs();
            }
            // Each of these checks records in the local dirtyFlags copy which way one boolean
            // went, using one bit per outcome. For example, isRoutePlanVisible true adds 0x80 and
            // false adds 0x40. The copy is discarded when the method returns, so mDirtyFlags is
            // not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsRoutePlanVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGetWrappingMaterial) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowAmount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGetGotoLocation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // doNotIgnore sets two bits in each branch: 0x200 and 0x20000000 when true, 0x100 and
            // 0x10000000 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelGetDoNotIgnore) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowDrop) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // read model.pickNotesToShow.length()
            int modelGetPickNotesToShowLength = modelGetPickNotesToShow != null ? modelGetPickNotesToShow.length() : 0;
            // read R.string.labour_required + " " + model.extraHelper
            labourRequiredText = mboundView14.getResources().getString(R.string.labour_required) + " " + modelGetExtraHelper;
            // read model.isRoutePlanVisible ? View.VISIBLE : View.GONE
            routePlanVisibility = ((modelIsRoutePlanVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read R.string.drop_off + model.dropCount
            dropOffText = mboundView18.getResources().getString(R.string.drop_off) + modelDropCount;
            // read model.totalAmount() as currency
            totalAmountCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(modelTotalAmount);
            // read R.string.store_no + model.storePhone()
            storeNoText = tvStoreNo.getResources().getString(R.string.store_no) + modelStorePhone;
            // read model.driverAmount() as currency
            driverAmountCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(modelDriverAmount);
            // read R.string.round + " : " + model.noOfTrip
            roundText = mboundView15.getResources().getString(R.string.round) + " : " + modelGetNoOfTrip;
            // read model.wrappingMaterial ? @string/yes : @string/no
            java.lang.String wrappingMaterialAnswer = mboundView13.getResources().getString(modelGetWrappingMaterial ? R.string.yes : R.string.no);
            // read model.metaData != null
            boolean modelMetaDataNotNull = modelMetaData != null;
            // read model.showAmount() ? View.VISIBLE : View.INVISIBLE
            totalAmountVisibility = ((modelShowAmount) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read model.gotoLocation ? View.VISIBLE : View.GONE
            gotoLocationVisibility = ((modelGetGotoLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !model.gotoLocation
            boolean modelNotGotoLocation = !modelGetGotoLocation;
            // read model.fetchUserName() capitalized
            capitalizedUserName = com.torronix.utils.StringUtilitiesKt.capitalize(modelFetchUserName);
            // read R.string.store_name + model.storeName()
            storeNameText = tvStoreName.getResources().getString(R.string.store_name) + modelStoreName;
            // read model.doNotIgnore ? @drawable/bg_white_border : @drawable/bg_past_selected
            tvAcceptBackground = AppCompatResources.getDrawable(tvAccept.getContext(),
                    modelGetDoNotIgnore ? R.drawable.bg_white_border : R.drawable.bg_past_selected);
            // read model.doNotIgnore ? View.GONE : View.VISIBLE
            rejectVisibility = ((modelGetDoNotIgnore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.showDrop() ? View.VISIBLE : View.GONE
            dropVisibility = ((modelShowDrop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read R.string.booking_time + model.bookingTime()
            bookingTimeText = tvBookingTime.getResources().getString(R.string.booking_time) + modelBookingTime;
            // read R.string.booking_type + model.bookingType()
            bookingTypeText = tvBookingType.getResources().getString(R.string.booking_type) + modelBookingType;
            // read model.isHomeService.getValue()
            boolean modelIsHomeServiceValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsHomeService);
            // read model.totalAmountIs() as currency
            totalAmountIsCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(modelTotalAmountIs);
            // The metaData, gotoLocation and isHomeService checks use booleans computed just
            // above, so they must follow those reads. isHomeService is a Boolean that was unboxed
            // with safeUnbox, which turns null into false.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMetaDataNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotGotoLocation) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // With isHomeService null or false, rejectText becomes the ignore string; only
                // true gives the reject string.
                if(modelIsHomeServiceValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read model.dropNotesToShow.length()
            int modelGetDropNotesToShowLength = modelGetDropNotesToShow != null ? modelGetDropNotesToShow.length() : 0;
            // read model.storePhone().equals("")
            boolean modelStorePhoneIsEmpty = modelStorePhone != null ? modelStorePhone.equals("") : false;
            // storePhone counts as empty only when it equals "". A null phone is not empty, so the
            // store-number row stays VISIBLE for it.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStorePhoneIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // read model.storeName().equals("")
            boolean modelStoreNameIsEmpty = modelStoreName != null ? modelStoreName.equals("") : false;
            // storeName follows the same rule: "" hides tvStoreName, while null or any other text
            // leaves it VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStoreNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read model.pickNotesToShow.length() == 0
            boolean modelPickNotesIsEmpty = modelGetPickNotesToShowLength == 0;
            // read R.string.wrapping_required + " : " + (yes / no)
            wrappingRequiredText = mboundView13.getResources().getString(R.string.wrapping_required) + " : " + wrappingMaterialAnswer;
            // read model.metaData != null ? View.VISIBLE : View.GONE
            metaDataVisibility = ((modelMetaDataNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !model.gotoLocation ? View.VISIBLE : View.GONE
            notGotoLocationVisibility = ((modelNotGotoLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.isHomeService.getValue() ? @string/reject : @string/ignore
            rejectText = ((modelIsHomeServiceValue) ? (tvReject.getResources().getString(R.string.reject)) : (tvReject.getResources().getString(R.string.ignore)));
            // read model.dropNotesToShow.length() == 0
            boolean modelDropNotesIsEmpty = modelGetDropNotesToShowLength == 0;
            // read model.storePhone().equals("") ? View.GONE : View.VISIBLE
            storePhoneVisibility = ((modelStorePhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.storeName().equals("") ? View.GONE : View.VISIBLE
            storeNameVisibility = ((modelStoreNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Notes are tested by length, and a null note is given length 0. So null and "" both
            // hide the note, unlike the phone and store-name checks. The drop-note check below
            // works the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPickNotesIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDropNotesIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read model.pickNotesToShow.length() == 0 ? View.GONE : View.VISIBLE
            pickNotesVisibility = ((modelPickNotesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.dropNotesToShow.length() == 0 ? View.GONE : View.VISIBLE
            dropNotesVisibility = ((modelDropNotesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All model-driven writes happen together here, after every value has been computed, so
        // either flag bit refreshes the whole card at once.
        if ((dirtyFlags & 0x3L) != 0) {
            // The profile placeholder drawable is passed to setImageUrl as its third argument,
            // next to the URL from fetchUserImage().
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivImage, modelFetchUserImage, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.placeholder_image_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelGetKM);
            // Built as the wrapping_required text, then " : ", then the yes or no text. For
            // example, wrappingMaterial true gives the label, " : " and the yes string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, wrappingRequiredText);
            // Joins the label, one space and the extraHelper int. For example, extraHelper 2 gives
            // the label followed by " 2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, labourRequiredText);
            // noOfTrip is an Integer, so a null count is joined as "null" after the round label
            // and " : ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, roundText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelGetPickAddressToShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelGetPickNotesToShow);
            this.mboundView17.setVisibility(pickNotesVisibility);
            // mboundView18 and mboundView19 share dropVisibility, so the drop label and the last
            // drop address show or hide together, following showDrop().
            this.mboundView18.setVisibility(dropVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dropOffText);
            this.mboundView19.setVisibility(dropVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelGetLastDropAddressToShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelGetDropNotesToShow);
            // The drop notes have their own visibility from the length test, so with showDrop()
            // true and no drop notes, only mboundView20 is GONE.
            this.mboundView20.setVisibility(dropNotesVisibility);
            // gotoLocation true makes mboundView21 VISIBLE and mboundView23 GONE, and false does
            // the reverse, so exactly one of the two containers is VISIBLE.
            this.mboundView21.setVisibility(gotoLocationVisibility);
            this.mboundView23.setVisibility(notGotoLocationVisibility);
            // doNotIgnore true gives tvAccept the bg_white_border background and hides tvReject.
            // False gives bg_past_selected and shows tvReject with the reject or ignore text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAccept, tvAcceptBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingType, bookingTypeText);
            // totalAmount() goes to tvCompanyComissionVal and driverAmount() goes to
            // tvDriverComissionVal, both after passing through getCurrency. tvTotalAmt below gets
            // totalAmountIs() in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyComissionVal, totalAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverComissionVal, driverAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, capitalizedUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, modelGetOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefOrder, modelGetRefOrderTitle);
            // The visibility depends on getMetaData() being non-null, while the text comes from
            // getRefOrderTitle(), so the two are computed separately.
            this.tvRefOrder.setVisibility(metaDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReject, rejectText);
            this.tvReject.setVisibility(rejectVisibility);
            // tvRoutePlan becomes GONE when isRoutePlanVisible() is false. It still keeps its
            // click listener, which only fires while the view is shown.
            this.tvRoutePlan.setVisibility(routePlanVisibility);
            this.tvStoreName.setVisibility(storeNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeNameText);
            this.tvStoreNo.setVisibility(storePhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNo, storeNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmt, totalAmountIsCurrency);
            // showAmount false uses INVISIBLE rather than GONE, so tvTotalAmt keeps its space in
            // the layout and the rows around it do not shift.
            this.tvTotalAmt.setVisibility(totalAmountVisibility);
        }
        // Only the 0x2 bit attaches the listener, and the constructor's invalidateAll sets that
        // bit, so setModel alone does not need to reattach it. The listener looks up the model on
        // each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvRoutePlan.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torronix.models.bookingmodel.BookingModel model = mModel;
        // model.getOnItemClick()
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelGetOnItemClick = null;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // Uses mModel as it is when the click happens, so a model set after binding receives the
        // click. sourceId is not read, because this binding creates a single callback, with id 1.
        // Nothing happens when either the model or its OnItemClick is null.
        if (modelJavaLangObjectNull) {

            modelGetOnItemClick = model.getOnItemClick();

            modelJavaLangObjectNull = (modelGetOnItemClick) != (null);
            if (modelJavaLangObjectNull) {


                // The position passed on comes from the model's getAdapterPosition(), not from the
                // clicked view, together with the view itself and an empty string.
                modelGetOnItemClick.onClick(view, model.getAdapterPosition(), "");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
