/*
 * Binds one BookingModel to a list-row layout of 28 mapped views. It turns the model's fields into
 * display strings, visibility flags and a button background, and sends clicks from five views to
 * the model's item-click listener. setModel and invalidateAll record what changed in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those flags,
 * recomputes every value from the model in one pass, and writes the values to the views. Bit 0x1
 * marks a new model and bit 0x2 a full refresh; only a full refresh also attaches the click
 * listeners, and clicks look up the current model when they happen.
 */
package com.torronix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torronix.R;
import com.torronix.generated.callback.OnClickListener;
import com.torronix.models.bookingmodel.BookingModel;
import com.torronix.models.bookingmodel.UserId;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;
import com.torronix.utils.StringUtilitiesKt;

/**
 * Implements OnClickListener.Listener so each of the five OnClickListener instances can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class RvHomeBindingImpl extends RvHomeBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets nothing to nest.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: llTags is stored at index 27, the last of the
     * 28 slots, and reaches the superclass constructor as bindings[27].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTags, 27);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * This field and those below hold views the superclass does not expose, because
     * executeBindings writes text or visibility to them; each suffix is the view's slot, so
     * boundView10 is bindings[10].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView20;
    @NonNull
    private final LinearLayout boundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView24;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each callback carries a source id (mCallback13 has 1, 14 has 2, 15 has 3, 16 has 4, 17 has
     * 5) that _internalCallbackOnClick switches on; none of them refers to the model, so they can
     * be attached once and kept.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback17;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RvHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 28 views, indexed 0 to 27; the private
        // constructor then casts each slot, so a layout whose views differ at these indexes fails
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private RvHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.ivImage.setTag(null);
        this.llFull.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.LinearLayout) bindings[21];
        this.boundView21.setTag(null);
        this.boundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.boundView24.setTag(null);
        this.tvAccept.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvBookingType.setTag(null);
        this.tvGotoLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvReject.setTag(null);
        this.tvRoutePlan.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNo.setTag(null);
        this.tvTotalAmt.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 5);
        // Runs last, after every view and callback exists, so the first executeBindings pass fills
        // all views and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x2 alone is enough, because executeBindings treats it as
            // both "recompute all values" and "attach listeners".
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.torronix.models.bookingmodel.BookingModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so a caller setting a variable this
            // layout lacks can detect it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.bookingmodel.BookingModel Model) {
        // The field is written outside the lock while the flag is set inside it;
        // notifyPropertyChanged(2) informs observers of the model property, and the view update is
        // scheduled, not done here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields nothing arrives here, so a change made inside the model after
        // setModel appears only after setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock that setModel uses, so a model set while
        // this pass runs leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single model even if setModel runs meanwhile.
        BookingModel model = mModel;
        // These defaults stand for a null model: strings stay null, ints stay 0 (the value of
        // View.VISIBLE) and the drawable stays null.
        String driverAmountCurrency = null;
        int pickNotesVisibility = 0;
        String wrappingText = null;
        String rejectText = null;
        String userName = null;
        String totalAmountCurrency = null;
        String storeNoText = null;
        String modelDropNotesToShow = null;
        String userImage = null;
        int dropNotesVisibility = 0;
        String modelPickAddressToShow = null;
        String modelOrderTitle = null;
        String roundText = null;
        String modelKM = null;
        String storeNameText = null;
        String bookingTimeText = null;
        String totalAmountIsCurrency = null;
        int routePlanVisibility = 0;
        int gotoLocationVisibility = 0;
        String dropOffText = null;
        Drawable acceptBackground = null;
        int rejectVisibility = 0;
        String bookingTypeText = null;
        int storeNoVisibility = 0;
        int actionsVisibility = 0;
        int storeNameVisibility = 0;
        int roundVisibility = 0;
        String labourText = null;
        String modelPickNotesToShow = null;
        String modelLastDropAddressToShow = null;

        // Either bit triggers the recompute; there is no per-field tracking, so every value is
        // rebuilt each time.
        if ((dirtyFlags & 0x3L) != 0) {
            int extraHelper = 0;
            boolean modelRoutePlanVisible = false;
            String modelDropCount = null;
            String modelTotalAmount = null;
            UserId modelUserId = null;
            String modelStorePhone = null;
            String modelDriverAmount = null;
            Integer modelNoOfTrip = null;
            boolean modelWrappingMaterial = false;
            boolean modelGotoLocation = false;
            String modelStoreName = null;
            boolean modelDoNotIgnore = false;
            String modelBookingTime = null;
            String modelBookingType = null;
            Boolean modelIsHomeService = null;
            String modelTotalAmountIs = null;

            // With a null model the locals keep their defaults; for example extraHelper stays 0,
            // so labourText becomes the labour_required string followed by " 0".
            if (model != null) {
                modelPickNotesToShow = model.getPickNotesToShow();
                extraHelper = model.getExtraHelper();
                modelRoutePlanVisible = model.isRoutePlanVisible();
                modelDropCount = model.getDropCount();
                modelTotalAmount = model.totalAmount();
                modelDropNotesToShow = model.getDropNotesToShow();
                modelUserId = model.getUserId();
                modelStorePhone = model.storePhone();
                modelDriverAmount = model.driverAmount();
                modelPickAddressToShow = model.getPickAddressToShow();
                modelNoOfTrip = model.getNoOfTrip();
                modelWrappingMaterial = model.getWrappingMaterial();
                modelLastDropAddressToShow = model.getLastDropAddressToShow();
                modelOrderTitle = model.getOrderTitle();
                modelGotoLocation = model.getGotoLocation();
                modelStoreName = model.storeName();
                modelKM = model.getKM();
                modelDoNotIgnore = model.getDoNotIgnore();
                modelBookingTime = model.bookingTime();
                modelBookingType = model.bookingType();
                modelIsHomeService = model.isHomeService();
                modelTotalAmountIs = model.totalAmountIs();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelRoutePlanVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelWrappingMaterial) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelGotoLocation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelDoNotIgnore) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Null notes count as length 0, so they hide their view the same way empty notes do.
            int pickNotesLength = modelPickNotesToShow != null ? modelPickNotesToShow.length() : 0;

            // read @string/labour_required + " " + extraHelper
            labourText = boundView14.getResources().getString(R.string.labour_required) + " " + extraHelper;
            // 0 is View.VISIBLE and 8 is View.GONE, the two values used by every visibility below.
            routePlanVisibility = modelRoutePlanVisible ? 0 : 8;
            // read @string/drop_off + dropCount
            dropOffText = boundView18.getResources().getString(R.string.drop_off) + modelDropCount;
            // Each of the three amounts is shown in the form returned by getCurrency.
            totalAmountCurrency = StringUtilitiesKt.getCurrency(modelTotalAmount);
            // read @string/store_no + storePhone
            storeNoText = tvStoreNo.getResources().getString(R.string.store_no) + modelStorePhone;
            driverAmountCurrency = StringUtilitiesKt.getCurrency(modelDriverAmount);
            // safeUnbox turns a null trip count into 0, which later hides the round row; the round
            // text itself still uses the boxed value.
            int noOfTripValue = ViewDataBinding.safeUnbox(modelNoOfTrip);
            // read @string/round + " : " + noOfTrip
            roundText = boundView15.getResources().getString(R.string.round) + " : " + modelNoOfTrip;
            // The yes or no string comes from the same boolean as the wrapping answer it labels.
            String wrappingAnswer = boundView13.getResources().getString(modelWrappingMaterial ? R.string.yes : R.string.no);
            boolean notGotoLocation = !modelGotoLocation;
            // The goto-location row (boundView21) and the action row (boundView24, through
            // actionsVisibility) use opposite conditions, so exactly one of them is visible.
            gotoLocationVisibility = modelGotoLocation ? 0 : 8;
            // read @string/store_name + storeName
            storeNameText = tvStoreName.getResources().getString(R.string.store_name) + modelStoreName;
            // doNotIgnore drives two outputs: true gives tvAccept bg_white_border and hides
            // tvReject; false gives bg_past_selected and shows tvReject.
            acceptBackground = AppCompatResources.getDrawable(tvAccept.getContext(), modelDoNotIgnore ? R.drawable.bg_white_border : R.drawable.bg_past_selected);
            rejectVisibility = modelDoNotIgnore ? 8 : 0;
            // read @string/booking_time + bookingTime
            bookingTimeText = tvBookingTime.getResources().getString(R.string.booking_time) + modelBookingTime;
            // read @string/booking_type + bookingType
            bookingTypeText = tvBookingType.getResources().getString(R.string.booking_type) + modelBookingType;
            // A null isHomeService unboxes to false, which picks the ignore label for tvReject.
            boolean isHomeService = ViewDataBinding.safeUnbox(modelIsHomeService);
            totalAmountIsCurrency = StringUtilitiesKt.getCurrency(modelTotalAmountIs);
            if ((dirtyFlags & 0x3L) != 0) {
                if(notGotoLocation) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isHomeService) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            int dropNotesLength = modelDropNotesToShow != null ? modelDropNotesToShow.length() : 0;

            String userLastName = null;
            String userFirstName = null;
            // A null userId leaves both names and the image null; setImageUrl then gets a null URL
            // together with the placeholder drawable.
            if(modelUserId != null) {
                userLastName = modelUserId.getLastName();
                userFirstName = modelUserId.getFirstName();
                userImage = modelUserId.getImage();
            }
            // Only an exact empty string hides the store phone row; a null phone leaves this flag
            // false and the row visible, and the store name below follows the same rule.
            boolean modelStorePhoneIsEmpty = false;
            if(modelStorePhone != null) {
                modelStorePhoneIsEmpty = modelStorePhone.equals("");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelStorePhoneIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            boolean modelStoreNameIsEmpty = false;
            if(modelStoreName != null) {
                modelStoreNameIsEmpty = modelStoreName.equals("");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelStoreNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            boolean pickNotesEmpty = pickNotesLength == 0;
            // Strictly greater than zero: a count of 0 or below hides the round row, e.g. noOfTrip
            // 3 shows it with the round string, " : " and 3.
            boolean hasTrips = noOfTripValue > 0;
            // read @string/wrapping_required + " : " + (wrappingMaterial ? @string/yes : @string/no)
            wrappingText = boundView13.getResources().getString(R.string.wrapping_required) + " : " + wrappingAnswer;
            actionsVisibility = notGotoLocation ? 0 : 8;
            // The home-service flag switches tvReject between the reject and ignore strings, while
            // doNotIgnore separately decides whether tvReject is shown.
            rejectText = tvReject.getResources().getString(isHomeService ? R.string.reject : R.string.ignore);
            boolean dropNotesEmpty = dropNotesLength == 0;
            // Each name is capitalized on its own, then the two are joined with a single space to
            // form userName.
            String userLastNameCapitalized = StringUtilitiesKt.capitalize(userLastName);
            String userFirstNameCapitalized = StringUtilitiesKt.capitalize(userFirstName);
            storeNoVisibility = modelStorePhoneIsEmpty ? 8 : 0;
            storeNameVisibility = modelStoreNameIsEmpty ? 8 : 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(pickNotesEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasTrips) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dropNotesEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: pick notes of "" have length 0, so pickNotesEmpty is true and boundView17
            // gets 8 and is hidden.
            pickNotesVisibility = pickNotesEmpty ? 8 : 0;
            roundVisibility = hasTrips ? 0 : 8;
            dropNotesVisibility = dropNotesEmpty ? 8 : 0;
            // read model.userId.firstName.capitalize() + " " + model.userId.lastName.capitalize()
            userName = userFirstNameCapitalized + " " + userLastNameCapitalized;
        }
        // All view writes run after every value has been computed, in one block, so a pass never
        // mixes values from two models.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is passed on every pass, whatever the image URL is.
            BindingAdapters.setImageUrl(this.ivImage, userImage, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.placeholder_image_profile));
            TextViewBindingAdapter.setText(this.boundView10, modelKM);
            TextViewBindingAdapter.setText(this.boundView11, driverAmountCurrency);
            TextViewBindingAdapter.setText(this.boundView12, totalAmountCurrency);
            TextViewBindingAdapter.setText(this.boundView13, wrappingText);
            TextViewBindingAdapter.setText(this.boundView14, labourText);
            TextViewBindingAdapter.setText(this.boundView15, roundText);
            // Text and visibility of the round row are both set in this pass, so a row reused for
            // another model gets both values replaced.
            this.boundView15.setVisibility(roundVisibility);
            TextViewBindingAdapter.setText(this.boundView16, modelPickAddressToShow);
            TextViewBindingAdapter.setText(this.boundView17, modelPickNotesToShow);
            this.boundView17.setVisibility(pickNotesVisibility);
            TextViewBindingAdapter.setText(this.boundView18, dropOffText);
            TextViewBindingAdapter.setText(this.boundView19, modelLastDropAddressToShow);
            TextViewBindingAdapter.setText(this.boundView20, modelDropNotesToShow);
            this.boundView20.setVisibility(dropNotesVisibility);
            this.boundView21.setVisibility(gotoLocationVisibility);
            this.boundView24.setVisibility(actionsVisibility);
            ViewBindingAdapter.setBackground(this.tvAccept, acceptBackground);
            TextViewBindingAdapter.setText(this.tvBookingTime, bookingTimeText);
            TextViewBindingAdapter.setText(this.tvBookingType, bookingTypeText);
            TextViewBindingAdapter.setText(this.tvName, userName);
            TextViewBindingAdapter.setText(this.tvOrder, modelOrderTitle);
            TextViewBindingAdapter.setText(this.tvReject, rejectText);
            this.tvReject.setVisibility(rejectVisibility);
            this.tvRoutePlan.setVisibility(routePlanVisibility);
            this.tvStoreName.setVisibility(storeNameVisibility);
            TextViewBindingAdapter.setText(this.tvStoreName, storeNameText);
            this.tvStoreNo.setVisibility(storeNoVisibility);
            TextViewBindingAdapter.setText(this.tvStoreNo, storeNoText);
            TextViewBindingAdapter.setText(this.tvTotalAmt, totalAmountIsCurrency);
        }
        // Only bit 0x2 reattaches the listeners; setModel sets just 0x1, so a new model keeps the
        // listeners already attached, which is enough because they read the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llFull.setOnClickListener(mCallback13);
            this.tvAccept.setOnClickListener(mCallback17);
            this.tvGotoLocation.setOnClickListener(mCallback14);
            this.tvReject.setOnClickListener(mCallback16);
            this.tvRoutePlan.setOnClickListener(mCallback15);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click source forwards to the item listener with the adapter position
        switch(sourceId) {
            // Reads mModel at click time, so a row rebound to another model reports that model's
            // listener and position; a null model or a null listener drops the click.
            case 1: {
                BookingModel model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Same forwarding as case 1 for tvGotoLocation; because the third argument is always
            // empty, the receiver can tell sources apart only through the View argument.
            case 2: {
                BookingModel model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Same forwarding, from tvRoutePlan.
            case 3: {
                BookingModel model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Same forwarding, from tvReject.
            case 4: {
                BookingModel model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Same forwarding, from tvAccept.
            case 5: {
                BookingModel model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
        }
    }
}
