/*
 * Binds an upload-documents screen to its view model. The view model supplies one click handler
 * for the back and next buttons, a pager adapter for the ViewPager2, and an observable stage whose
 * value picks the next button's label. Setters and observable changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks a stage change, 0x2 a new view model
 * and 0x4 a full invalidation, which the constructor triggers so the first pass writes every view.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class UploadDocumentsBindingImpl extends UploadDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle is the only view found by resource id, at slot 4. The other slots hold views
        // tagged for binding, with the root at slot 0, which gives the five slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public UploadDocumentsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UploadDocumentsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single stage
        // registration at local id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        // Clearing the binding tags after mapping leaves the views' tags free for other use.
        // tvTitle has no tag to clear because it was found by id.
        this.btnNext.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, but 0x4 alone is enough
                // because every update block in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel, the same id reported to notifyPropertyChanged in
        // setViewModel. Any other id is rejected with false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.uploaddocuments.UploadDocumentsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.torronix.views.uploaddocuments.UploadDocumentsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The dirty bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so the bit cannot be lost between those two steps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that updateRegistration gives the stage field in
                // executeBindings.
                return onChangeViewModelStage((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStage(final androidx.databinding.ObservableField<Integer> ViewModelStage, final int fieldId) {
        // An ObservableField reports a set with field id 0. Only that id marks the stage dirty,
        // and returning true makes the base class schedule a rebind.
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
            // Copying and zeroing the flags in one locked step means changes that arrive during
            // this pass set fresh bits and cause another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStage = 0;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.views.uploaddocuments.DocumentsData> viewModelPagerAdapter = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        com.torronix.views.uploaddocuments.UploadDocumentsVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStageJavaLangIntegerActivity2 = false;
        java.lang.Integer AndroidxDatabindingViewDataBindingSafeUnboxViewModelStage = null;

        // The stage is re-read on any of the three bits, since a new view model or a full
        // invalidation may bring a different stage field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stage
                    viewModelStage = viewModel.getStage();
                }
                // Registering on every pass moves the watch to the current view model's stage
                // field, so its later set calls reach onFieldChange. A null here leaves nothing
                // watched.
                updateRegistration(0, viewModelStage);


                // safeUnbox below turns a missing view model, field or value into 0. A null stage
                // therefore fails the equals-2 test and gives the label "Next".
                if (viewModelStage != null) {
                    // read viewModel.stage.get()
                    AndroidxDatabindingViewDataBindingSafeUnboxViewModelStage = viewModelStage.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stage.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelStage = androidx.databinding.ViewDataBinding.safeUnbox(AndroidxDatabindingViewDataBindingSafeUnboxViewModelStage);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stage.get()) == 2
                androidxDatabindingViewDataBindingSafeUnboxViewModelStageJavaLangIntegerActivity2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStage) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelStageJavaLangIntegerActivity2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both locals stay null, so the buttons lose their listener and
            // the pager gets a null adapter. The cached listener is reused and only retargeted, so
            // a new view model does not allocate another one.
            if (viewModel != null) {
                // read viewModel::onClick, reusing the cached listener
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.pagerAdapter
                viewModelPagerAdapter = viewModel.getPagerAdapter();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only bits 0x2 and 0x4 reach here. A stage change alone gives flags 0x1, and 0x1 &
            // 0x6 is 0, so listeners and adapter stay untouched.
            this.btnNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                com.torronix.utils.BindingAdapters.setViewPagerAdapter(this.viewPager2, viewModelPagerAdapter, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 includes the stage bit, so the label follows every stage change. Stage 2
            // shows "Done"; any other value, including null, shows "Next".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, androidxDatabindingViewDataBindingSafeUnboxViewModelStageJavaLangIntegerActivity2 ? "Done" : "Next");
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.uploaddocuments.UploadDocumentsVM value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and clears the
         * listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.torronix.views.uploaddocuments.UploadDocumentsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Created lazily on the first pass that has a view model, then kept for the life of the
     * binding.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
