/*
 * Concrete binding for all_bookings that wires AllBookingsVM into the screen. The back arrow gets
 * a click listener that forwards to the view model, and the RecyclerView gets the view model's
 * adapter. An included no_data binding is fed from getNoData(), and a LinearLayout of eight
 * booking shimmer placeholders is visible only while isLoading() is true. Changes arrive through
 * setViewModel or the two observed ObservableBoolean fields; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, re-reads only
 * the members whose masks match, applies them to views and finishes with the included binding.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class AllBookingsBindingImpl extends AllBookingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: root 0, back arrow 1, list 2, shimmer container 3, shimmers 4 to 11,
        // and the no_data include at 12. setIncludes places that include inside the root view
        // (index 0) and puts its binding in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"no_data"},
            new int[] {12},
            new int[] {R.layout.no_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torronix.databinding.NoDataBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The shimmer bindings are nullable because their slots may be empty; the constructor binds
     * each one only when its view was found.
     */
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView31;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView32;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView33;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView34;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView35;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView36;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView37;
    @Nullable
    private final com.torronix.databinding.BookingShimmerBinding mboundView38;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public AllBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AllBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are registered: slot 0 tracks getNoData() and slot 1 tracks
        // isLoading(), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torronix.databinding.NoDataBinding) bindings[12];
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each shimmer slot holds a plain view, so a binding is created for it here; an empty slot
        // leaves the field null.
        this.mboundView31 = bindings[4] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView32 = bindings[5] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView33 = bindings[6] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView34 = bindings[7] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView35 = bindings[8] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView36 = bindings[9] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView37 = bindings[10] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView38 = bindings[11] != null ? com.torronix.databinding.BookingShimmerBinding.bind((android.view.View) bindings[11]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that neither observable nor the view model owns. Masks 0xe, 0xc
                // and 0xd all include it, so a full invalidation makes every block in
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding through executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setViewModel later reports through notifyPropertyChanged. Any other id
        // is rejected with false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.allbookings.AllBookingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.allbookings.AllBookingsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to the view model reference. All three masks in executeBindings include
            // it, so swapping the view model re-reads every value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoData(androidx.databinding.ObservableBoolean ViewModelNoData, int fieldId) {
        // fieldId 0 means the observable reported a change of its whole value. Any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is covered only by mask 0xd. A no-data change therefore re-reads
                    // getNoData() without touching the loading or adapter blocks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0xe, so a loading change affects only the
                    // shimmer container.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means that a change flagged after this
            // point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNoData = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.bookingmodel.BookingModel> viewModelAdapter = null;
        com.torronix.views.allbookings.AllBookingsVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelNoDataGet = false;
        boolean viewModelIsLoadingGet = false;

        // Mask 0xe matches when loading changed, the view model changed, or the binding was fully
        // invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering even a null observable moves slot 1 off any previous view model's
                // isLoading field.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc matches only a new view model or a full invalidation, because the adapter and
        // listener are not observed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();

                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        // The listener is created once and reused. setValue returns null for a
                        // null view model, which leaves the back arrow without a listener.
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNoData()
                    viewModelNoData = viewModel.getNoData();
                }
                // Ties slot 0 to getNoData() so that later get() changes reach
                // onChangeViewModelNoData.
                updateRegistration(0, viewModelNoData);


                if (viewModelNoData != null) {
                    // read viewModel.getNoData().get()
                    viewModelNoDataGet = viewModelNoData.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model leaves viewModelNoDataGet false, so the included layout receives
            // false.
            this.mboundView01.setIsVisible(viewModelNoDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in this same pass, after its value has been set
        // above.
        executeBindingsOn(mboundView01);
    }
    /**
     * Forwards clicks to the view model held in value. setValue lets one instance follow view
     * model swaps.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.allbookings.AllBookingsVM value;
        public OnClickListenerImpl setValue(com.torronix.views.allbookings.AllBookingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
