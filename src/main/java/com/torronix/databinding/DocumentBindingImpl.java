/*
 * Concrete binding that pushes a DocumentVM into the document layout. setViewModel stores the
 * model, sets flag 0x2 and schedules executeBindings. That pass reads the model's adapter, click
 * handler and noData field and applies them to the list, the back icon and the included no_data
 * binding. Changes to noData come back through onFieldChange, which sets flag 0x1. A noData-only
 * pass therefore redoes only the visibility. The included binding is invalidated, given the
 * lifecycle owner, checked for pending work and executed together with this one.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;
import com.torronix.views.document.DocumentVM;

/**
 * Binds document to a DocumentVM: the back icon calls viewModel.onClick, viewModel.adapter fills
 * the list, and viewModel.noData shows the included no-data view.
 */
public class DocumentBindingImpl extends DocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include, no_data, sits inside the root (index 0) and takes slot 3 of the 4-entry
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_data"},
            new int[] {3},
            new int[] {R.layout.no_data});
        // No view here carries an id; the back icon and the list get slots 1 and 2 because they
        // hold binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included no_data layout, taken from slot 3.
     */
    @NonNull
    private final com.torronix.databinding.NoDataBinding mboundView01;
    /**
     * The back icon, whose click listener comes from the model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * The list, whose adapter comes from the model.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public DocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the back icon, the list, and the include at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is viewModel.noData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes the included binding's rebind requests go through this
        // binding.
        this.mboundView01 = (com.torronix.databinding.NoDataBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag. Against the masks in executeBindings, 0x4 & 0x7 and
                // 0x4 & 0x6 are both nonzero, so every branch runs. The include keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable in BR.
        if (3 == variableId) {
            // A value that is not a DocumentVM fails this cast with ClassCastException.
            setViewModel((DocumentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass reread the adapter, the click handler and noData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding, using the same id 3.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...) in
        // executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoData(ObservableBoolean ViewModelNoData, int fieldId) {
        // ObservableBoolean.set reports a change with field id 0. Only then is flag 0 set and true
        // returned, which leads the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on the same model even if setViewModel runs
        // meanwhile.
        DocumentVM viewModel = mViewModel;
        ObservableBoolean viewModelNoData = null;
        boolean viewModelNoDataGet = false;
        RecyclerAdapter<com.torronix.models.logindata.Document> viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // The 0x7 mask matches any of the three flags: noData changed, model changed, or a full
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter and the listener depend only on the model (flag 1) or a full pass (flag
            // 2). For example, after a noData change alone, 0x1 & 0x6 is 0, so only the visibility
            // is redone.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model, the adapter and listener stay null, and the views below
                    // are cleared. One OnClickListenerImpl is created lazily and reused, and
                    // setValue points it at the current model.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
                }
                // Registration is refreshed on each pass, so the binding follows whichever
                // ObservableBoolean the current model returns. Passing null drops the
                // registration.
                updateRegistration(0, viewModelNoData);


                // A missing model or a missing field leaves the visibility at false.
                if (viewModelNoData != null) {
                    // read viewModel.noData.get()
                    viewModelNoDataGet = viewModelNoData.get();
                }
        }
        // Runs only for flag 1 or 2. A null listener removes any click handler from the back icon.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            BindingAdapters.setRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the value to the included binding's isVisible variable.
            this.mboundView01.setIsVisible(viewModelNoDataGet);
        }
        // Runs the include's pass now, after its variable was set, so both bindings update in this
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks, set through setValue.
         */
        private DocumentVM value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one whose onClick
         * would dereference null.
         */
        public OnClickListenerImpl setValue(DocumentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
