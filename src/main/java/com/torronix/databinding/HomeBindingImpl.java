/*
 * Connects the home screen layout to a HomeVM view model. It finds the views and watches 18
 * observable values on the model and on its track-order data. From them it sets text, visibility,
 * checked state, an image, three RecyclerView adapters and one shared click listener. When an
 * observable changes, onFieldChange sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values they cover,
 * re-registers listeners and updates the matching views. Bit 18 (0x40000, new view model) and bit
 * 19 (0x80000, full refresh) appear in every per-value read and write mask. The included no-data
 * layout's binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

/**
 * Extends HomeBinding, which owns mViewModel and the view fields handed up by the private
 * constructor (clBottom, navBar, slideView and the rest). This class adds the views without an
 * inherited field, the dirty-bit bookkeeping, listener registration and the logic that copies
 * view-model values onto views. All mutable binding state sits in mDirtyFlags, guarded by
 * synchronized(this), and in the reused clickListener.
 */
public class HomeBindingImpl extends HomeBinding  {

    /**
     * Describes the single include in this layout. The no_data layout sits inside the view at slot
     * 14 (llNoData), and its binding object is stored at slot 39 of the bindings array. The
     * constructor later casts that slot to NoDataBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 54 to match the slot count that the public constructor passes to
        // mapBindings, so slot numbers 0 through 53 agree in both places.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(14, 
            new String[] {"no_data"},
            new int[] {39},
            new int[] {com.torronix.R.layout.no_data});
        // Maps layout ids to fixed slots 40 through 53, so that mapBindings can place views found
        // by id, rather than by binding tag, into known slots. The private constructor reads those
        // slots, for example slot 40 for fab and slot 49 for nsvHome, and passes them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab, 40);
        sViewsWithIds.put(R.id.clToolbar, 41);
        sViewsWithIds.put(R.id.ivMoon, 42);
        sViewsWithIds.put(R.id.tvYouAreOffline, 43);
        sViewsWithIds.put(R.id.clTrackBottom, 44);
        sViewsWithIds.put(R.id.tvSwipe, 45);
        sViewsWithIds.put(R.id.ivArrow, 46);
        sViewsWithIds.put(R.id.tlTabs, 47);
        sViewsWithIds.put(R.id.tvFilter, 48);
        sViewsWithIds.put(R.id.nsvHome, 49);
        sViewsWithIds.put(R.id.llEta, 50);
        sViewsWithIds.put(R.id.tvEta, 51);
        sViewsWithIds.put(R.id.tvOrderTitle, 52);
        sViewsWithIds.put(R.id.tvRefOrderTitle, 53);
    }
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Gets only the shared click listener in executeBindings. It has no text or visibility
     * binding, so it changes only when the view model is replaced or all bindings are invalidated.
     */
    @NonNull
    private final android.widget.TextView tvAction;
    /**
     * The LinearLayout at slot 14 that hosts the included no_data layout. Its own visibility is
     * not bound here. The included binding receives the raw noData flag through setIsVisible
     * instead.
     */
    @NonNull
    private final android.widget.LinearLayout llNoData;
    /**
     * Binding of the included no_data layout, taken from slot 39. It is registered as a contained
     * binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
     * pass through to it.
     */
    private final com.torronix.databinding.NoDataBinding noDataBinding;
    @NonNull
    private final android.widget.LinearLayout llShimmer;
    /**
     * The five shimmer bindings are built from slots 34 to 38 only when those views exist in the
     * inflated layout, and are null otherwise. executeBindings never touches them. The loading
     * state is shown by toggling llShimmer's visibility instead.
     */
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmerLayout1;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmerLayout2;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmerLayout3;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmerLayout4;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding shimmerLayout5;
    /**
     * Shown only when the combined rule in executeBindings holds: noData is false and trackOrder
     * is true. In every other case it is set to GONE, together with slideView.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout slideLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAddressTitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAddressToShow;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvContent;
    /**
     * Despite its tv prefix this field is a LinearLayout. It is VISIBLE only while oldDesign is
     * true, the opposite of clDetails2, so exactly one of the two is shown after each oldDesign
     * update.
     */
    @NonNull
    private final android.widget.LinearLayout tvContentTitle;
    /**
     * Displays tripText, which is read straight from the view model rather than from its
     * track-order data. It updates on bit 11 (0x800).
     */
    @NonNull
    private final android.widget.TextView tvContentLeft;
    /**
     * Displays the headerDesc string from the track-order data. It updates on bit 4 (0x10), or
     * when the view model is replaced or all bindings are invalidated.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvHeaderDesc;

    /**
     * mapBindings walks the root view tree once and fills a 54-slot array. It uses binding tags,
     * the include table for slot 39 and the id table for slots 40 to 53. The private constructor
     * then reads that array by fixed index.
     */
    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and assigns every view and nested binding. The order matters:
     * views are cast and assigned first, then tags are cleared, then the root tag is set, and
     * invalidateAll runs last so the first pass has fully built fields to write to.
     */
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of observable ids this binding can register, 0 through
        // 17. It matches the ids used in the updateRegistration calls and the cases in
        // onFieldChange. Each following argument is a slot cast to the view type the superclass
        // field expects.
        super(bindingComponent, root, 18
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.ncorti.slidetoact.SlideToActView) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[47]
            , (android.widget.ToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            );
        // Clears the binding tags that mapBindings used to find bound views, so those views carry
        // no leftover tag values. Views assigned by id from slots 40 to 53 are left alone.
        this.clBottom.setTag(null);
        this.clDetails2.setTag(null);
        this.clYouAreOffline.setTag(null);
        this.cvCurrentLocation.setTag(null);
        this.ivBack.setTag(null);
        this.ivImage.setTag(null);
        this.llBack.setTag(null);
        this.llChatWithCustomer.setTag(null);
        this.llDetails.setTag(null);
        this.llFilter.setTag(null);
        // Slot 0 is the layout root. Its tag is cleared here, and setRootTag below then stores
        // this binding on the root view passed in.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[11];
        this.tvAction.setTag(null);
        this.llNoData = (android.widget.LinearLayout) bindings[14];
        this.llNoData.setTag(null);
        // Assumes slot 39 holds a NoDataBinding. setContainedBinding ties it to this binding so
        // that lifecycle and rebind calls reach it.
        this.noDataBinding = (com.torronix.databinding.NoDataBinding) bindings[39];
        setContainedBinding(this.noDataBinding);
        this.llShimmer = (android.widget.LinearLayout) bindings[15];
        this.llShimmer.setTag(null);
        // Each shimmer binding is created only when its slot is non-null. If a row is absent from
        // the inflated layout, its field stays null instead of failing inside bind.
        this.shimmerLayout1 = bindings[34] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[34]) : null;
        this.shimmerLayout2 = bindings[35] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[35]) : null;
        this.shimmerLayout3 = bindings[36] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[36]) : null;
        this.shimmerLayout4 = bindings[37] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[37]) : null;
        this.shimmerLayout5 = bindings[38] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[38]) : null;
        this.slideLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.slideLayout.setTag(null);
        this.tvAddressTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.tvAddressTitle.setTag(null);
        this.tvAddressToShow = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.tvAddressToShow.setTag(null);
        this.rvContent = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.rvContent.setTag(null);
        this.tvContentTitle = (android.widget.LinearLayout) bindings[30];
        this.tvContentTitle.setTag(null);
        this.tvContentLeft = (android.widget.TextView) bindings[31];
        this.tvContentLeft.setTag(null);
        this.tvHeaderDesc = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvHeaderDesc.setTag(null);
        this.navBar.setTag(null);
        this.rvOrdersList.setTag(null);
        this.rvStatus.setTag(null);
        this.slideView.setTag(null);
        this.toggleButton.setTag(null);
        this.tvDistance.setTag(null);
        this.tvEarnings.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvRefOrder.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so code that looks up a binding from the root view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. Without this, no view would
        // receive view-model values until some observable happened to change.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 instead of OR-ing it in. Every per-value mask in executeBindings includes
     * bit 19, so a full refresh makes any earlier partial bits irrelevant. It then invalidates the
     * included binding and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set, read under the same lock that writers
     * use, or when the included binding has pending work. For example, flags of 0x200 after an
     * isLoading change return true before the included binding is even checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and returns false for any other id, so a caller can tell the
     * value was not used. For example, setVariable(3, vm) stores vm and schedules a rebind, while
     * setVariable(7, x) changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException when the value passed for id 3 is not a HomeVM. A
            // null value is accepted and passed on as null.
            setViewModel((com.torronix.views.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 18 (0x40000) under the lock, notifies listeners of property 3 and
     * schedules a rebind. Passing null is allowed. The next pass then reads nothing from the
     * model, drops the field listeners and falls back to null and false values. For example,
     * isOnline counts as false, so the offline banner becomes VISIBLE and tvTitle shows the
     * offline string.
     */
    @Override
    public void setViewModel(@Nullable com.torronix.views.home.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Passes the same lifecycle owner to the included binding, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observable change to the helper for its local id. The ids are the ones given to
     * updateRegistration in executeBindings, for example id 9 for isLoading and id 16 for the
     * booking model. An id outside 0 to 17 returns false and leaves the dirty flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the type registered under id 0. The ObservableField<String>
                // returned by getEarnings is the only object registered under that id.
                return onChangeViewModelTrackOrderDataEarnings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTrackOrderDataNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTrackOrderDataIsChat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTrackOrderDataHeaderDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOldDesign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTrackOrderDataAddressTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTrackOrderDataDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTrackOrderDataBookingStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTrackOrderDataIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTrackOrderDataAddressToShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTripText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTrackOrderDataOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowFilters((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTrackOrderDataOrderRefNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTrackOrderDataBookingModel((androidx.databinding.ObservableField<com.torronix.models.bookingmodel.BookingModel>) object, fieldId);
            case 17 :
                return onChangeViewModelTrackOrderDataTrackOrder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelTrackOrderDataEarnings(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataEarnings, int fieldId) {
        // Sets bit 0 (0x1). The next pass re-reads earnings and rewrites tvEarnings. Any non-zero
        // field id is ignored and returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnline, int fieldId) {
        // Sets bit 1 (0x2). That bit alone, under mask 0xc0002, refreshes five views: clBottom,
        // clYouAreOffline, cvCurrentLocation, the toggle's checked state and tvTitle's online or
        // offline text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTrackOrderDataNoData, int fieldId) {
        // Sets bit 2 (0x4). That bit appears in mask 0xc0004, which pushes noData to the included
        // binding, and in mask 0xe0004, which recomputes slideLayout and slideView visibility from
        // noData and trackOrder together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataIsChat(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTrackOrderDataIsChat, int fieldId) {
        // Sets bit 3 (0x8). The next pass re-reads isChat and shows or hides llChatWithCustomer.
        // Its click listener stays as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataHeaderDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataHeaderDesc, int fieldId) {
        // Sets bit 4 (0x10). The next pass re-reads headerDesc and rewrites tvHeaderDesc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldDesign(androidx.databinding.ObservableBoolean ViewModelOldDesign, int fieldId) {
        // This id watches an ObservableBoolean rather than an ObservableField. The change still
        // arrives with field id 0. It sets bit 5 (0x20), which flips clDetails2 and tvContentTitle
        // in opposite directions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataAddressTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataAddressTitle, int fieldId) {
        // Sets bit 6 (0x40). The next pass re-reads addressTitle and rewrites tvAddressTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataDistance, int fieldId) {
        // Sets bit 7 (0x80). The next pass re-reads distance and rewrites tvDistance's text. Its
        // click listener does not change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataBookingStatusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataBookingStatusTitle, int fieldId) {
        // Sets bit 8 (0x100). The next pass re-reads bookingStatusTitle and passes it to
        // slideView.setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTrackOrderDataIsLoading, int fieldId) {
        // Sets bit 9 (0x200), which equals 1 << 9 to match local id 9. The next pass recomputes
        // llShimmer's visibility from isLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataAddressToShow(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataAddressToShow, int fieldId) {
        // Sets bit 10 (0x400). The next pass re-reads addressToShow and rewrites tvAddressToShow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripText(androidx.databinding.ObservableField<java.lang.String> ViewModelTripText, int fieldId) {
        // Sets bit 11 (0x800). tripText hangs off the view model directly, so this bit is left out
        // of the 0xf97dd mask that fetches the track-order data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataOrderNo, int fieldId) {
        // Sets bit 12 (0x1000). The next pass re-reads orderNo and rewrites tvOrderId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressName, int fieldId) {
        // Sets bit 13 (0x2000). The next pass re-reads the view model's addressName and rewrites
        // tvLocation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFilters(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFilters, int fieldId) {
        // Sets bit 14 (0x4000). The next pass re-reads showFilters and sets llFilter to VISIBLE or
        // GONE.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataOrderRefNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackOrderDataOrderRefNumber, int fieldId) {
        // Sets bit 15 (0x8000). The next pass re-reads orderRefNumber and rewrites tvRefOrder.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataBookingModel(androidx.databinding.ObservableField<com.torronix.models.bookingmodel.BookingModel> ViewModelTrackOrderDataBookingModel, int fieldId) {
        // Sets bit 16 (0x10000). The next pass re-reads the booking model and refreshes three
        // views from it: the profile image, tvName and tvOrder. Changes inside the model object
        // itself are not watched. Only replacing the value held by the field fires this.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackOrderDataTrackOrder(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTrackOrderDataTrackOrder, int fieldId) {
        // Sets bit 17 (0x20000). The bit appears in mask 0xe0000 for rvOrdersList and in mask
        // 0xe0004, so the slide visibility is also recomputed when trackOrder changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one rebind pass in two halves. The first half reads the view-model values selected
     * by the dirty bits and registers listeners on the observables it reads. The second half
     * writes the views, using the same masks so that a view is only written when its inputs were
     * read in this pass. Extra branch bits above bit 19 are OR-ed only into the local copy of the
     * flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the shared bits in one locked step. A change that arrives while the
        // views are being written sets fresh bits in mDirtyFlags for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local, so the whole pass works from one model even if
        // setViewModel runs on another thread meanwhile.
        com.torronix.views.home.HomeVM viewModel = mViewModel;
        com.torronix.models.TrackOrderData viewModelTrackOrderData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnline = null;
        boolean viewModelIsOnlineGetInt0 = false;
        int viewModelIsOnlineGetInt1ViewVISIBLEViewGONE = 0;
        int viewModelIsOnlineGetInt1Int04 = 0;
        java.lang.String viewModelIsOnlineGetInt1 = null;
        androidx.databinding.ObservableBoolean viewModelOldDesign = null;
        boolean viewModelOldDesigntModelOldDesign = false;
        int viewModelOldDesignGetInt0ViewGONEViewVISIBLE = 0;
        int viewModelOldDesignGetInt0ViewVISIBLEViewGONE = 0;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.bookingmodel.Content> viewModelAdapterContent = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.recycleradapter.DummyModel> viewModelAdapterStatus = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.bookingmodel.BookingModel> viewModelAdapter = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataEarnings = null;
        java.lang.String viewModelTrackOrderDataEarningsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTrackOrderDataNoData = null;
        boolean viewModelTrackOrderDataNoDataGetInt0 = false;
        boolean viewModelTrackOrderDataHasData = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTrackOrderDataIsChat = null;
        boolean viewModelTrackOrderDataIsChatGet = false;
        int viewModelTrackOrderDataIsChatGetInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataHeaderDesc = null;
        java.lang.String viewModelTrackOrderDataHeaderDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataAddressTitle = null;
        java.lang.String viewModelTrackOrderDataAddressTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataDistance = null;
        java.lang.String viewModelTrackOrderDataDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataBookingStatusTitle = null;
        java.lang.String viewModelTrackOrderDataBookingStatusTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTrackOrderDataIsLoading = null;
        boolean viewModelTrackOrderDataIsLoadingGetInt0 = false;
        int viewModelTrackOrderDataIsLoadingGetInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataAddressToShow = null;
        java.lang.String viewModelTrackOrderDataAddressToShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataOrderNo = null;
        java.lang.String viewModelTrackOrderDataOrderNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackOrderDataOrderRefNumber = null;
        java.lang.String viewModelTrackOrderDataOrderRefNumberGet = null;
        androidx.databinding.ObservableField<com.torronix.models.bookingmodel.BookingModel> viewModelTrackOrderDataBookingModel = null;
        com.torronix.models.bookingmodel.BookingModel viewModelTrackOrderDataBookingModelGet = null;
        java.lang.String viewModelTrackOrderDataBookingModelFetchUserName = null;
        java.lang.String viewModelTrackOrderDataBookingModelFetchUserImage = null;
        java.lang.String tvOrderOrderTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTrackOrderDataTrackOrder = null;
        java.lang.Boolean viewModelTrackOrderDataTrackOrderGet = null;
        boolean viewModelTrackOrderDataTrackOrderGetInt0 = false;
        int viewModelTrackOrderDataTrackOrderGetInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTripText = null;
        java.lang.String viewModelTripTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressName = null;
        java.lang.String viewModelAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFilters = null;
        boolean viewModelShowFiltersGet = false;
        int viewModelShowFiltersGetInt0ViewVISIBLEViewGONE = 0;
        int viewModelTrackOrderDataNoDataGetInt0ViewGONEViewVISIBLE = 0;

        // 0xfffff covers bits 0 through 19, the 18 field bits plus the new-model and full-refresh
        // bits. If none is set, every read below is skipped and the locals keep their null, false
        // or 0 defaults.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // 0xc0002 is bit 19 | bit 18 | bit 1. For example, after setViewModel the flags are
            // 0x40000, and 0x40000 & 0xc0002 is non-zero, so isOnline is re-read.
            if ((dirtyFlags & 0xc0002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOnline()
                            viewModelIsOnline = viewModel.isOnline();
                        }
                // Registers under id 1 even when the field is null. Passing null drops the
                // listener held for that id, so a field from an earlier view model no longer
                // triggers rebinds.
                updateRegistration(1, viewModelIsOnline);

                        // read viewModel.isOnline().get()
                        viewModelIsOnlineGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnline != null ? viewModelIsOnline.get() : null);
                // These branch bits record which side of the isOnline test was taken. They live
                // only in the local dirtyFlags and are never written back to mDirtyFlags.
                if (viewModelIsOnlineGetInt0) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                    // read viewModel.isOnline().get() ? View.GONE : View.VISIBLE
                    viewModelIsOnlineGetInt1Int04 = ((viewModelIsOnlineGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isOnline().get() ? View.VISIBLE : View.GONE
                    viewModelIsOnlineGetInt1ViewVISIBLEViewGONE = ((viewModelIsOnlineGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isOnline().get() ? @string/online : @string/offline
                    viewModelIsOnlineGetInt1 = tvTitle.getResources().getString((viewModelIsOnlineGetInt0) ? (R.string.online) : (R.string.offline));
            }
            // oldDesign is an ObservableBoolean, so get returns a primitive and needs no
            // safeUnbox. When the view model or the observable is null, the value stays false.
            if ((dirtyFlags & 0xc0020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getOldDesign()
                            viewModelOldDesign = viewModel.getOldDesign();
                        }
                updateRegistration(5, viewModelOldDesign);

                        if (viewModelOldDesign != null) {
                            // read viewModel.getOldDesign().get()
                            viewModelOldDesigntModelOldDesign = viewModelOldDesign.get();
                        }
                // Records the oldDesign branch in bits 34 and 35 of the local flags. Only the
                // visibility values computed next reach the views.
                if (viewModelOldDesigntModelOldDesign) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                    // read viewModel.getOldDesign().get() ? View.GONE : View.VISIBLE
                    viewModelOldDesignGetInt0ViewGONEViewVISIBLE = ((viewModelOldDesigntModelOldDesign) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A second branch record for the same oldDesign value, in bits 22 and 23, is taken
                // before the VISIBLE/GONE value for tvContentTitle is computed.
                if (!viewModelOldDesigntModelOldDesign) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                    // read viewModel.getOldDesign().get() ? View.VISIBLE : View.GONE
                    viewModelOldDesignGetInt0ViewVISIBLEViewGONE = ((viewModelOldDesigntModelOldDesign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Adapters and the click listener come from plain getters that are not observable.
            // They are refreshed only on bit 18 or bit 19. Replacing an adapter on the view model
            // is not picked up until setViewModel or invalidateAll runs. With a null view model
            // they all stay null.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                    // read viewModel.getAdapterContent()
                    viewModelAdapterContent = viewModel.getAdapterContent();
                    // read viewModel.getAdapterStatus()
                    viewModelAdapterStatus = viewModel.getAdapterStatus();
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel);
            }
            // 0xf97dd selects bits 0, 2, 3, 4, 6, 7, 8, 9, 10, 12, 15, 16 and 17 plus bits 18 and
            // 19, the values reached through getTrackOrderData. It leaves out bits 1, 5, 11, 13
            // and 14, which are read from the view model directly. The track-order object is
            // fetched once and shared by every sub-block below.
            if ((dirtyFlags & 0xf97ddL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTrackOrderData()
                            viewModelTrackOrderData = viewModel.getTrackOrderData();
                        }

                // Runs for bit 0 or a model or full refresh. A null track-order object or earnings
                // field leaves the text null, which is then written to tvEarnings.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getEarnings()
                            viewModelTrackOrderDataEarnings = viewModelTrackOrderData.getEarnings();
                        }
                    updateRegistration(0, viewModelTrackOrderDataEarnings);

                        if (viewModelTrackOrderDataEarnings != null) {
                            // read viewModel.getTrackOrderData().getEarnings().get()
                            viewModelTrackOrderDataEarningsGet = viewModelTrackOrderDataEarnings.get();
                        }
                }
                // 0xe0004 adds bit 17 to the noData bit. hasData is therefore also computed when
                // only trackOrder changed, because the combined slide visibility needs both
                // values.
                if ((dirtyFlags & 0xe0004L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getNoData()
                            viewModelTrackOrderDataNoData = viewModelTrackOrderData.getNoData();
                        }
                    updateRegistration(2, viewModelTrackOrderDataNoData);

                        // read viewModel.getTrackOrderData().getNoData().get()
                        viewModelTrackOrderDataNoDataGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackOrderDataNoData != null ? viewModelTrackOrderDataNoData.get() : null);
                        // A null field or a null value unboxes to false, so hasData becomes true.
                        // For example, a missing noData field counts as data being present.
                        viewModelTrackOrderDataHasData = !viewModelTrackOrderDataNoDataGetInt0;
                    // Bit 39 (0x8000000000) marks the data-present case. The check right after
                    // this block reads it to fetch trackOrder again before the combined visibility
                    // is computed.
                    if (viewModelTrackOrderDataHasData) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Runs for bit 3 or a model or full refresh. A null isChat field or value unboxes
                // to false, which hides llChatWithCustomer.
                if ((dirtyFlags & 0xc0008L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().isChat()
                            viewModelTrackOrderDataIsChat = viewModelTrackOrderData.isChat();
                        }
                    updateRegistration(3, viewModelTrackOrderDataIsChat);

                        // read viewModel.getTrackOrderData().isChat().get()
                        viewModelTrackOrderDataIsChatGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackOrderDataIsChat != null ? viewModelTrackOrderDataIsChat.get() : null);
                    // Records the isChat branch in the local flags only. The visibility value
                    // comes from the ternary that follows.
                    if (viewModelTrackOrderDataIsChatGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                        // read viewModel.getTrackOrderData().isChat().get() ? View.VISIBLE : View.GONE
                        viewModelTrackOrderDataIsChatGetInt0ViewVISIBLEViewGONE = ((viewModelTrackOrderDataIsChatGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for bit 4 or a model or full refresh. When the field is missing, the header
                // text stays null.
                if ((dirtyFlags & 0xc0010L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getHeaderDesc()
                            viewModelTrackOrderDataHeaderDesc = viewModelTrackOrderData.getHeaderDesc();
                        }
                    updateRegistration(4, viewModelTrackOrderDataHeaderDesc);

                        if (viewModelTrackOrderDataHeaderDesc != null) {
                            // read viewModel.getTrackOrderData().getHeaderDesc().get()
                            viewModelTrackOrderDataHeaderDescGet = viewModelTrackOrderDataHeaderDesc.get();
                        }
                }
                // Runs for bit 6 or a model or full refresh. When the track-order object or the
                // field is null, the title stays null.
                if ((dirtyFlags & 0xc0040L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getAddressTitle()
                            viewModelTrackOrderDataAddressTitle = viewModelTrackOrderData.getAddressTitle();
                        }
                    updateRegistration(6, viewModelTrackOrderDataAddressTitle);

                        if (viewModelTrackOrderDataAddressTitle != null) {
                            // read viewModel.getTrackOrderData().getAddressTitle().get()
                            viewModelTrackOrderDataAddressTitleGet = viewModelTrackOrderDataAddressTitle.get();
                        }
                }
                // Runs for bit 7 or a model or full refresh. It reads the distance string later
                // written to tvDistance.
                if ((dirtyFlags & 0xc0080L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getDistance()
                            viewModelTrackOrderDataDistance = viewModelTrackOrderData.getDistance();
                        }
                    updateRegistration(7, viewModelTrackOrderDataDistance);

                        if (viewModelTrackOrderDataDistance != null) {
                            // read viewModel.getTrackOrderData().getDistance().get()
                            viewModelTrackOrderDataDistanceGet = viewModelTrackOrderDataDistance.get();
                        }
                }
                // Runs for bit 8 or a model or full refresh. The string read here goes to
                // slideView.setText.
                if ((dirtyFlags & 0xc0100L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getBookingStatusTitle()
                            viewModelTrackOrderDataBookingStatusTitle = viewModelTrackOrderData.getBookingStatusTitle();
                        }
                    updateRegistration(8, viewModelTrackOrderDataBookingStatusTitle);

                        if (viewModelTrackOrderDataBookingStatusTitle != null) {
                            // read viewModel.getTrackOrderData().getBookingStatusTitle().get()
                            viewModelTrackOrderDataBookingStatusTitleGet = viewModelTrackOrderDataBookingStatusTitle.get();
                        }
                }
                // Runs for bit 9 or a model or full refresh. A null field unboxes to false, so the
                // shimmer container is hidden.
                if ((dirtyFlags & 0xc0200L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().isLoading()
                            viewModelTrackOrderDataIsLoading = viewModelTrackOrderData.isLoading();
                        }
                    updateRegistration(9, viewModelTrackOrderDataIsLoading);

                        // read viewModel.getTrackOrderData().isLoading().get()
                        viewModelTrackOrderDataIsLoadingGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackOrderDataIsLoading != null ? viewModelTrackOrderDataIsLoading.get() : null);
                    // Records the isLoading branch in bits 20 and 21 of the local flags. Only the
                    // visibility value computed next is written to llShimmer.
                    if (viewModelTrackOrderDataIsLoadingGetInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                        // read viewModel.getTrackOrderData().isLoading().get() ? View.VISIBLE : View.GONE
                        viewModelTrackOrderDataIsLoadingGetInt0ViewVISIBLEViewGONE = ((viewModelTrackOrderDataIsLoadingGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for bit 10 or a model or full refresh. When the field is missing, the
                // address text stays null.
                if ((dirtyFlags & 0xc0400L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getAddressToShow()
                            viewModelTrackOrderDataAddressToShow = viewModelTrackOrderData.getAddressToShow();
                        }
                    updateRegistration(10, viewModelTrackOrderDataAddressToShow);

                        if (viewModelTrackOrderDataAddressToShow != null) {
                            // read viewModel.getTrackOrderData().getAddressToShow().get()
                            viewModelTrackOrderDataAddressToShowGet = viewModelTrackOrderDataAddressToShow.get();
                        }
                }
                // Runs for bit 12 or a model or full refresh. It reads the order number later
                // written to tvOrderId.
                if ((dirtyFlags & 0xc1000L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getOrderNo()
                            viewModelTrackOrderDataOrderNo = viewModelTrackOrderData.getOrderNo();
                        }
                    updateRegistration(12, viewModelTrackOrderDataOrderNo);

                        if (viewModelTrackOrderDataOrderNo != null) {
                            // read viewModel.getTrackOrderData().getOrderNo().get()
                            viewModelTrackOrderDataOrderNoGet = viewModelTrackOrderDataOrderNo.get();
                        }
                }
                // Runs for bit 15 or a model or full refresh. It reads the reference number later
                // written to tvRefOrder.
                if ((dirtyFlags & 0xc8000L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getOrderRefNumber()
                            viewModelTrackOrderDataOrderRefNumber = viewModelTrackOrderData.getOrderRefNumber();
                        }
                    updateRegistration(15, viewModelTrackOrderDataOrderRefNumber);

                        if (viewModelTrackOrderDataOrderRefNumber != null) {
                            // read viewModel.getTrackOrderData().getOrderRefNumber().get()
                            viewModelTrackOrderDataOrderRefNumberGet = viewModelTrackOrderDataOrderRefNumber.get();
                        }
                }
                // 0xd0000 is bit 19 | bit 18 | bit 16. When the field or the model it holds is
                // null, the user name, image URL and order title all stay null. The image adapter
                // then gets a null URL along with the placeholder drawable.
                if ((dirtyFlags & 0xd0000L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getBookingModel()
                            viewModelTrackOrderDataBookingModel = viewModelTrackOrderData.getBookingModel();
                        }
                    updateRegistration(16, viewModelTrackOrderDataBookingModel);

                        if (viewModelTrackOrderDataBookingModel != null) {
                            // read viewModel.getTrackOrderData().getBookingModel().get()
                            viewModelTrackOrderDataBookingModelGet = viewModelTrackOrderDataBookingModel.get();
                        }

                        // All three values come from the same BookingModel instance, so the image,
                        // name and order title always match one model within a pass.
                        if (viewModelTrackOrderDataBookingModelGet != null) {
                            // read viewModel.getTrackOrderData().getBookingModel().get().fetchUserName()
                            viewModelTrackOrderDataBookingModelFetchUserName = viewModelTrackOrderDataBookingModelGet.fetchUserName();
                            // read viewModel.getTrackOrderData().getBookingModel().get().fetchUserImage()
                            viewModelTrackOrderDataBookingModelFetchUserImage = viewModelTrackOrderDataBookingModelGet.fetchUserImage();
                            // read viewModel.getTrackOrderData().getBookingModel().get().getOrderTitle()
                            tvOrderOrderTitle = viewModelTrackOrderDataBookingModelGet.getOrderTitle();
                        }
                }
                // Runs for bit 17 or a model or full refresh. The value computed here is GONE when
                // trackOrder is true and VISIBLE otherwise, and it drives rvOrdersList.
                if ((dirtyFlags & 0xe0000L) != 0) {
                        if (viewModelTrackOrderData != null) {
                            // read viewModel.getTrackOrderData().getTrackOrder()
                            viewModelTrackOrderDataTrackOrder = viewModelTrackOrderData.getTrackOrder();
                        }
                    updateRegistration(17, viewModelTrackOrderDataTrackOrder);

                        if (viewModelTrackOrderDataTrackOrder != null) {
                            // read viewModel.getTrackOrderData().getTrackOrder().get()
                            viewModelTrackOrderDataTrackOrderGet = viewModelTrackOrderDataTrackOrder.get();
                        }
                        // Unboxes the Boolean kept from the field, and a null value becomes false.
                        // That Boolean is also the fallback in the data-present re-read below.
                        viewModelTrackOrderDataTrackOrderGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackOrderDataTrackOrderGet);
                    // Records the trackOrder branch in bits 28 and 29 of the local flags, before
                    // the rvOrdersList visibility is computed.
                    if (!viewModelTrackOrderDataTrackOrderGetInt0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                        // read viewModel.getTrackOrderData().getTrackOrder().get() ? View.GONE : View.VISIBLE
                        viewModelTrackOrderDataTrackOrderGetInt0ViewVISIBLEViewGONE = ((viewModelTrackOrderDataTrackOrderGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Runs for bit 11 or a model or full refresh. tripText is read from the view model
            // itself, not through the track-order data.
            if ((dirtyFlags & 0xc0800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTripText()
                            viewModelTripText = viewModel.getTripText();
                        }
                updateRegistration(11, viewModelTripText);

                        if (viewModelTripText != null) {
                            // read viewModel.getTripText().get()
                            viewModelTripTextGet = viewModelTripText.get();
                        }
            }
            // Runs for bit 13 or a model or full refresh. It reads the address name later written
            // to tvLocation.
            if ((dirtyFlags & 0xc2000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAddressName()
                            viewModelAddressName = viewModel.getAddressName();
                        }
                updateRegistration(13, viewModelAddressName);

                        if (viewModelAddressName != null) {
                            // read viewModel.getAddressName().get()
                            viewModelAddressNameGet = viewModelAddressName.get();
                        }
            }
            // Runs for bit 14 or a model or full refresh. A null field or value unboxes to false,
            // which hides llFilter.
            if ((dirtyFlags & 0xc4000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getShowFilters()
                            viewModelShowFilters = viewModel.getShowFilters();
                        }
                updateRegistration(14, viewModelShowFilters);

                        // read viewModel.getShowFilters().get()
                        viewModelShowFiltersGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFilters != null ? viewModelShowFilters.get() : null);
                if (viewModelShowFiltersGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                    // read viewModel.getShowFilters().get() ? View.VISIBLE : View.GONE
                    viewModelShowFiltersGetInt0ViewVISIBLEViewGONE = ((viewModelShowFiltersGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the track order flag is read again when there is data to show
        if ((dirtyFlags & 0x8000000000L) != 0) {
                // The trackOrder block above is skipped when only noData changed. With flags of
                // 0x4, the test 0x4 & 0xe0000 is zero, so trackOrder would count as false here.
                // Fetching it again keeps the slide visible when data reappears while trackOrder
                // is still true. When the track-order object is null, the field held from the
                // earlier block is used instead.
                androidx.databinding.ObservableField<java.lang.Boolean> trackOrderField = (viewModelTrackOrderData != null) ? viewModelTrackOrderData.getTrackOrder() : viewModelTrackOrderDataTrackOrder;
                // Registers id 17 again for the field just fetched. That keeps trackOrder changes
                // flowing into onFieldChange even on a pass where the trackOrder block did not
                // run.
                updateRegistration(17, trackOrderField);
                // When the field is null, this falls back to the Boolean already read, which is
                // null if that block did not run. safeUnbox turns null into false.
                viewModelTrackOrderDataTrackOrderGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(trackOrderField != null ? trackOrderField.get() : viewModelTrackOrderDataTrackOrderGet);
        }
        // Computes one visibility for slideLayout and slideView. It is VISIBLE only when noData is
        // false and trackOrder is true.
        if ((dirtyFlags & 0xe0004L) != 0) {
                // Forces the result to false whenever noData is true, whatever trackOrder says.
                // For example, with noData true and trackOrder true, hasData is false, so both
                // slide views become GONE.
                if (!viewModelTrackOrderDataHasData) {
                    viewModelTrackOrderDataTrackOrderGetInt0 = false;
                }
                // Records the combined result in bits 24 and 25 of the local flags. The VISIBLE or
                // GONE value follows from the same boolean.
                if (viewModelTrackOrderDataTrackOrderGetInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read (!noData && trackOrder) ? View.VISIBLE : View.GONE
                viewModelTrackOrderDataNoDataGetInt0ViewGONEViewVISIBLE = ((viewModelTrackOrderDataTrackOrderGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every isOnline-driven property together. For example, with online true, clBottom
        // and cvCurrentLocation become VISIBLE, clYouAreOffline becomes GONE, the toggle is
        // checked and tvTitle gets the online string.
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.clBottom.setVisibility(viewModelIsOnlineGetInt1ViewVISIBLEViewGONE);
            this.clYouAreOffline.setVisibility(viewModelIsOnlineGetInt1Int04);
            this.cvCurrentLocation.setVisibility(viewModelIsOnlineGetInt1ViewVISIBLEViewGONE);
            // Goes through CompoundButtonBindingAdapter.setChecked with the unboxed isOnline value
            // rather than calling the toggle directly, so the toggle always mirrors the observable
            // after a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, viewModelIsOnlineGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIsOnlineGetInt1);
        }
        // clDetails2 and tvContentTitle always get opposite visibilities. With oldDesign true,
        // clDetails2 is GONE and tvContentTitle is VISIBLE.
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.clDetails2.setVisibility(viewModelOldDesignGetInt0ViewGONEViewVISIBLE);
            this.tvContentTitle.setVisibility(viewModelOldDesignGetInt0ViewVISIBLEViewGONE);
        }
        // Runs only for a new view model or a full refresh, matching the block where the listener
        // and adapters were read. With a null view model, null is passed for the listener and for
        // all three adapters.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // One listener instance serves every clickable view here. It forwards the clicked View
            // to HomeVM.onClick, which receives the view that was tapped.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llChatWithCustomer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llDetails.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // rvContent, rvOrdersList and rvStatus each get their adapter through
            // BindingAdapters.setRecyclerAdapter, each with its own item type.
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvContent, viewModelAdapterContent);
            this.navBar.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvOrdersList, viewModelAdapter);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvStatus, viewModelAdapterStatus);
            this.tvDistance.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvEarnings.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // Loads the booking model's user image into ivImage, with the profile placeholder
            // drawable resolved from ivImage's context, through BindingAdapters.setImageUrl.
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivImage, viewModelTrackOrderDataBookingModelFetchUserImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.placeholder_image_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTrackOrderDataBookingModelFetchUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, tvOrderOrderTitle);
        }
        // Written only on bit 3 or a model or full refresh. The chat row's click listener is set
        // separately.
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.llChatWithCustomer.setVisibility(viewModelTrackOrderDataIsChatGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.llFilter.setVisibility(viewModelShowFiltersGetInt0ViewVISIBLEViewGONE);
        }
        // Passes the raw noData flag to the included layout under mask 0xc0004. A trackOrder
        // change alone does not touch the included binding.
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.noDataBinding.setIsVisible(viewModelTrackOrderDataNoDataGetInt0);
        }
        // Written only on bit 9 or a model or full refresh, using the isLoading value computed in
        // this pass.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.llShimmer.setVisibility(viewModelTrackOrderDataIsLoadingGetInt0ViewVISIBLEViewGONE);
        }
        // Both views take the combined value under mask 0xe0004, so they are rewritten on a noData
        // change, a trackOrder change, a new view model or a full refresh.
        if ((dirtyFlags & 0xe0004L) != 0) {
            this.slideLayout.setVisibility(viewModelTrackOrderDataNoDataGetInt0ViewGONEViewVISIBLE);
            this.slideView.setVisibility(viewModelTrackOrderDataNoDataGetInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, viewModelTrackOrderDataAddressTitleGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressToShow, viewModelTrackOrderDataAddressToShowGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLeft, viewModelTripTextGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderDesc, viewModelTrackOrderDataHeaderDescGet);
        }
        // Uses the value from the trackOrder block, whose mask 0xe0000 is the same, so the value
        // is always fresh when it is written.
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.rvOrdersList.setVisibility(viewModelTrackOrderDataTrackOrderGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Calls setText on the slide control directly, with the booking status title read in
            // this pass, which can be null.
            this.slideView.setText(viewModelTrackOrderDataBookingStatusTitleGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelTrackOrderDataDistanceGet);
        }
        // Written only on bit 0 or a model or full refresh. A null earnings value is passed
        // through TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnings, viewModelTrackOrderDataEarningsGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelAddressNameGet);
        }
        // Writes the order number read under the same 0xc1000 mask in this pass.
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, viewModelTrackOrderDataOrderNoGet);
        }
        // Writes the reference number read under the same 0xc8000 mask in this pass.
        if ((dirtyFlags & 0xc8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefOrder, viewModelTrackOrderDataOrderRefNumberGet);
        }
            // Runs on every pass, even when no own bits were set, so the setIsVisible call above
            // and any pending changes in the included layout take effect in the same pass.
            executeBindingsOn(noDataBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.home.HomeVM value;
        /**
         * Returns null when given a null model, so a caller that uses the return value as the
         * listener installs none. The null is still stored in the field.
         */
        public OnClickListenerImpl setValue(com.torronix.views.home.HomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the model currently held in value.
            this.value.onClick(arg0); 
        }
    }
}
