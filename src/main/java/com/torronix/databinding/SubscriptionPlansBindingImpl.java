/*
 * Keeps the subscription-plans views in step with a SubscriptionPlanVM through dirty flags:
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears the flags under the lock. It then pushes the view model's adapter into
 * the RecyclerView and its click handler onto the back button. A single OnClickListenerImpl is
 * reused across rebinds and repointed at the current view model. With no view model, both the
 * listener and the adapter are set to null.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.views.subscription.SubscriptionModel;
import com.torronix.views.subscriptionplans.SubscriptionPlanVM;

/**
 * Binds the membership plans screen to a SubscriptionPlanVM: the plans list shows the view model's
 * adapter, and the back button goes to the view model's onClick.
 */
public class SubscriptionPlansBindingImpl extends SubscriptionPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SubscriptionPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings holds the root at index 0, the back button at 1 and the list at 2, as the casts
        // below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // After the layout's tags are cleared, setRootTag marks the root with this binding.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs the view-model block even while the view
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm because
                // executeBindings tests 0x3 and 0x2 alone passes that test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a set or an invalidate happened after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is BR.viewModel
        if (3 == variableId) {
            setViewModel((SubscriptionPlanVM) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionPlanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; it takes the same lock executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The constructor passes zero observed fields, so no field change here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock means a setViewModel that lands during
            // binding sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        SubscriptionPlanVM viewModel = mViewModel;
        RecyclerAdapter<SubscriptionModel> viewModelAdapter = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Either a new view model (0x1) or a full invalidate (0x2) re-reads the adapter and the
        // click target; the adapter is read only here, so a later change to it inside the view
        // model is not picked up until the next set or invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the listener is null, so the back button gets no click
            // handler.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // A null adapter is passed on as well; BindingAdapters.setRecyclerAdapter decides what
            // that means for the list.
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SubscriptionPlanVM value;
        public OnClickListenerImpl setValue(SubscriptionPlanVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings installs this listener only after
            // setValue returned it for a non-null model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
