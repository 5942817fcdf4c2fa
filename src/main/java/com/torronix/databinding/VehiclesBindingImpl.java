/*
 * Binds a vehicles screen layout to a VehiclesVM. The view model's adapter goes to the
 * RecyclerView, its onClick handler goes to the back, next and add views, and its noData
 * observable field shows or hides a TextView. setViewModel, invalidateAll and the noData field
 * callback record changes as bits in mDirtyFlags. executeBindings later takes and clears those
 * bits under a lock and recomputes only the values each bit affects. The constructor maps eight
 * view slots from the root, clears their tags and calls invalidateAll, so the first pass applies
 * everything.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.BR;
import com.torronix.R;

public class VehiclesBindingImpl extends VehiclesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views found by id fill slots 6 and 7 of the bindings array, which the
        // constructor hands up as clTopChange and tvChange; executeBindings never touches either
        // of them.
        sViewsWithIds.put(R.id.clTopChange, 6);
        sViewsWithIds.put(R.id.tvChange, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Kept across passes so a rebind re-targets one listener object through setValue instead of
     * allocating a new one each time.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // 0x1: viewModel.noData, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public VehiclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, which the private constructor reads one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VehiclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable is tracked: slot 0 holds noData, matching updateRegistration(0,
        // ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings finds bound views through their layout tags; once the views are mapped,
        // those tags are cleared.
        this.btNext.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs every branch, because 0x4 matches both the 0x6
        // and 0x7 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone satisfies 0x4 & 0x6 and 0x4 & 0x7, so any
                // other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting, including the initial -1L before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled.
        if (3 == variableId) {
            setViewModel((com.torronix.views.vehicles.VehiclesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.vehicles.VehiclesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model, which re-reads the adapter, the listener and
            // noData. notifyPropertyChanged(3) informs observers of this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is whatever noData object the last pass registered; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoData, int fieldId) {
        // ObservableField reports its own value changes with BR._all; any other fieldId leaves the
        // flags as they are and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change arriving mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNoDataGet = null;
        int viewModelNoDataViewVISIBLEViewGONE = 0;
        com.torronix.views.vehicles.VehiclesVM viewModel = mViewModel;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.VehicleModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelNoDataGetBoolean = false;

        // 0x7 is noData, viewModel or everything, so any recorded change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is re-read only when the view model was replaced or everything was
            // invalidated, not when noData alone changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }


                // noData is read on every pass that gets here; a null view model leaves it null.
                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
            // Points slot 0 at the current noData object, so a swapped view model's field is the
            // one whose changes reach onFieldChange.
            updateRegistration(0, viewModelNoData);


            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the local stays null, so the three views below lose their
                // click listener.
                if(viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }


                // read viewModel.noData.get()
                viewModelNoDataGet = (viewModelNoData != null) ? viewModelNoData.get() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get())
                viewModelNoDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoDataGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoDataGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get()) ? View.VISIBLE : View.GONE
                viewModelNoDataViewVISIBLEViewGONE = ((viewModelNoDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One listener instance serves btNext, ivBack and tvAdd; each click calls
        // viewModel.onClick with the clicked view, so the view model tells them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The adapter is null here when there is no view model.
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.mboundView3, viewModelAdapter);
            this.tvAdd.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The TextView is visible only when noData holds true. A null view model, field or
            // value becomes false through safeUnbox and hides it.
            this.mboundView2.setVisibility(viewModelNoDataViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.vehicles.VehiclesVM value;
        /**
         * Returning null for a null view model makes callers install no listener, rather than one
         * whose onClick would throw a NullPointerException.
         */
        public OnClickListenerImpl setValue(com.torronix.views.vehicles.VehiclesVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through unchanged.
            this.value.onClick(view); 
        }
    }
}
