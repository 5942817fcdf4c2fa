/*
 * Binds the bank-details screen to a BankDetailsVM. The constructor maps the inflated view tree
 * into a seven-slot array, passes five views to the parent and keeps the root layout and the
 * recycler itself, then marks everything dirty. setViewModel raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock. When either bit is set,
 * it puts one shared click listener on the next and back buttons and pushes the view model's
 * adapter into the recycler. mDirtyFlags is the only state the setters and the rebind pass share,
 * and it is guarded by synchronizing on this.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class BankDetailsBindingImpl extends BankDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 4 to 6. Slots 0 to 3 hold the root, the
        // back image, the recycler and the next button, matching the casts in the constructor.
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    private OnClickListenerImpl viewModelClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs. Bit
     * 0x1 means the view model changed and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // parent class inflate() method implementation
    public BankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills; indexes 0 to 6 are all read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked, which is why onFieldChange never schedules a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // initialize views
        this.btnNext.setTag(null);
        // mapBindings only needed the tags to locate these views, so they are cleared once the
        // views are stored.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // set root
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. The 0x3 mask
                // in executeBindings still catches it, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.bankdetails.BankDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.bankdetails.BankDetailsVM ViewModel) {
        // The field is written outside the lock. The rebind requested below re-reads it, so a bind
        // pass running at the same moment cannot leave a stale model on screen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a bit set by a setter after this
        // point schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.torronix.views.bankdetails.BankDetailsVM viewModel = mViewModel;
        // viewModel.recyclerAdapter
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.BankModel> viewModelRecyclerAdapter = null;
        OnClickListenerImpl viewModelClickListenerAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
        // With a null view model both locals stay null. For example, setViewModel(null) sets 0x1,
        // this mask passes, and both buttons get a null listener while the recycler gets a null
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recyclerAdapter
                    viewModelRecyclerAdapter = viewModel.getRecyclerAdapter();
                    // read viewModel::onClick
                    viewModelClickListenerAndroidViewViewOnClickAndroidViewViewOnClickListener = (((viewModelClickListener == null) ? (viewModelClickListener = new OnClickListenerImpl()) : viewModelClickListener).setValue(viewModel));
                }
        }
        // This uses the same mask as the read block, so views change exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNext.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickAndroidViewViewOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.recyclerView, viewModelRecyclerAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each bind that has a non-null
         * model.
         */
        private com.torronix.views.bankdetails.BankDetailsVM value;
        /**
         * Returning null instead of this for a null model makes the caller clear the buttons'
         * listeners rather than install one whose onClick would have no target.
         */
        public OnClickListenerImpl setValue(com.torronix.views.bankdetails.BankDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons call the same view-model method with the clicked view, so the view
            // model has to tell them apart by the view it receives.
            this.value.onClick(arg0); 
        }
    }
}
