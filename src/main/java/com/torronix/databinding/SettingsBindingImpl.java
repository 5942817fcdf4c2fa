/*
 * Binds the settings screen to a SettingsVM. The view model's languageSelected ObservableField
 * fills a private language text view, and its isReferEnable ObservableBoolean shows or hides the
 * refer row and its separator. One shared click listener sends taps on seven views to the view
 * model's onClick. Changes in the two observables become dirty bits 0x1 and 0x2 through
 * onFieldChange, setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings tests each
 * group of views against a mask of the bits it depends on, so a change rewrites only the views
 * that use it.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expression, so they are found by id into slots 10 and 11.
        sViewsWithIds.put(R.id.tvChangeLanguage, 10);
        sViewsWithIds.put(R.id.vLang, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mLanguageText;
    @NonNull
    private final android.view.View mReferSeparator;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 9 are the bound views, and 10 and 11 are the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables watched, matching local field ids 0 and 1 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.ivBack.setTag(null);
        // Slots 0, 4 and 8 have no public field, so they are kept in private fields here.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLanguageText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mLanguageText.setTag(null);
        this.mReferSeparator = (android.view.View) bindings[8];
        this.mReferSeparator.setTag(null);
        this.tvAboutApp.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvDocuments.setTag(null);
        this.tvNotifications.setTag(null);
        this.tvRefer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks (0xd, 0xc and 0xe), so one full rebind refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        // 3 is the variable id for viewModel. Any other id returns false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.settings.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.settings.SettingsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks. A new view model therefore reads both observables again,
            // registers them again and retargets the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots: 0 for languageSelected and 1 for
        // isReferEnable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageSelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReferEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageSelected(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguageSelected, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks the base class for a rebind.
        // Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReferEnable(androidx.databinding.ObservableBoolean ViewModelIsReferEnable, int fieldId) {
        // The same rule for isReferEnable: fieldId 0 sets 0x2, and anything else is ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and zeroed under the lock, so an observable change during
            // binding marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguageSelected = null;
        com.torronix.views.settings.SettingsVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsReferEnable = null;
        java.lang.String viewModelLanguageSelectedGet = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        int viewModelIsReferEnableInt0IntVISIBLEGONE = 0;
        boolean viewModelIsReferEnableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8. For example, a language change alone (0x1) enters this block
            // but fails 0xc and 0xe, so the listeners and the refer visibility are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLanguageSelected()
                    viewModelLanguageSelected = viewModel.getLanguageSelected();
                }
                    // Points slot 0 at the current ObservableField, so its later changes reach
                    // onFieldChange with localFieldId 0. With no view model, null is passed.
                    updateRegistration(0, viewModelLanguageSelected);


                // A null field leaves the text null, which clears the language view.
                if (viewModelLanguageSelected != null) {
                    // read viewModel.getLanguageSelected().get()
                    viewModelLanguageSelectedGet = viewModelLanguageSelected.get();
                }
            }
            // 0xc is 0x4 or 0x8. A null view model skips this block and leaves the listener null,
            // so the calls below remove all seven click handlers.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // reuse one listener instance bound to the current view model
                if (mOnClickListener == null) {
                    // A single OnClickListenerImpl is kept across binds; setValue only changes
                    // which view model it forwards to.
                    mOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickListener = mOnClickListener.setValue(viewModel);
            }
            // 0xe is 0x2, 0x4 or 0x8, the bits that can change isReferEnable.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReferEnable()
                    viewModelIsReferEnable = viewModel.isReferEnable();
                }
                    // Points slot 1 at the current ObservableBoolean, so its changes reach
                    // onFieldChange with localFieldId 1.
                    updateRegistration(1, viewModelIsReferEnable);


                // A null view model or observable leaves the flag false, which gives GONE; true
                // gives VISIBLE.
                if (viewModelIsReferEnable != null) {
                    // read viewModel.isReferEnable().get()
                    viewModelIsReferEnableGet = viewModelIsReferEnable.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsReferEnableGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isReferEnable.get() ? View.VISIBLE : View.GONE
                viewModelIsReferEnableInt0IntVISIBLEGONE = ((viewModelIsReferEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All seven views share one listener, and the view model receives the tapped view to tell
        // them apart.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setOnClickListener(viewModelOnClickListener);
            this.tvAboutApp.setOnClickListener(viewModelOnClickListener);
            this.tvChangePassword.setOnClickListener(viewModelOnClickListener);
            this.tvContactUs.setOnClickListener(viewModelOnClickListener);
            this.tvDocuments.setOnClickListener(viewModelOnClickListener);
            this.tvNotifications.setOnClickListener(viewModelOnClickListener);
            this.tvRefer.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the language, the view model or everything changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLanguageText, viewModelLanguageSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The separator and the refer row always hide or show together.
            this.mReferSeparator.setVisibility(viewModelIsReferEnableInt0IntVISIBLEGONE);
            this.tvRefer.setVisibility(viewModelIsReferEnableInt0IntVISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.settings.SettingsVM value;
        /**
         * Returns null for a null view model, so no listener is attached; otherwise it retargets
         * this instance and returns it.
         */
        public OnClickListenerImpl setValue(com.torronix.views.settings.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this instance is attached, because executeBindings
            // attaches it only after setValue has been given a non-null view model.
            value.onClick(view); 
        }
    }
    // dirty flag: 0x1L languageSelected, 0x2L isReferEnable, 0x4L viewModel, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
