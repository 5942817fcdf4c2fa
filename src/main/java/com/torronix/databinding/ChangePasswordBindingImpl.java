/*
 * Keeps three password fields and two click targets in step with a ChangePasswordVM through a
 * dirty-bit scheme. setViewModel, invalidateAll and the change callbacks of observed
 * ObservableFields each set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks they hit. Typing flows the other
 * way: text watchers attached after invalidateAll feed each field's InverseBindingListener, which
 * writes into the matching ObservableField.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.views.changepassword.ChangePasswordData;
import com.torronix.views.changepassword.ChangePasswordVM;

/**
 * Binds change_password to a ChangePasswordVM: the back icon and the update button call
 * viewModel.onClick, and the three password fields are two-way bound to viewModel.data.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every slot in the bindings array comes from a view that
        // carries a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three edit texts are held only here, not in the base class: mboundView2 shows
     * data.password, mboundView3 shows data.newPassword and mboundView4 shows
     * data.confirmPassword.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.password.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // The chain of viewModel, data and password is walked with a null check at each step.
            // Text typed before setViewModel, or while data or its password field is null, is
            // dropped rather than stored.
            ChangePasswordVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ChangePasswordData viewModelData = viewModel.getData();
                if ((viewModelData) != (null)) {
                    ObservableField<String> viewModelDataPassword = viewModelData.getPassword();
                    if ((viewModelDataPassword) != (null)) {
                        // set notifies the field's observers, and this binding is one of them
                        // through slot 0, so flag 0x1 is raised and mboundView2 is rewritten.
                        // TextViewBindingAdapter.setText compares the text first, so writing back
                        // the same text does not reset the field.
                        viewModelDataPassword.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.newPassword.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ChangePasswordVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ChangePasswordData viewModelData = viewModel.getData();
                if ((viewModelData) != (null)) {
                    ObservableField<String> viewModelDataNewPassword = viewModelData.getNewPassword();
                    if ((viewModelDataNewPassword) != (null)) {
                        // The new password field follows the same path; its write comes back
                        // through slot 1 and raises flag 0x2.
                        viewModelDataNewPassword.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.confirmPassword.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ChangePasswordVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ChangePasswordData viewModelData = viewModel.getData();
                if ((viewModelData) != (null)) {
                    ObservableField<String> viewModelDataConfirmPassword = viewModelData.getConfirmPassword();
                    if ((viewModelDataConfirmPassword) != (null)) {
                        // The confirm password field writes through slot 2, which raises flag 0x4.
                        viewModelDataConfirmPassword.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: root 0, back icon 1, the three edit texts 2 to 4 and the update
        // button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local field 0 is data.password, 1 data.newPassword and 2
        // data.confirmPassword.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.btnUpdate.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask checked in executeBindings, so the next pass
                // redoes everything, including attaching the text watchers that only this bit
                // triggers.
                mDirtyFlags = 0x10L;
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
        // 3 is the id of the viewModel variable in BR.
        if (3 == variableId) {
            setViewModel((ChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x18, 0x19, 0x1a and 0x1c, so the click listener and all three
            // texts are refreshed and the field registrations move to the new model's data. It is
            // not in 0x10, so the text watchers are not attached again.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change of the viewModel property, id 3, to anything observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any id other
        // than 0 to 2 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataNewPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataPassword(ObservableField<String> ViewModelDataPassword, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole object changed; other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is matched only by masks 0x1f and 0x19, so the next pass re-reads and
                    // rewrites the password text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataNewPassword(ObservableField<String> ViewModelDataNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is matched by 0x1f and 0x1a, so only the new password text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataConfirmPassword(ObservableField<String> ViewModelDataConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is matched by 0x1f and 0x1c, so only the confirm password text is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while this pass
        // runs sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordVM viewModel = mViewModel;
        ChangePasswordData viewModelData = null;
        ObservableField<String> viewModelDataPassword = null;
        String viewModelDataPasswordGet = null;
        ObservableField<String> viewModelDataNewPassword = null;
        String viewModelDataNewPasswordGet = null;
        ObservableField<String> viewModelDataConfirmPassword = null;
        String viewModelDataConfirmPasswordGet = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The click listener depends only on the model, so it is rebuilt only for flag 3 or a
            // full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.password
                        viewModelDataPassword = viewModelData.getPassword();
                    }
                    // This is called even with null. Slot 0 then observes the current password
                    // field, or nothing, and stops observing whatever field it held before. For
                    // example, after setViewModel with a second model, flag 0x8 enters all three
                    // blocks, so edits to the first model's fields no longer trigger rebinds.
                    updateRegistration(0, viewModelDataPassword);


                    if (viewModelDataPassword != null) {
                        // read viewModel.data.password.get()
                        viewModelDataPasswordGet = viewModelDataPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.newPassword
                        viewModelDataNewPassword = viewModelData.getNewPassword();
                    }
                    // Slot 1 is re-pointed at the new password field in the same way.
                    updateRegistration(1, viewModelDataNewPassword);


                    if (viewModelDataNewPassword != null) {
                        // read viewModel.data.newPassword.get()
                        viewModelDataNewPasswordGet = viewModelDataNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.confirmPassword
                        viewModelDataConfirmPassword = viewModelData.getConfirmPassword();
                    }
                    updateRegistration(2, viewModelDataConfirmPassword);


                    if (viewModelDataConfirmPassword != null) {
                        // read viewModel.data.confirmPassword.get()
                        viewModelDataConfirmPasswordGet = viewModelDataConfirmPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both views get the same listener, so the model's onClick receives the clicked view
            // and has to tell the back icon from the update button by it.
            this.btnUpdate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDataPasswordGet);
        }
        // The inverse listeners are fields that read mViewModel on each change, so attaching the
        // watchers once per full invalidation still reaches a model set later.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDataNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDataConfirmPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePasswordVM value;
        /**
         * Returns null for a null model, so callers install no listener rather than one with no
         * model.
         */
        public OnClickListenerImpl setValue(ChangePasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; executeBindings installs this listener only after
            // setValue with a non-null model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.password
        flag 1 (0x2L): viewModel.data.newPassword
        flag 2 (0x4L): viewModel.data.confirmPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
