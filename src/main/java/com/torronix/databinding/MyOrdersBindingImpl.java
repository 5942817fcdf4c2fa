/*
 * Binds a my-orders screen layout to a MyOrdersVM. The constructor maps the inflated view tree
 * into a thirteen-slot array, casts each slot into typed fields, and then marks everything dirty.
 * Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the lock, reads only
 * the view-model values whose group of bits is set, and pushes them onto the views. The included
 * no-data binding is handled as a child: invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to it.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class MyOrdersBindingImpl extends MyOrdersBinding  {

    /**
     * Says that slot 0 (the root) holds one include of the no_data layout, stored at bindings
     * index 8. The 13 is the total slot count, and it must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"no_data"},
            new int[] {8},
            new int[] { R.layout.no_data});
        // Views that have ids but no binding expressions get fixed slots 9 to 12, so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBookingsAre, 9);
        sViewsWithIds.put(R.id.rbUpcoming, 10);
        sViewsWithIds.put(R.id.rbPast, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torronix.databinding.NoDataBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Nullable because slots 5 to 7 may be absent from the inflated tree; each one is bound only
     * when its view was found.
     */
    @Nullable
    private final com.torronix.databinding.ShimerOrderBinding mboundView51;
    @Nullable
    private final com.torronix.databinding.ShimerOrderBinding mboundView61;
    @Nullable
    private final com.torronix.databinding.ShimerOrderBinding mboundView71;
    // variables
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public MyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed exactly as the static
        // tables and the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for noData and slot 1 for
        // showShimer, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.torronix.horizontalcalendar.HorizontalCalendarView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the view's tag now that the view is held in a field.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torronix.databinding.NoDataBinding) bindings[8];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Each placeholder binding is created only if its slot was filled; otherwise the field
        // stays null.
        this.mboundView51 = bindings[5] != null ? com.torronix.databinding.ShimerOrderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView61 = bindings[6] != null ? com.torronix.databinding.ShimerOrderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView71 = bindings[7] != null ? com.torronix.databinding.ShimerOrderBinding.bind((android.view.View) bindings[7]) : null;
        this.radioGroup.setTag(null);
        this.rvMyOrders.setTag(null);
        setRootTag(root);
        // Forces the first pass of executeBindings to apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in all three masks 0xc, 0xd and 0xe, so one full
                // invalidation runs every group. Assigning, rather than OR-ing, discards any
                // narrower bits already set.
                mDirtyFlags = 0x8L;
        }
        // The child is reset too, because its bindings run from executeBindingsOn at the end of
        // this class's pass.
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
        // A binding counts as pending while the included child still has work, even if this
        // object's flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id sent by notifyPropertyChanged below. Any
        // other id returns false so the caller knows this binding does not hold it.
        if (3 == variableId) {
            setViewModel((com.torronix.views.myorders.MyOrdersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.myorders.MyOrdersVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so a new view model re-reads the adapter,
            // listener, click handler, noData and showShimer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values match the updateRegistration calls: 0 for noData and 1 for
        // showShimer. Any other value is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowShimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoData, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is contained only in mask 0xd, so just the no-data visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShimer(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowShimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is contained only in mask 0xe, so just the placeholder container's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torronix.views.myorders.MyOrdersVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowShimer = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoData = null;
        int viewModelShowShimerGetValueViewVISIBLEViewGONE = 0;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.bookingmodel.BookingModel> viewModelAdapterMyOrder = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelListener = null;
        boolean viewModelShowShimerGetValue = false;
        boolean viewModelNoDataGetValue = false;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null view model, the adapter, listener and click handler stay
                        // null, so the views are cleared. Otherwise setValue returns the cached
                        // listener, now pointing at this view model.
                        if (viewModel != null) {
                            // read viewModel.adapterMyOrder
                            viewModelAdapterMyOrder = viewModel.getAdapterMyOrder();
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.listener
                            viewModelListener = viewModel.getListener();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noData
                            viewModelNoData = viewModel.getNoData();
                        }
                        // Moves observation slot 0 to the current field, dropping the previous
                        // one; a null field leaves the slot unregistered.
                        updateRegistration(0, viewModelNoData);


                        // safeUnbox turns a null Boolean into false, so an unset noData hides the
                        // no-data view.
                        if (viewModelNoData != null) {
                            // read viewModel.noData.get()
                            viewModelNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoData.get());
                        }
                }
                // Example: showShimer holding true gives View.VISIBLE; false, a null value or a
                // null field gives View.GONE.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showShimer
                            viewModelShowShimer = viewModel.getShowShimer();
                        }
                        updateRegistration(1, viewModelShowShimer);


                        if (viewModelShowShimer != null) {
                            // read viewModel.showShimer.get()
                            viewModelShowShimerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowShimer.get());
                        }
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (viewModelShowShimerGetValue) {
                                    // Bits 0x10 and 0x20 go only into the local copy to record the
                                    // branch taken; they are never written back to mDirtyFlags.
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read ViewModelShowShimer.get() ? View.VISIBLE : View.GONE
                        viewModelShowShimerGetValueViewVISIBLEViewGONE = ((viewModelShowShimerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners and the adapter are reapplied only when the view model itself changed or on a
        // full invalidation, not on observable-field changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // Both calls go to project binding adapters and receive null when there is no view
            // model.
            com.torronix.utils.BindingAdapters.radioGroupListener(this.radioGroup, viewModelListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvMyOrders, viewModelAdapterMyOrder);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the value into the child's isVisible variable; the child applies it when
            // executeBindingsOn runs it.
            this.mboundView01.setIsVisible(viewModelNoDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelShowShimerGetValueViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings at once, after this binding's values have been set on
        // it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards each click to the view model most recently given to setValue; one instance is kept
     * per binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.myorders.MyOrdersVM value;
        public OnClickListenerImpl setValue(com.torronix.views.myorders.MyOrdersVM value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
