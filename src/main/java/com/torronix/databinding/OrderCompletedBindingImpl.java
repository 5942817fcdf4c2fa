/*
 * Binds a completed-order screen's layout to an OrderCompletedVM. The constructor maps 53 view
 * slots from the inflated root and clears their tags. Each rebind reads the view model, plus the
 * observable fields of the data object it returns, into texts, visibilities, a text color, click
 * listeners and recycler adapters. A change in a watched field reaches onFieldChange, which sets
 * one bit in mDirtyFlags and lets the binding schedule a rebind. executeBindings then takes a
 * snapshot of the bits, clears them and updates only the views tied to set bits. Bits 30 and 31,
 * set by setViewModel and invalidateAll, force every section to run and re-register every watched
 * field.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.torronix.views.ordercompleted.OrderCompletedVM;
import com.torronix.views.orderdetails.OrderDetailsData;

import java.util.List;

/**
 * Holds the view references and dirty bits for one inflated layout. All view updates go through
 * executeBindings, which the base binding class runs after requestRebind, so field changes only
 * mark bits and never touch views directly.
 */
public class OrderCompletedBindingImpl extends OrderCompletedBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry ids but no binding expressions to their slot in the
     * bindings array, so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 39 to 52. Slots 0 to 38 belong to views that have binding
        // expressions and are found through their layout tags, so the two ranges must not overlap.
        sViewsWithIds.put(R.id.cvDetail, 39);
        sViewsWithIds.put(R.id.tvPickup, 40);
        sViewsWithIds.put(R.id.viewPickUp, 41);
        sViewsWithIds.put(R.id.tvDropOff, 42);
        sViewsWithIds.put(R.id.viewDropOff, 43);
        sViewsWithIds.put(R.id.tvItemDetail, 44);
        sViewsWithIds.put(R.id.ivImage, 45);
        sViewsWithIds.put(R.id.tvItemTopic, 46);
        sViewsWithIds.put(R.id.tvItemDescription, 47);
        sViewsWithIds.put(R.id.tvItemQuantity, 48);
        sViewsWithIds.put(R.id.tvTripFare, 49);
        sViewsWithIds.put(R.id.tvDiscount, 50);
        sViewsWithIds.put(R.id.tvTotalAmt, 51);
        sViewsWithIds.put(R.id.tvPaymentMode, 52);
    }
    /**
     * The root, the amount label and the payment-mode value are not passed to the parent
     * constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView amountLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView paymentModeValue;
    /**
     * Created lazily on the first full rebind that has a view model, then reused so that the
     * clickable views keep the same listener object across rebinds.
     */
    private OnClickListenerImpl viewModelClickListener;

    /**
     * Public entry point: collects every view into a 53-slot array (indices 0 to 52) and hands it
     * to the private constructor.
     */
    public OrderCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 53 must stay equal to the highest slot index plus one. Otherwise indexing
        // bindings[52] below would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent expects, then clears the layout tags and
     * requests the first binding.
     */
    private OrderCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 is the number of observable fields this binding can register, matching the local
        // ids 0 to 29 used by updateRegistration and onFieldChange. The following arguments must
        // follow the parent's constructor order, and each index must match the view's slot.
        super(bindingComponent, root, 30
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            );
        // Removes the binding tags that mapBindings used to locate views, so the tags no longer
        // carry that placeholder value.
        this.btnMakeMoreMoney.setTag(null);
        this.btnRateNow.setTag(null);
        this.ivBack.setTag(null);
        this.ivUserImage.setTag(null);
        // Index 0 is the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.amountLabel.setTag(null);
        this.paymentModeValue = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.paymentModeValue.setTag(null);
        this.rvImages.setTag(null);
        this.rvItems.setTag(null);
        this.rvStops.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvBookingType.setTag(null);
        this.tvContactPersonDetails.setTag(null);
        this.tvDriverCommVal.setTag(null);
        this.tvDropOffData.setTag(null);
        this.tvDropOffNote.setTag(null);
        this.tvHelper.setTag(null);
        this.tvItems.setTag(null);
        this.tvName.setTag(null);
        this.tvNoted.setTag(null);
        this.tvNotedData.setTag(null);
        this.tvOrder.setTag(null);
        this.tvOrderRef.setTag(null);
        this.tvPickupData.setTag(null);
        this.tvPickupNote.setTag(null);
        this.tvReceiver.setTag(null);
        this.tvReceiverData.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvRounds.setTag(null);
        this.tvSender.setTag(null);
        this.tvSenderData.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusIs.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNo.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvTotalAmtHeading.setTag(null);
        this.tvTotalAmtVal.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Requests a full rebind, for example after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 31 is part of every section mask below (each mask includes the 0xc0000000
                // part), so setting only this bit makes every view update run on the next
                // executeBindings.
                mDirtyFlags = 0x80000000L;
                // The second word of flags is cleared here and in executeBindings and only read by
                // hasPendingBindings.
                mDirtyFlags1 = 0x0L;
        }
        // Done after releasing the lock so scheduling does not happen while holding this object's
        // monitor.
        requestRebind();
    }

    /**
     * Reports true while either flag word still has bits waiting for executeBindings. Both words
     * are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by data-binding infrastructure: only variable id 3 is accepted, as the
     * view model. Any other id leaves the binding unchanged and returns false so callers can try
     * elsewhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-OrderCompletedVM object with id 3 would throw ClassCastException on this cast.
        if (3 == variableId) {
            setViewModel((com.torronix.views.ordercompleted.OrderCompletedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, which may be null, and forces a rebind of everything that depends on
     * it.
     */
    @Override
    public void setViewModel(@Nullable com.torronix.views.ordercompleted.OrderCompletedVM ViewModel) {
        // The field is written outside the lock, while executeBindings reads it once into a local,
        // so a rebind uses a single consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 30 sits in every section mask just like bit 31, so a new view model refreshes
            // every view and re-registers each observable field from the new instance.
            mDirtyFlags |= 0x40000000L;
        }
        // Id 3 is the same id that setVariable accepts for the view model, so listeners on this
        // binding learn that the variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the index passed to
     * updateRegistration, and each case casts to the field type registered under that index. A
     * wrong pairing would throw ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 29 each map to a handler that sets bit (1 << id) in mDirtyFlags. For example,
        // id 9 (total cost) sets 0x200, the bit tested by the 0xc0000200 mask that rewrites
        // tvTotalAmtHeading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataShowAmount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRateNow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDataStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDataOrderRefNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDataPickupNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDataNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDataShowRefOrderNo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDataUserImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDataDropOffLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDataTotalCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMakeMoreMoney((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDataSenderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDataDriverAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDataPaymentMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDataCompanyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDataDropOffNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelDataSenderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelDataBookingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDataTotalDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelDataCompleted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelDataOrderAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelDataReceiverNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelDataOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDataStorePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelDataBookingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelDataUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelDataStatusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelDataPickUpLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelDataReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelDataHelperCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 means the whole observable value changed. That is the only notification these
     * fields send for set(), so any other id is ignored and returns false.
     */
    private boolean onChangeViewModelDataShowAmount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDataShowAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * rateNow belongs to the view model itself, not to its data object, so its bit 1 is excluded
     * from the data mask 0xfffffbfd and handled in its own section.
     */
    private boolean onChangeViewModelRateNow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRateNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelDataStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataOrderRefNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDataOrderRefNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataPickupNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelDataPickupNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataNote(androidx.databinding.ObservableField<java.lang.String> ViewModelDataNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the others, this field is an ObservableBoolean rather than an ObservableField,
     * matching the cast in case 6.
     */
    private boolean onChangeViewModelDataShowRefOrderNo(androidx.databinding.ObservableBoolean ViewModelDataShowRefOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserImage(androidx.databinding.ObservableField<java.lang.String> ViewModelDataUserImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDropOffLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDataDropOffLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataTotalCost(androidx.databinding.ObservableField<java.lang.String> ViewModelDataTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * makeMoreMoney is also read from the view model directly. Bit 10 is the second bit removed
     * from the data mask 0xfffffbfd.
     */
    private boolean onChangeViewModelMakeMoreMoney(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMakeMoreMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSenderName(androidx.databinding.ObservableField<java.lang.String> ViewModelDataSenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDriverAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataDriverAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataPaymentMode(androidx.databinding.ObservableField<java.lang.String> ViewModelDataPaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCompanyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataCompanyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDropOffNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelDataDropOffNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives three places: the sender views, the receiver section (its mask 0xc0210000
     * includes bit 16) and the contact-person visibility that needs both numbers.
     */
    private boolean onChangeViewModelDataSenderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDataSenderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBookingType(androidx.databinding.ObservableField<java.lang.String> ViewModelDataBookingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataTotalDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDataTotalDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCompleted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDataCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataOrderAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataOrderAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes the receiver views and, through the shared mask 0xc0210000, the
     * contact-person visibility.
     */
    private boolean onChangeViewModelDataReceiverNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDataReceiverNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataOrderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDataOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStorePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelDataStorePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBookingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDataBookingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelDataUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStatusName(androidx.databinding.ObservableField<java.lang.String> ViewModelDataStatusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataPickUpLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDataPickUpLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataReceiverName(androidx.databinding.ObservableField<java.lang.String> ViewModelDataReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest local id. Bit 29 is the last bit below the two forcing bits 30 and 31.
     */
    private boolean onChangeViewModelDataHelperCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDataHelperCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes. It first computes new values into locals, grouped by the dirty
     * bits that affect them, then writes only to views whose masks intersect the snapshot. Bits
     * above 31 are set only in the local copy to record which branch each boolean took, and bit 51
     * is later read to decide whether the sender number must be re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // method sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags1 = 0;
        }
        // Read once so the whole pass uses the same view model even if setViewModel runs
        // concurrently.
        OrderCompletedVM viewModel = mViewModel;
        // Stays null when the view model or its data is null. Every later read then yields null
        // and safeUnbox turns booleans into false, so views show empty text or hidden states
        // instead of throwing.
        OrderDetailsData data = null;
        RecyclerAdapter<FoodItem> viewModelItemsAdapter = null;
        RecyclerAdapter<DummyModel> viewModelImagesAdapter = null;
        RecyclerAdapter<Pickup> viewModelAdapterMultiStop = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        ObservableField<String> dataSenderNumber = null;
        String dataSenderNumberValue = null;
        // Kept outside the sender section so the later sender re-check can fall back to the length
        // computed here.
        int dataSenderNumberLength = 0;
        boolean dataSenderNumberEmpty = false;
        boolean dataReceiverNumberEmpty = false;
        String dataUserImage = null;
        String dataUserName = null;
        String tvStoreNoText = null;
        String dataStatusName = null;
        String tvPickupNoteText = null;
        String dataDropOffLocation = null;
        String tvStoreNameText = null;
        String tvRoundsText = null;
        String dataTotalCostCurrency = null;
        String dataSenderName = null;
        String dataDriverAmountCurrency = null;
        String dataPaymentMode = null;
        String dataCompanyAmountCurrency = null;
        String dataNote = null;
        String tvDropOffNoteText = null;
        String tvBookingTypeText = null;
        String dataTotalDistance = null;
        String dataReceiverNumber = null;
        String dataOrderNumber = null;
        String dataOrderAmountCurrency = null;
        String dataOrderRefNumber = null;
        String tvBookingTimeText = null;
        String dataPickUpLocation = null;
        String dataReceiverName = null;
        String tvHelperText = null;
        // Visibility locals start at 0, which equals View.VISIBLE, but each is written to a view
        // only under the same mask that computed it.
        int btnRateNowVisibility = 0;
        int btnMakeMoreMoneyVisibility = 0;
        int tvStatusIsVisibility = 0;
        int tvItemsVisibility = 0;
        int tvRoundsVisibility = 0;
        int tvSubTotalVisibility = 0;
        int tvTotalAmtHeadingVisibility = 0;
        int tvNotedVisibility = 0;
        int tvOrderRefVisibility = 0;
        int tvStoreNameVisibility = 0;
        int tvSenderVisibility = 0;
        int tvSenderDataVisibility = 0;
        int tvReceiverVisibility = 0;
        int tvStoreNoVisibility = 0;
        int tvStatusIsTextColor = 0;

        // True when any of the 32 low bits (field bits 0 to 29 or forcing bits 30 and 31) is set.
        // Otherwise no value needs computing.
        if ((dirtyFlags & 0xffffffffL) != 0) {

            // Runs when rateNow changed (bit 1) or on a forced rebind (bits 30 and 31).
            if ((dirtyFlags & 0xc0000002L) != 0) {
                ObservableField<Boolean> viewModelRateNow = null;
                if (viewModel != null) {
                    // read viewModel.rateNow
                    viewModelRateNow = viewModel.getRateNow();
                }
                // Registers the current rateNow under local id 1. Passing null removes any earlier
                // registration, so a replaced view model stops triggering this binding.
                updateRegistration(1, viewModelRateNow);

                // safeUnbox turns a null Boolean, or a missing field, into false, so the button is
                // hidden.
                boolean viewModelRateNowGet = ViewDataBinding.safeUnbox(viewModelRateNow != null ? viewModelRateNow.get() : null);
                // Records the chosen branch in high bits of the local snapshot only. These bits
                // never reach mDirtyFlags.
                if ((dirtyFlags & 0xc0000002L) != 0) {
                    if (viewModelRateNowGet) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }

                // read viewModel.rateNow.get() ? View.VISIBLE : View.GONE
                btnRateNowVisibility = viewModelRateNowGet ? View.VISIBLE : View.GONE;
            }

            // Adapters and the click listener are read only on forced rebinds, because they are
            // plain getters with no change notification.
            if ((dirtyFlags & 0xc0000000L) != 0 && viewModel != null) {
                viewModelItemsAdapter = viewModel.getItemsAdapter();
                viewModelImagesAdapter = viewModel.getImagesAdapter();
                // One listener instance serves all clickable views and survives view-model
                // changes, since setValue only swaps its target.
                if (this.viewModelClickListener == null) {
                    this.viewModelClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null view model. viewModel is
                // never null here because of the check above.
                viewModelOnClickListener = this.viewModelClickListener.setValue(viewModel);
                viewModelAdapterMultiStop = viewModel.getAdapterMultiStop();
            }

            // Mask of all low bits except 1 (rateNow) and 10 (makeMoreMoney), the two fields that
            // live on the view model rather than its data object.
            if ((dirtyFlags & 0xfffffbfdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.data
                    data = viewModel.getData();
                }

                // Show-amount drives three views: tvSubTotal, amountLabel and tvTotalAmtHeading.
                if ((dirtyFlags & 0xc0000001L) != 0) {
                    ObservableField<Boolean> dataShowAmount = null;
                    if (data != null) {
                        dataShowAmount = data.getShowAmount();
                    }
                    updateRegistration(0, dataShowAmount);

                    // A null showAmount value counts as false, which hides the subtotal views and
                    // leaves the total heading invisible.
                    boolean dataShowAmountGet = ViewDataBinding.safeUnbox(dataShowAmount != null ? dataShowAmount.get() : null);
                    if ((dirtyFlags & 0xc0000001L) != 0) {
                        if (dataShowAmountGet) {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                        }
                    }

                    // read viewModel.data.showAmount.get() ? View.VISIBLE : View.GONE
                    tvSubTotalVisibility = dataShowAmountGet ? View.VISIBLE : View.GONE;
                    // read viewModel.data.showAmount.get() ? View.VISIBLE : View.INVISIBLE
                    tvTotalAmtHeadingVisibility = dataShowAmountGet ? View.VISIBLE : View.INVISIBLE;
                }

                // Store-name section: the text is the label resource followed by the value, and
                // the view is hidden only for an exactly empty value.
                if ((dirtyFlags & 0xc0000004L) != 0) {
                    ObservableField<String> dataStoreName = null;
                    if (data != null) {
                        dataStoreName = data.getStoreName();
                    }
                    updateRegistration(2, dataStoreName);

                    String dataStoreNameValue = null;
                    if (dataStoreName != null) {
                        dataStoreNameValue = dataStoreName.get();
                    }
                    boolean dataStoreNameEmpty = false;
                    if (dataStoreNameValue != null) {
                        // A null value stays non-empty by this test, so the view remains visible
                        // and Java concatenation appends the text null to the label.
                        dataStoreNameEmpty = dataStoreNameValue.equals("");
                    }
                    if ((dirtyFlags & 0xc0000004L) != 0) {
                        if (dataStoreNameEmpty) {
                            dirtyFlags |= 0x8000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }

                    // For example, a value of "Bakery" gives the store_name string directly
                    // followed by Bakery, with no separator added here.
                    tvStoreNameText = tvStoreName.getResources().getString(R.string.store_name) + dataStoreNameValue;
                    tvStoreNameVisibility = dataStoreNameEmpty ? View.GONE : View.VISIBLE;
                }

                // The reference number is shown as is. Its visibility is controlled separately by
                // showRefOrderNo (bit 6).
                if ((dirtyFlags & 0xc0000008L) != 0) {
                    ObservableField<String> orderRefNumber = null;
                    if (data != null) {
                        orderRefNumber = data.getOrderRefNumber();
                    }
                    updateRegistration(3, orderRefNumber);

                    if (orderRefNumber != null) {
                        dataOrderRefNumber = orderRefNumber.get();
                    }
                }

                // Pickup note text is the noted label, two spaces, then the note. A null note
                // becomes the text null after the spaces.
                if ((dirtyFlags & 0xc0000010L) != 0) {
                    ObservableField<String> pickupNotes = null;
                    if (data != null) {
                        pickupNotes = data.getPickupNotes();
                    }
                    updateRegistration(4, pickupNotes);

                    String dataPickupNotes = pickupNotes != null ? pickupNotes.get() : null;
                    tvPickupNoteText = tvPickupNote.getResources().getString(R.string.noted) + "  " + dataPickupNotes;
                }

                // The booking model is not observable, so item count and trip count refresh only
                // when bits 30 or 31 force a rebind, never on a single field change.
                if ((dirtyFlags & 0xc0000000L) != 0) {
                    BookingModel viewModelDataGet = null;
                    if (data != null) {
                        viewModelDataGet = data.getData();
                    }
                    List<FoodItem> bookingItems = null;
                    Integer bookingNoOfTrip = null;
                    if (viewModelDataGet != null) {
                        bookingItems = viewModelDataGet.getItems();
                        bookingNoOfTrip = viewModelDataGet.getNoOfTrip();
                    }
                    int bookingItemsSize = 0;
                    if (bookingItems != null) {
                        bookingItemsSize = bookingItems.size();
                    }

                    // For example, a trip count of 3 yields the round label, then " : 3". A null
                    // count yields " : null".
                    tvRoundsText = tvRounds.getResources().getString(R.string.round) + " : " + bookingNoOfTrip;
                    // A null trip count unboxes to 0, so the rounds view is hidden.
                    int noOfTripValue = ViewDataBinding.safeUnbox(bookingNoOfTrip);
                    boolean hasItems = bookingItemsSize > 0;
                    // Only counts above 1 show the rounds view: 1 hides it, 2 shows it.
                    boolean hasSeveralTrips = noOfTripValue > 1;
                    if ((dirtyFlags & 0xc0000000L) != 0) {
                        if (hasItems) {
                            dirtyFlags |= 0x800000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc0000000L) != 0) {
                        if (hasSeveralTrips) {
                            dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }

                    tvItemsVisibility = hasItems ? View.VISIBLE : View.GONE;
                    tvRoundsVisibility = hasSeveralTrips ? View.VISIBLE : View.GONE;
                }

                // Note section: the same visibility is applied to the note label and the note
                // text.
                if ((dirtyFlags & 0xc0000020L) != 0) {
                    ObservableField<String> note = null;
                    if (data != null) {
                        note = data.getNote();
                    }
                    updateRegistration(5, note);

                    if (note != null) {
                        dataNote = note.get();
                    }

                    // a missing or empty note hides the note views
                    tvNotedVisibility = (dataNote != null ? dataNote.length() : 0) == 0 ? View.GONE : View.VISIBLE;
                }

                // showRefOrderNo is a primitive ObservableBoolean, so it is read directly with
                // get() without unboxing. A missing field counts as false.
                if ((dirtyFlags & 0xc0000040L) != 0) {
                    ObservableBoolean dataShowRefOrderNo = null;
                    if (data != null) {
                        dataShowRefOrderNo = data.getShowRefOrderNo();
                    }
                    updateRegistration(6, dataShowRefOrderNo);

                    boolean dataShowRefOrderNoGet = false;
                    if (dataShowRefOrderNo != null) {
                        dataShowRefOrderNoGet = dataShowRefOrderNo.get();
                    }
                    if ((dirtyFlags & 0xc0000040L) != 0) {
                        if (dataShowRefOrderNoGet) {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }

                    // read viewModel.data.showRefOrderNo.get() ? View.VISIBLE : View.GONE
                    tvOrderRefVisibility = dataShowRefOrderNoGet ? View.VISIBLE : View.GONE;
                }

                // The image value is only read here. Loading happens later through
                // BindingAdapters.setImageUrl.
                if ((dirtyFlags & 0xc0000080L) != 0) {
                    ObservableField<String> userImage = null;
                    if (data != null) {
                        userImage = data.getUserImage();
                    }
                    updateRegistration(7, userImage);

                    if (userImage != null) {
                        dataUserImage = userImage.get();
                    }
                }

                if ((dirtyFlags & 0xc0000100L) != 0) {
                    ObservableField<String> dropOffLocation = null;
                    if (data != null) {
                        dropOffLocation = data.getDropOffLocation();
                    }
                    updateRegistration(8, dropOffLocation);

                    if (dropOffLocation != null) {
                        dataDropOffLocation = dropOffLocation.get();
                    }
                }

                // Total cost is formatted through StringUtilitiesKt.getCurrency and ends up on
                // tvTotalAmtHeading.
                if ((dirtyFlags & 0xc0000200L) != 0) {
                    ObservableField<String> totalCost = null;
                    if (data != null) {
                        totalCost = data.getTotalCost();
                    }
                    updateRegistration(9, totalCost);

                    dataTotalCostCurrency = StringUtilitiesKt.getCurrency(totalCost != null ? totalCost.get() : null);
                }

                // Sender name is copied unchanged to tvSenderName.
                if ((dirtyFlags & 0xc0000800L) != 0) {
                    ObservableField<String> senderName = null;
                    if (data != null) {
                        senderName = data.getSenderName();
                    }
                    updateRegistration(11, senderName);

                    if (senderName != null) {
                        dataSenderName = senderName.get();
                    }
                }

                // Driver amount is formatted the same way as the other money fields and goes to
                // tvDriverCommVal.
                if ((dirtyFlags & 0xc0001000L) != 0) {
                    ObservableField<String> driverAmount = null;
                    if (data != null) {
                        driverAmount = data.getDriverAmount();
                    }
                    updateRegistration(12, driverAmount);

                    dataDriverAmountCurrency = StringUtilitiesKt.getCurrency(driverAmount != null ? driverAmount.get() : null);
                }

                // Payment mode is set as plain text on the payment-mode value view.
                if ((dirtyFlags & 0xc0002000L) != 0) {
                    ObservableField<String> paymentMode = null;
                    if (data != null) {
                        paymentMode = data.getPaymentMode();
                    }
                    updateRegistration(13, paymentMode);

                    if (paymentMode != null) {
                        dataPaymentMode = paymentMode.get();
                    }
                }

                // Company amount is formatted with getCurrency and shown in tvTotalAmtVal.
                if ((dirtyFlags & 0xc0004000L) != 0) {
                    ObservableField<String> companyAmount = null;
                    if (data != null) {
                        companyAmount = data.getCompanyAmount();
                    }
                    updateRegistration(14, companyAmount);

                    dataCompanyAmountCurrency = StringUtilitiesKt.getCurrency(companyAmount != null ? companyAmount.get() : null);
                }

                // Drop-off note text follows the pickup note pattern: the noted label, two spaces,
                // then the value.
                if ((dirtyFlags & 0xc0008000L) != 0) {
                    ObservableField<String> dropOffNotes = null;
                    if (data != null) {
                        dropOffNotes = data.getDropOffNotes();
                    }
                    updateRegistration(15, dropOffNotes);

                    String dataDropOffNotes = dropOffNotes != null ? dropOffNotes.get() : null;
                    tvDropOffNoteText = tvDropOffNote.getResources().getString(R.string.noted) + "  " + dataDropOffNotes;
                }

                // Stored in the outer variable so the later re-check can reuse this field when
                // data is null.
                if ((dirtyFlags & 0xc0010000L) != 0) {
                    if (data != null) {
                        dataSenderNumber = data.getSenderNumber();
                    }
                    updateRegistration(16, dataSenderNumber);

                    if (dataSenderNumber != null) {
                        dataSenderNumberValue = dataSenderNumber.get();
                    }
                    // A null number leaves both lengths at 0, so it counts as empty just like "".
                    int senderNumberLength = 0;
                    if (dataSenderNumberValue != null) {
                        senderNumberLength = dataSenderNumberValue.length();
                        dataSenderNumberLength = dataSenderNumberValue.length();
                    }
                    // Both flags come from the same value. One hides the sender number text, the
                    // other the sender label.
                    boolean senderNumberEmpty = senderNumberLength == 0;
                    dataSenderNumberEmpty = dataSenderNumberLength == 0;
                    if ((dirtyFlags & 0xc0010000L) != 0) {
                        if (senderNumberEmpty) {
                            dirtyFlags |= 0x80000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc0010000L) != 0) {
                        if (dataSenderNumberEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }

                    tvSenderDataVisibility = senderNumberEmpty ? View.GONE : View.VISIBLE;
                    tvSenderVisibility = dataSenderNumberEmpty ? View.GONE : View.VISIBLE;
                }

                // Booking-type text is the booking_type label immediately followed by the value.
                if ((dirtyFlags & 0xc0020000L) != 0) {
                    ObservableField<String> bookingType = null;
                    if (data != null) {
                        bookingType = data.getBookingType();
                    }
                    updateRegistration(17, bookingType);

                    String dataBookingType = bookingType != null ? bookingType.get() : null;
                    tvBookingTypeText = tvBookingType.getResources().getString(R.string.booking_type) + dataBookingType;
                }

                // Total distance is read here and is later written into tvStatus.
                if ((dirtyFlags & 0xc0040000L) != 0) {
                    ObservableField<String> totalDistance = null;
                    if (data != null) {
                        totalDistance = data.getTotalDistance();
                    }
                    updateRegistration(18, totalDistance);

                    if (totalDistance != null) {
                        dataTotalDistance = totalDistance.get();
                    }
                }

                // The completed flag decides which of two color resources tvStatusIs uses. A null
                // value counts as false.
                if ((dirtyFlags & 0xc0080000L) != 0) {
                    ObservableField<Boolean> completed = null;
                    if (data != null) {
                        completed = data.getCompleted();
                    }
                    updateRegistration(19, completed);

                    boolean dataCompletedGet = ViewDataBinding.safeUnbox(completed != null ? completed.get() : null);
                    if ((dirtyFlags & 0xc0080000L) != 0) {
                        if (dataCompletedGet) {
                            dirtyFlags |= 0x800000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }

                    // getColorFromResource resolves the chosen color resource for this view's
                    // context.
                    tvStatusIsTextColor = getColorFromResource(this.tvStatusIs, dataCompletedGet ? R.color._739d02 : R.color._ff5d5d);
                }

                if ((dirtyFlags & 0xc0100000L) != 0) {
                    ObservableField<String> orderAmount = null;
                    if (data != null) {
                        orderAmount = data.getOrderAmount();
                    }
                    updateRegistration(20, orderAmount);

                    dataOrderAmountCurrency = StringUtilitiesKt.getCurrency(orderAmount != null ? orderAmount.get() : null);
                }

                // This mask also includes the sender bit 16. The receiver emptiness is then
                // recomputed whenever the sender changes, because the contact-person visibility
                // below needs both values.
                if ((dirtyFlags & 0xc0210000L) != 0) {
                    ObservableField<String> receiverNumber = null;
                    if (data != null) {
                        receiverNumber = data.getReceiverNumber();
                    }
                    updateRegistration(21, receiverNumber);

                    if (receiverNumber != null) {
                        dataReceiverNumber = receiverNumber.get();
                    }
                    // Null and "" both count as empty, via the length fallback of 0.
                    dataReceiverNumberEmpty = (dataReceiverNumber != null ? dataReceiverNumber.length() : 0) == 0;
                    // The empty branch sets bit 51 in the local snapshot, which the block after
                    // this section checks to re-read the sender number.
                    if ((dirtyFlags & 0xc0210000L) != 0) {
                        if (dataReceiverNumberEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    // This narrower mask leaves out the sender bit, so it records the receiver
                    // branch only when the receiver itself or a forced rebind caused this pass.
                    if ((dirtyFlags & 0xc0200000L) != 0) {
                        if (dataReceiverNumberEmpty) {
                            dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000000000L;
                        }
                    }

                    // The label and number are hidden only when the receiver's own bits are set
                    // and the number is empty. When only the sender changed, the value is left
                    // visible but the view write below is skipped anyway.
                    tvReceiverVisibility = ((dirtyFlags & 0xc0200000L) != 0 && dataReceiverNumberEmpty) ? View.GONE : View.VISIBLE;
                }

                // Order number is copied unchanged to tvOrder.
                if ((dirtyFlags & 0xc0400000L) != 0) {
                    ObservableField<String> orderNumber = null;
                    if (data != null) {
                        orderNumber = data.getOrderNumber();
                    }
                    updateRegistration(22, orderNumber);

                    if (orderNumber != null) {
                        dataOrderNumber = orderNumber.get();
                    }
                }

                // Store phone text is the store_no label plus the value. As with the store name,
                // only an exact "" hides the view, and null remains visible.
                if ((dirtyFlags & 0xc0800000L) != 0) {
                    ObservableField<String> storePhone = null;
                    if (data != null) {
                        storePhone = data.getStorePhone();
                    }
                    updateRegistration(23, storePhone);

                    String dataStorePhone = null;
                    if (storePhone != null) {
                        dataStorePhone = storePhone.get();
                    }
                    tvStoreNoText = tvStoreNo.getResources().getString(R.string.store_no) + dataStorePhone;
                    boolean dataStorePhoneEmpty = false;
                    if (dataStorePhone != null) {
                        dataStorePhoneEmpty = dataStorePhone.equals("");
                    }
                    if ((dirtyFlags & 0xc0800000L) != 0) {
                        if (dataStorePhoneEmpty) {
                            dirtyFlags |= 0x2000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }

                    tvStoreNoVisibility = dataStorePhoneEmpty ? View.GONE : View.VISIBLE;
                }

                // Booking-time text is the booking_time label immediately followed by the value.
                if ((dirtyFlags & 0xc1000000L) != 0) {
                    ObservableField<String> bookingTime = null;
                    if (data != null) {
                        bookingTime = data.getBookingTime();
                    }
                    updateRegistration(24, bookingTime);

                    String dataBookingTime = bookingTime != null ? bookingTime.get() : null;
                    tvBookingTimeText = tvBookingTime.getResources().getString(R.string.booking_time) + dataBookingTime;
                }

                // User name goes unchanged to tvName.
                if ((dirtyFlags & 0xc2000000L) != 0) {
                    ObservableField<String> userName = null;
                    if (data != null) {
                        userName = data.getUserName();
                    }
                    updateRegistration(25, userName);

                    if (userName != null) {
                        dataUserName = userName.get();
                    }
                }

                // Status name goes unchanged to tvStatusIs, whose color comes from the completed
                // flag.
                if ((dirtyFlags & 0xc4000000L) != 0) {
                    ObservableField<String> statusName = null;
                    if (data != null) {
                        statusName = data.getStatusName();
                    }
                    updateRegistration(26, statusName);

                    if (statusName != null) {
                        dataStatusName = statusName.get();
                    }
                }

                // Pickup location goes unchanged to tvPickupData.
                if ((dirtyFlags & 0xc8000000L) != 0) {
                    ObservableField<String> pickUpLocation = null;
                    if (data != null) {
                        pickUpLocation = data.getPickUpLocation();
                    }
                    updateRegistration(27, pickUpLocation);

                    if (pickUpLocation != null) {
                        dataPickUpLocation = pickUpLocation.get();
                    }
                }

                // Receiver name goes unchanged to tvReceiverName.
                if ((dirtyFlags & 0xd0000000L) != 0) {
                    ObservableField<String> receiverName = null;
                    if (data != null) {
                        receiverName = data.getReceiverName();
                    }
                    updateRegistration(28, receiverName);

                    if (receiverName != null) {
                        dataReceiverName = receiverName.get();
                    }
                }

                // Helper text is the helpers label plus the count. For example, a count of "2"
                // gives the label followed directly by 2.
                if ((dirtyFlags & 0xe0000000L) != 0) {
                    ObservableField<String> helperCount = null;
                    if (data != null) {
                        helperCount = data.getHelperCount();
                    }
                    updateRegistration(29, helperCount);

                    String dataHelperCount = helperCount != null ? helperCount.get() : null;
                    tvHelperText = tvHelper.getResources().getString(R.string.helpers) + dataHelperCount;
                }
            }

            // makeMoreMoney sits outside the data block because it belongs to the view model, so
            // it still runs when data is null.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                ObservableField<Boolean> makeMoreMoney = null;
                if (viewModel != null) {
                    // read viewModel.makeMoreMoney
                    makeMoreMoney = viewModel.getMakeMoreMoney();
                }
                updateRegistration(10, makeMoreMoney);

                Boolean viewModelMakeMoreMoneyGet = null;
                if (makeMoreMoney != null) {
                    viewModelMakeMoreMoneyGet = makeMoreMoney.get();
                }
                // A null value counts as false: the make-more-money button is hidden and
                // tvStatusIs is shown. When the value is true, the two swap.
                boolean makeMoreMoneyValue = ViewDataBinding.safeUnbox(viewModelMakeMoreMoneyGet);
                if ((dirtyFlags & 0xc0000400L) != 0) {
                    if (makeMoreMoneyValue) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }

                // read viewModel.makeMoreMoney.get() ? View.VISIBLE : View.GONE
                btnMakeMoreMoneyVisibility = makeMoreMoneyValue ? View.VISIBLE : View.GONE;
                // read viewModel.makeMoreMoney.get() ? View.GONE : View.VISIBLE
                tvStatusIsVisibility = makeMoreMoneyValue ? View.GONE : View.VISIBLE;
            }
        }
        // the sender number is only needed here when the receiver number is empty
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // Takes the sender field from data when available, and otherwise reuses whatever the
            // sender section stored, which is null if that section did not run.
            ObservableField<String> senderNumberField = data != null ? data.getSenderNumber() : dataSenderNumber;
            // Registering the same field again under id 16 is harmless and keeps sender changes
            // reporting to this binding.
            updateRegistration(16, senderNumberField);

            if (senderNumberField != null) {
                dataSenderNumberValue = senderNumberField.get();
            }
            // When the value is null, falls back to the length stored by the sender section, which
            // is 0 if the number was never read.
            dataSenderNumberEmpty = (dataSenderNumberValue != null ? dataSenderNumberValue.length() : dataSenderNumberLength) == 0;
            if ((dirtyFlags & 0xc0010000L) != 0) {
                if (dataSenderNumberEmpty) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        // Defaults to visible and is written to the view only under the mask checked next.
        int tvContactPersonDetailsVisibility = 0;
        // Contact details depend on both numbers, so this uses the combined mask of the receiver
        // bit 21 and the sender bit 16.
        if ((dirtyFlags & 0xc0210000L) != 0) {
            // hidden only when both the receiver and the sender number are empty
            boolean contactNumbersEmpty = dataReceiverNumberEmpty && dataSenderNumberEmpty;
            // Records the branch in high snapshot bits only. The views do not use these bits.
            if ((dirtyFlags & 0xc0210000L) != 0) {
                if (contactNumbersEmpty) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // For example, an empty receiver with a sender number "123" keeps the contact details
            // visible. Both empty hides them.
            tvContactPersonDetailsVisibility = contactNumbersEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // The same listener goes to five views (btnMakeMoreMoney, btnRateNow, ivBack,
            // tvReceiverData and tvSenderData), so the view model's onClick must tell them apart
            // by the view it receives. With no view model, all get a null listener.
            this.btnMakeMoreMoney.setOnClickListener(viewModelOnClickListener);
            this.btnRateNow.setOnClickListener(viewModelOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickListener);
            // With no view model these adapters are null, and BindingAdapters.setRecyclerAdapter
            // receives null for each list.
            BindingAdapters.setRecyclerAdapter(this.rvImages, viewModelImagesAdapter);
            BindingAdapters.setRecyclerAdapter(this.rvItems, viewModelItemsAdapter);
            BindingAdapters.setRecyclerAdapter(this.rvStops, viewModelAdapterMultiStop);
            // Item and rounds visibility come from the non-observable booking model, so they are
            // written only on forced rebinds as well.
            this.tvItems.setVisibility(tvItemsVisibility);
            this.tvReceiverData.setOnClickListener(viewModelOnClickListener);
            TextViewBindingAdapter.setText(this.tvRounds, tvRoundsText);
            this.tvRounds.setVisibility(tvRoundsVisibility);
            this.tvSenderData.setOnClickListener(viewModelOnClickListener);
        }
        // Button and status label visibility are driven by one value in opposite directions.
        if ((dirtyFlags & 0xc0000400L) != 0) {
            this.btnMakeMoreMoney.setVisibility(btnMakeMoreMoneyVisibility);
            this.tvStatusIs.setVisibility(tvStatusIsVisibility);
        }
        // Rate-now visibility follows bit 1 or a forced rebind.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            this.btnRateNow.setVisibility(btnRateNowVisibility);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            // Loads the user image URL through BindingAdapters with a profile placeholder
            // drawable. A null URL is passed on as is.
            BindingAdapters.setImageUrl(this.ivUserImage, dataUserImage,
                    AppCompatResources.getDrawable(ivUserImage.getContext(), R.drawable.placeholder_image_profile));
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            // The amount label shows the order amount formatted with getCurrency.
            TextViewBindingAdapter.setText(this.amountLabel, dataOrderAmountCurrency);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            // The amount label and the subtotal share one visibility, GONE when hidden.
            this.amountLabel.setVisibility(tvSubTotalVisibility);
            this.tvSubTotal.setVisibility(tvSubTotalVisibility);
            // The total heading uses INVISIBLE instead of GONE, so it keeps its layout space while
            // hidden.
            this.tvTotalAmtHeading.setVisibility(tvTotalAmtHeadingVisibility);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            TextViewBindingAdapter.setText(this.paymentModeValue, dataPaymentMode);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookingTime, tvBookingTimeText);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookingType, tvBookingTypeText);
        }
        // Contact-details visibility is written whenever either phone number or a forced rebind is
        // involved.
        if ((dirtyFlags & 0xc0210000L) != 0) {
            this.tvContactPersonDetails.setVisibility(tvContactPersonDetailsVisibility);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDriverCommVal, dataDriverAmountCurrency);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvDropOffData, dataDropOffLocation);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDropOffNote, tvDropOffNoteText);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHelper, tvHelperText);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, dataUserName);
        }
        // The note label and note text always switch visibility together.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.tvNoted.setVisibility(tvNotedVisibility);
            TextViewBindingAdapter.setText(this.tvNotedData, dataNote);
            this.tvNotedData.setVisibility(tvNotedVisibility);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrder, dataOrderNumber);
        }
        // Reference text and reference visibility have separate bits (3 and 6), so each can change
        // on its own.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderRef, dataOrderRefNumber);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            this.tvOrderRef.setVisibility(tvOrderRefVisibility);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPickupData, dataPickUpLocation);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPickupNote, tvPickupNoteText);
        }
        // Receiver label and number share one visibility value computed in the receiver section.
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.tvReceiver.setVisibility(tvReceiverVisibility);
            TextViewBindingAdapter.setText(this.tvReceiverData, dataReceiverNumber);
            this.tvReceiverData.setVisibility(tvReceiverVisibility);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiverName, dataReceiverName);
        }
        // Sender label and number get their own but equal visibility values. The number text comes
        // from the section or from the re-check above.
        if ((dirtyFlags & 0xc0010000L) != 0) {
            this.tvSender.setVisibility(tvSenderVisibility);
            TextViewBindingAdapter.setText(this.tvSenderData, dataSenderNumberValue);
            this.tvSenderData.setVisibility(tvSenderDataVisibility);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderName, dataSenderName);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            // tvStatus receives the total distance value, not a status.
            TextViewBindingAdapter.setText(this.tvStatus, dataTotalDistance);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusIs, dataStatusName);
        }
        // Applies the color chosen from the completed flag.
        if ((dirtyFlags & 0xc0080000L) != 0) {
            this.tvStatusIs.setTextColor(tvStatusIsTextColor);
        }
        // Store-name visibility and text are written together because both come from the same
        // value.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.tvStoreName.setVisibility(tvStoreNameVisibility);
            TextViewBindingAdapter.setText(this.tvStoreName, tvStoreNameText);
        }
        // Store-phone visibility and text are written together as well.
        if ((dirtyFlags & 0xc0800000L) != 0) {
            this.tvStoreNo.setVisibility(tvStoreNoVisibility);
            TextViewBindingAdapter.setText(this.tvStoreNo, tvStoreNoText);
        }
        // tvTotalAmtHeading shows the formatted total cost, and its visibility comes from
        // showAmount.
        if ((dirtyFlags & 0xc0000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalAmtHeading, dataTotalCostCurrency);
        }
        // The formatted company amount goes to tvTotalAmtVal.
        if ((dirtyFlags & 0xc0004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalAmtVal, dataCompanyAmountCurrency);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. It is replaced on each forced rebind that has a
         * view model.
         */
        private com.torronix.views.ordercompleted.OrderCompletedVM value;
        /**
         * Returns this listener only for a non-null view model. For null it returns null, so views
         * are given no listener instead of one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.torronix.views.ordercompleted.OrderCompletedVM value) {
            this.value = value;
            // In this class it is only called with a non-null view model, so the listener is
            // always returned here.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with all bits set and are replaced by invalidateAll in the constructor.
     * After that only mDirtyFlags carries field and forcing bits, while this word is only cleared
     * and checked in hasPendingBindings.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
