/*
 * Binds a notifications screen to a NotificationVM. Three observable Boolean fields of the view
 * model (dataReceived, noRecentNotification and noOlderNotification) set the visibility of
 * tvRecent, tvOlder, the LinearLayoutCompat mboundView5 and an included no-data layout. The two
 * recycler adapters and the click handler on ivBack are re-wired when the view model is replaced
 * or everything is invalidated. setViewModel and onFieldChange only OR bits into mDirtyFlags;
 * executeBindings later snapshots those bits, reads just the values they cover and writes just the
 * views they affect. The included no-data binding is invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NotificationsBindingImpl extends NotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots hold the root, the tagged views and the include; the no_data layout
        // included inside view 2 goes to slot 14, where the constructor reads it as mboundView21.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"no_data"},
            new int[] {14},
            new int[] {com.torronix.R.layout.no_data});
        sViewsWithIds = new SparseIntArray();
        // nestedScroll is located by its id and placed in slot 15, the last of the 16.
        sViewsWithIds.put(com.torronix.R.id.nestedScroll, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @Nullable
    private final com.torronix.databinding.ShimerNotificationBinding mboundView51;
    @Nullable
    private final com.torronix.databinding.ShimerNotificationBinding mboundView52;
    @Nullable
    private final com.torronix.databinding.ShimerNotificationBinding mboundView53;
    @Nullable
    private final com.torronix.databinding.ShimerNotificationBinding mboundView54;
    @Nullable
    private final com.torronix.databinding.ShimerNotificationBinding mboundView55;
    @Nullable
    private final com.torronix.databinding.ShimerNotificationBinding mboundView56;
    @Nullable
    private final com.torronix.databinding.NoDataBinding mboundView21;
    // listeners
    private OnClickListenerImpl viewModelClickListener;

    public NotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 16-entry array that the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching registration
        // slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags on the found views are cleared once the views sit in the bindings array.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.torronix.databinding.NoDataBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 8 to 13 are each wrapped with ShimerNotificationBinding.bind when present in the
        // tree; a missing view leaves its field null.
        this.mboundView51 = (bindings[8] != null) ? com.torronix.databinding.ShimerNotificationBinding.bind((View) bindings[8]) : null;
        this.mboundView52 = (bindings[9] != null) ? com.torronix.databinding.ShimerNotificationBinding.bind((View) bindings[9]) : null;
        this.mboundView53 = (bindings[10] != null) ? com.torronix.databinding.ShimerNotificationBinding.bind((View) bindings[10]) : null;
        this.mboundView54 = (bindings[11] != null) ? com.torronix.databinding.ShimerNotificationBinding.bind((View) bindings[11]) : null;
        this.mboundView55 = (bindings[12] != null) ? com.torronix.databinding.ShimerNotificationBinding.bind((View) bindings[12]) : null;
        this.mboundView56 = (bindings[13] != null) ? com.torronix.databinding.ShimerNotificationBinding.bind((View) bindings[13]) : null;
        this.rvOlder.setTag(null);
        this.rvRecent.setTag(null);
        this.tvOlder.setTag(null);
        this.tvRecent.setTag(null);
        setRootTag(root);
        // invalidateAll dereferences mboundView21, so it has to run after that field is assigned;
        // it marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is in every mask that guards a view write (0x18, 0x19, 0x1a, 0x1c, 0x1f), so
        // assigning it alone forces every value to be re-read and every view rewritten.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its own views refresh on the same pass through
        // executeBindingsOn.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding's executeBindings
        // is what runs it via executeBindingsOn.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.torronix.views.notification.NotificationVM) variable);
        }
        else {
            // Any other id returns false, telling the caller the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.notification.NotificationVM ViewModel) {
        // Bit 0x8 is also in every write mask, so a new view model refreshes every view;
        // notifyPropertyChanged(3) informs callbacks registered on this binding that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include use the same lifecycle owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for noRecentNotification, 1 for
        // noOlderNotification, 2 for dataReceived; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoRecentNotification((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoOlderNotification((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDataReceived((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoRecentNotification(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoRecentNotification, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other property id is ignored with
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoOlderNotification(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoOlderNotification, int fieldId) {
        // Same rule, marking bit 0x2 for noOlderNotification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataReceived(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDataReceived, int fieldId) {
        // Same rule, marking bit 0x4 for dataReceived.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost; the bits from 0x20 upward are added
        // only to this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoRecentNotificationGet = false;
        int viewModelDataReceivedGetBooleanTrueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoOlderNotificationGet = null;
        java.lang.Boolean viewModelNoRecentNotificationGetInt0 = null;
        java.lang.Boolean viewModelDataReceivedGetInt3 = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.NotificationModel> viewModelAdapterRecent = null;
        int viewModelNoRecentNotificationGetBooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelNoOlderNotificationGetBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelNoOlderNotificationGetInt2 = null;
        com.torronix.views.notification.NotificationVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDataReceivedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoRecentNotificationGet1 = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.NotificationModel> viewModelAdapterOlder = null;
        boolean viewModelDataReceivedGet1 = false;
        boolean viewModelNoOlderNotificationGet2 = false;
        boolean viewModelNoRecentAndNoOlderNotification = false;
        boolean viewModelNoDataVisible = false;
        OnClickListenerImpl viewModelOnClickListener = null;


        if (((dirtyFlags & 0x1fL) != 0)) {


            // Adapters and the click listener depend only on the view model object, so they are
            // re-read just for a new view model (0x8) or a full invalidation (0x10).
            if (((dirtyFlags & 0x18L) != 0)) {

                // With no view model all three stay null, and null is what gets passed to ivBack
                // and the two recycler views below.
                if (viewModel != null) {
                    // read viewModel.adapterRecent
                    viewModelAdapterRecent = viewModel.getAdapterRecent();
                    // read viewModel::onClick
                    viewModelOnClickListener = (((viewModelClickListener == null) ? (viewModelClickListener = new OnClickListenerImpl()) : viewModelClickListener).setValue(viewModel));
                    // read viewModel.adapterOlder
                    viewModelAdapterOlder = viewModel.getAdapterOlder();
                }
            }
            // Mask 0x19 covers a change of noRecentNotification itself, a new view model or a full
            // invalidation.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        viewModelNoRecentNotificationGet1 = viewModel.getNoRecentNotification();
                    }
                    // Listener slot 0 is pointed at the field the current view model holds, or at
                    // null when there is none.
                    updateRegistration(0, viewModelNoRecentNotificationGet1);


                    // A missing field and a null value both become false through safeUnbox, which
                    // leaves tvRecent VISIBLE.
                    if (viewModelNoRecentNotificationGet1 != null) {
                        // read viewModel.noRecentNotification.get()
                        viewModelNoRecentNotificationGetInt0 = viewModelNoRecentNotificationGet1.get();
                    }


                    // read ViewModel.noRecentNotification.get()
                    viewModelNoRecentNotificationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRecentNotificationGetInt0);
                if((dirtyFlags & 0x20L) != 0) {
                    if(viewModelNoRecentNotificationGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNoRecentNotificationGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read ViewModel.noRecentNotification.get() ? View.GONE : View.VISIBLE
                    viewModelNoRecentNotificationGetBooleanTrueViewGONEViewVISIBLE = ((viewModelNoRecentNotificationGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Same steps for noOlderNotification under mask 0x1a, using listener slot 1 and
            // feeding the visibility of tvOlder.
            if (((dirtyFlags & 0x1aL) != 0)) {
                    if (viewModel != null) {
                        viewModelNoOlderNotificationGet = viewModel.getNoOlderNotification();
                    }
                    updateRegistration(1, viewModelNoOlderNotificationGet);


                    if (viewModelNoOlderNotificationGet != null) {
                        // read viewModel.noOlderNotification.get()
                        viewModelNoOlderNotificationGetInt2 = viewModelNoOlderNotificationGet.get();
                    }


                    // read ViewModel.noOlderNotification.get()
                    viewModelNoOlderNotificationGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoOlderNotificationGetInt2);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelNoOlderNotificationGet2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read ViewModel.noOlderNotification.get() ? View.GONE : View.VISIBLE
                    viewModelNoOlderNotificationGetBooleanTrueViewGONEViewVISIBLE = ((viewModelNoOlderNotificationGet2) ? (View.GONE) : (View.VISIBLE));
            }
                    // dataReceived is read on any dirty pass, not only under 0x1c, because the
                    // no-data flag computed later is gated by it and is recomputed for any low
                    // bit.
                    if (viewModel != null) {
                        viewModelDataReceivedGet = viewModel.getDataReceived();
                    }
                    // Listener slot 2 follows the current dataReceived field.
                    updateRegistration(2, viewModelDataReceivedGet);


                    if (viewModelDataReceivedGet != null) {
                        // read viewModel.dataReceived.get()
                        viewModelDataReceivedGetInt3 = viewModelDataReceivedGet.get();
                    }


                    // read ViewModel.dataReceived.get()
                    viewModelDataReceivedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataReceivedGetInt3);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelDataReceivedGet1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read ViewModel.dataReceived.get() ? View.GONE : View.VISIBLE
                    viewModelDataReceivedGetBooleanTrueViewGONEViewVISIBLE = ((viewModelDataReceivedGet1) ? (View.GONE) : (View.VISIBLE));
                // Bit 0x20 means data was received and the two "no" states must be combined; 0x40
                // means the combination is skipped and the no-data view is hidden.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(!viewModelDataReceivedGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // data was received: the "no recent" state is needed for the no-data view
        if ((dirtyFlags & 0x20L) != 0) {
                // This re-read matters when, say, only noOlderNotification changed (bit 0x2) and
                // dataReceived is true: the 0x19 block above was skipped, so without it
                // viewModelNoRecentNotificationGet would stay false and hide the no-data view.
                if (viewModel != null) {
                    viewModelNoRecentNotificationGet1 = viewModel.getNoRecentNotification();
                }
                updateRegistration(0, viewModelNoRecentNotificationGet1);


                if (viewModelNoRecentNotificationGet1 != null) {
                    // read viewModel.noRecentNotification.get()
                    viewModelNoRecentNotificationGetInt0 = viewModelNoRecentNotificationGet1.get();
                }


                // read ViewModel.noRecentNotification.get()
                viewModelNoRecentNotificationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRecentNotificationGetInt0);
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelNoRecentNotificationGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelNoRecentNotificationGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // no recent notifications: the "no older" state is needed for the no-data view
        if ((dirtyFlags & 0x1000L) != 0) {
                // Bit 0x1000 is set when data was received and noRecentNotification is true; this
                // read supplies noOlderNotification when only dataReceived or noRecentNotification
                // changed and the 0x1a block did not run.
                if (viewModel != null) {
                    viewModelNoOlderNotificationGet = viewModel.getNoOlderNotification();
                }
                updateRegistration(1, viewModelNoOlderNotificationGet);


                if (viewModelNoOlderNotificationGet != null) {
                    // read viewModel.noOlderNotification.get()
                    viewModelNoOlderNotificationGetInt2 = viewModelNoOlderNotificationGet.get();
                }


                // read ViewModel.noOlderNotification.get()
                viewModelNoOlderNotificationGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoOlderNotificationGetInt2);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelNoOlderNotificationGet2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // noOlderNotification counts only when noRecentNotification is true; with
        // noRecentNotification false the result is false whatever the older state.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ViewModel.noRecentNotification.get() ? ViewModel.noOlderNotification.get() : false
                viewModelNoRecentAndNoOlderNotification = ((viewModelNoRecentNotificationGet) ? (viewModelNoOlderNotificationGet2) : (false));
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelNoRecentAndNoOlderNotification) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Worked case: dataReceived, noRecentNotification and noOlderNotification all true set
        // 0x20 and 0x1000 and show the no-data view; with dataReceived false, 0x40 is set instead
        // and the view stays hidden.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read ViewModel.dataReceived.get() ? (noRecentNotification && noOlderNotification) : false
                viewModelNoDataVisible = ((viewModelDataReceivedGet1) ? (viewModelNoRecentAndNoOlderNotification) : (false));
        }

        // Each write uses the same mask that guarded its value, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvOlder, viewModelAdapterOlder);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvRecent, viewModelAdapterRecent);
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            // The combined flag is handed to the include, which is executed at the end of this
            // pass.
            this.mboundView21.setIsVisible(viewModelNoDataVisible);
        }


        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView5 is VISIBLE while dataReceived is false or missing and GONE once it is
            // true.
            this.mboundView5.setVisibility(viewModelDataReceivedGetBooleanTrueViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // tvOlder is GONE exactly when noOlderNotification is true.
            this.tvOlder.setVisibility(viewModelNoOlderNotificationGetBooleanTrueViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.tvRecent.setVisibility(viewModelNoRecentNotificationGetBooleanTrueViewGONEViewVISIBLE);
        }
        // Runs after setIsVisible, so the include binds the value set above in this same pass.
        executeBindingsOn(mboundView21);
    }
    /**
     * One instance is cached in viewModelClickListener and re-pointed at each new view model
     * instead of being recreated.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.notification.NotificationVM value;
        public OnClickListenerImpl setValue(com.torronix.views.notification.NotificationVM value) {
            this.value = value;
            // Returning null for a null view model gives ivBack no listener rather than one that
            // would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noRecentNotification
        flag 1 (0x2L): viewModel.noOlderNotification
        flag 2 (0x4L): viewModel.dataReceived
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
