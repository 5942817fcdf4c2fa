/*
 * Binds the verify_otp layout to a VerifyOtpVM in both directions. enableSendButton, textResend
 * and code each take a local registration slot and a dirty bit; a replaced view model sets 0x8 and
 * a full rebind sets 0x10. executeBindings recomputes each group whose mask matches the snapshot:
 * btnResend's enabled state and text, the click listeners on btnResend and ivBack, and the otp
 * text. In the other direction, a text watcher installed on a full pass copies what the user types
 * back into viewModel.code.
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

public class VerifyOtpBindingImpl extends VerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views fill slots 4 to 7 and are passed to the superclass; executeBindings
        // never touches them, so btnContinue gets no listener here.
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the otp text changes. It reads the current text and writes it into
        // viewModel.code, or does nothing if the view model or its code field is null.
        @Override
        public void onChange() {
            // writes the entered OTP text back into viewModel.code
            java.lang.String otpandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp);
            // viewModel
            com.torronix.views.verifyotp.VerifyOtpVM viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {



                    // Setting code triggers onChangeViewModelCode and then a rebind that writes
                    // the same string back to otp; TextViewBindingAdapter.setText leaves the view
                    // alone when the text is equal, which stops the round trip from repeating.
                    viewModelCode.set(((java.lang.String) otpandroidTextAttrGet));
                }
            }
        }
    };
    // 0x1: viewModel.enableSendButton, 0x2: viewModel.textResend, 0x4: viewModel.code,
    // 0x8: viewModel, 0x10: rebind everything
    private long mDirtyFlags = -1L;

    public VerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables: slot 0 enableSendButton, slot 1 textResend and slot 2 code,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.mukesh.mukeshotpview.mukeshOtpView.MukeshOtpView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.btnResend.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otp.setTag(null);
        setRootTag(root);
        // Queues a full first pass so every branch, including the text watcher setup, runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x18, 0x1c and 0x10),
                // so all groups rerun.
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
        // Id 3 is viewModel; any other id is rejected with false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.verifyotp.VerifyOtpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.verifyotp.VerifyOtpVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reruns every group except the text watcher install, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler; each handler sets one dirty bit only for
        // BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSendButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextResend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSendButton(androidx.databinding.ObservableBoolean ViewModelEnableSendButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextResend(androidx.databinding.ObservableField<java.lang.String> ViewModelTextResend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextResendGet = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelEnableSendButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextResend = null;
        boolean viewModelEnableSendButtonGet = false;
        com.torronix.views.verifyotp.VerifyOtpVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;

        // 0x19 is enableSendButton, viewModel or everything. For example, if only textResend
        // changed, the flags are 0x2, and 0x2 & 0x19 is 0, so the enabled state is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableSendButton
                    viewModelEnableSendButton = viewModel.getEnableSendButton();
                }
            updateRegistration(0, viewModelEnableSendButton);


                // A missing field leaves false, so btnResend is disabled.
                if (viewModelEnableSendButton != null) {
                    // read viewModel.enableSendButton.get()
                    viewModelEnableSendButtonGet = viewModelEnableSendButton.get();
                }
        }
        // 0x1a is textResend, viewModel or everything.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.textResend
                    viewModelTextResend = viewModel.getTextResend();
                }
            updateRegistration(1, viewModelTextResend);


                // A missing field passes null text to btnResend.
                if (viewModelTextResend != null) {
                    // read viewModel.textResend.get()
                    viewModelTextResendGet = viewModelTextResend.get();
                }
        }
        // 0x18: the listener changes only with the view model or a full rebind, never when one of
        // the fields changes.
        if ((dirtyFlags & 0x18L) != 0) {



                // Reuses the cached listener; a null view model leaves the local null and clears
                // both click listeners.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0x1c is code, viewModel or everything.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
            // Re-points slot 2 at the current code field so typed-in values reported through it
            // trigger onChangeViewModelCode.
            updateRegistration(2, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnResend.setEnabled(viewModelEnableSendButtonGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResend, viewModelTextResendGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener serves both views; VerifyOtpVM.onClick receives the clicked view to
            // tell btnResend from ivBack.
            this.btnResend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, viewModelCodeGet);
        }
        // Only a full rebind installs the watcher; the before, on and after callbacks are null, so
        // only otpandroidTextAttrChanged reacts to edits.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.verifyotp.VerifyOtpVM value;
        public OnClickListenerImpl setValue(com.torronix.views.verifyotp.VerifyOtpVM value) {
            this.value = value;
            // Null in, null out, so no listener is installed that would dereference a null value
            // in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
