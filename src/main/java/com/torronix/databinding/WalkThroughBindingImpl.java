/*
 * Connects the walk-through screen to a WalkThroughVM. setViewModel stores the model and sets
 * dirty bit 0x1; the next executeBindings routes clicks on the back image, progress image and skip
 * text to the model's onClick through one reused listener, and hands the model's adapter to the
 * ViewPager2 through BindingAdapters. Bit 0x2 marks a full refresh, and either bit rewrites all of
 * these. The progress bar is located but never bound.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;
import com.torronix.models.WalkThroughResponse;
import com.torronix.recycleradapter.RecyclerAdapter;

public class WalkThroughBindingImpl extends WalkThroughBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar needs an id entry, taking slot 5; the other views are found
        // through their binding tags.
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public WalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the pager, the back image, the skip text, the progress image and
        // the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the adapter is read once per pass and replacing it inside the
        // model does not rebind by itself.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.ivBack.setTag(null);
        this.ivProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        this.walkThrough.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because the refresh bit covers any pending model bit.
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
        // Id 3 is the view model here; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.walkthrough.WalkThroughVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.walkthrough.WalkThroughVM ViewModel) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so updates during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerAdapter<WalkThroughResponse> modelWalkThroughAdapter = null;
        com.torronix.views.walkthrough.WalkThroughVM viewModel = mViewModel;
        WalkThroughBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null this block is skipped, so the listener and adapter stay
                // null and the three views lose their click listeners. Otherwise the single
                // listener object is created once and re-pointed at the current model.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new WalkThroughBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.walkThroughAdapter
                    modelWalkThroughAdapter = viewModel.getWalkThroughAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivProgress.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvSkip.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The two trailing arguments are fixed at null and 0 for this layout.
            com.torronix.utils.BindingAdapters.setViewPagerAdapter(this.walkThrough, modelWalkThroughAdapter, null, 0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target model, replaced on every pass by setValue.
         */
        private com.torronix.views.walkthrough.WalkThroughVM value;
        public OnClickListenerImpl setValue(com.torronix.views.walkthrough.WalkThroughVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Looks up the model at click time, so a later setValue changes the target without
            // registering the listener again.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
