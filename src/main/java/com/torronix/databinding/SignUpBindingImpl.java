/*
 * Keeps a sign-up screen's views in step with a SignUpVM view model and its signUpData, in both
 * directions. Setting the view model, or a change in one of six observed string fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * pushes only the affected values to the views. Text edits flow back through four inverse
 * listeners, each writing the view's text into the matching field, which in turn marks that field
 * dirty. Clicks on three views go to the view model's onClick through one reused
 * OnClickListenerImpl, and the country picker and recycler are set up through BindingAdapters.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class SignUpBindingImpl extends SignUpBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views found by resource id into slots 10 to 18 of the bindings array. Slots 0 to 9
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.etEmail, 14);
        sViewsWithIds.put(R.id.llPhone, 15);
        sViewsWithIds.put(R.id.etEmailLayout, 16);
        sViewsWithIds.put(R.id.etPasswordLayout, 17);
        sViewsWithIds.put(R.id.etConfirmPasswordLayout, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 text field, bound two-way to signUpData.phone. It has no public field in the
     * superclass, so it is held here, as is the root layout at slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Public entry point. mapBindings walks the inflated view tree and fills an array of 19 slots,
     * indices 0 to 18, which the private constructor casts into typed fields.
     */
    public SignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass six local field slots, one for each observable registered in
     * executeBindings under ids 0 to 5, plus the typed views taken by index from the bindings
     * array. The cast order must match the superclass constructor's parameter order.
     */
    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        // Each view that was located through its tag has that tag cleared once its slot is filled.
        btnSignUp.setTag(null);
        ccp.setTag(null);
        etConfirmPassword.setTag(null);
        etEmailId.setTag(null);
        etPassword.setTag(null);
        ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        rvCMS.setTag(null);
        tvSignIn.setTag(null);
        // Links the root view to this binding before the first invalidation.
        setRootTag(root);
        // Sets bit 7 so that the first executeBindings runs every branch, including the one-time
        // text watcher setup.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to bit 7 alone rather than to all bits. Every mask tested in
     * executeBindings contains 0x80, so this still rebinds everything: for example, 0x80 & 0xc1 =
     * 0x80, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings. The read takes the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is recognised, and it is routed to setViewModel. For any other id nothing
     * is stored, and false tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.torronix.views.signup.SignUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 6 and notifies id 3, then asks for a rebind. Bit 6 is in
     * every per-field mask, so the next pass re-reads all fields and moves the registrations onto
     * the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable com.torronix.views.signup.SignUpVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 is confirm
     * password, 1 phone, 2 password, 3 email, 4 country code and 5 country ISO code. An unknown id
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignUpDataConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignUpDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignUpDataPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSignUpDataEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSignUpDataCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSignUpDataCountryIsoCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the reported field id is 0, and returns true so that a rebind follows.
     * Any other field id is ignored. The five methods below follow the same rule for bits 1 to 5.
     */
    private boolean onChangeViewModelSignUpDataConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpDataConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A phone change sets bit 1 (0x2), which the 0xc2 mask turns into a fresh setText on
     * mboundView4.
     */
    private boolean onChangeViewModelSignUpDataPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpDataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A password change sets bit 2 (0x4), which the 0xc4 mask turns into a setText on etPassword.
     */
    private boolean onChangeViewModelSignUpDataPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpDataPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An email change sets bit 3 (0x8), which the 0xc8 mask turns into a setText on etEmailId.
     */
    private boolean onChangeViewModelSignUpDataEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpDataEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A country code change sets bit 4 (0x10). Because 0x10 lies inside 0xf0, setPicker is called
     * again with both country fields and the listener.
     */
    private boolean onChangeViewModelSignUpDataCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpDataCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A country ISO code change sets bit 5 (0x20), which also falls inside 0xf0 and so re-runs
     * setPicker.
     */
    private boolean onChangeViewModelSignUpDataCountryIsoCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSignUpDataCountryIsoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binding pass: takes a snapshot of mDirtyFlags and clears it, then reads from the view model
     * only what the set bits require and applies it to the views. Bits 6 and 7 are in every mask,
     * so a new view model or a full invalidation refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that arrives while the views
        // are being updated sets a fresh bit, and the next pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignUpDataConfirmPasswordGet = null;
        java.lang.String viewModelSignUpDataPhoneGet = null;
        java.lang.String viewModelSignUpDataPasswordGet = null;
        java.lang.String viewModelSignUpDataEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataCountryCode = null;
        java.lang.String viewModelSignUpDataCountryCodeGet = null;
        java.lang.String viewModelSignUpDataCountryIsoCodeGet = null;
        com.torronix.views.signup.SignUpVM viewModel = mViewModel;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.CMS> viewModelRecyclerAdapter = null;
        com.torronix.views.signup.SignUpModel viewModelSignUpData = null;
        com.rilixtech.widget.countrycodepicker.CountryCodePicker.OnCountryChangeListener viewModelOnCountryChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataCountryIsoCode = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight flags. With no bit set, nothing is read from the view model.
        if ((dirtyFlags & 0xffL) != 0) {

            // A null view model leaves signUpData null, so each field below stays null and its
            // text is bound as null.
            if (viewModel != null) {
                // read viewModel.signUpData
                viewModelSignUpData = viewModel.getSignUpData();
            }

            // Runs for bit 0 or for bit 6 or 7. For example, dirty 0x1 gives 0x1 & 0xc1 = 0x1, so
            // only confirm password is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelSignUpData != null) {
                        // read viewModel.signUpData.confirmPassword
                        viewModelSignUpDataConfirmPassword = viewModelSignUpData.getConfirmPassword();
                    }
                // Moves observation for local id 0 onto the current confirm password field.
                // Passing null drops the listener from any earlier field, so a replaced field
                // stops triggering rebinds.
                updateRegistration(0, viewModelSignUpDataConfirmPassword);


                if (viewModelSignUpDataConfirmPassword != null) {
                    // read viewModel.signUpData.confirmPassword.get()
                    viewModelSignUpDataConfirmPasswordGet = viewModelSignUpDataConfirmPassword.get();
                }
            }
            // Same pattern for phone, under local id 1 and bit 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelSignUpData != null) {
                        // read viewModel.signUpData.phone
                        viewModelSignUpDataPhone = viewModelSignUpData.getPhone();
                    }
                updateRegistration(1, viewModelSignUpDataPhone);


                if (viewModelSignUpDataPhone != null) {
                    // read viewModel.signUpData.phone.get()
                    viewModelSignUpDataPhoneGet = viewModelSignUpDataPhone.get();
                }
            }
            // Same pattern for password, under local id 2 and bit 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelSignUpData != null) {
                        // read viewModel.signUpData.password
                        viewModelSignUpDataPassword = viewModelSignUpData.getPassword();
                    }
                updateRegistration(2, viewModelSignUpDataPassword);


                if (viewModelSignUpDataPassword != null) {
                    // read viewModel.signUpData.password.get()
                    viewModelSignUpDataPasswordGet = viewModelSignUpDataPassword.get();
                }
            }
            // Same pattern for email, under local id 3 and bit 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelSignUpData != null) {
                        // read viewModel.signUpData.email
                        viewModelSignUpDataEmail = viewModelSignUpData.getEmail();
                    }
                updateRegistration(3, viewModelSignUpDataEmail);


                if (viewModelSignUpDataEmail != null) {
                    // read viewModel.signUpData.email.get()
                    viewModelSignUpDataEmailGet = viewModelSignUpDataEmail.get();
                }
            }
            // Both country fields are re-read and re-registered together when either one or the
            // view model changes, because setPicker takes both.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModelSignUpData != null) {
                        // read viewModel.signUpData.countryCode
                        viewModelSignUpDataCountryCode = viewModelSignUpData.getCountryCode();
                        // read viewModel.signUpData.countryIsoCode
                        viewModelSignUpDataCountryIsoCode = viewModelSignUpData.getCountryIsoCode();
                    }
                updateRegistration(4, viewModelSignUpDataCountryCode);
                updateRegistration(5, viewModelSignUpDataCountryIsoCode);


                // 0xd0 is bits 4, 6 and 7, and 0xe0 is bits 5, 6 and 7, so each value is fetched
                // only when its own field or the model changed.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelSignUpDataCountryCode != null) {
                            // read viewModel.signUpData.countryCode.get()
                            viewModelSignUpDataCountryCodeGet = viewModelSignUpDataCountryCode.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModelSignUpDataCountryIsoCode != null) {
                            // read viewModel.signUpData.countryIsoCode.get()
                            viewModelSignUpDataCountryIsoCodeGet = viewModelSignUpDataCountryIsoCode.get();
                        }
                }
            }
            // The recycler adapter and the click listener depend only on the view model itself, so
            // bits 6 and 7 refresh them and field changes do not.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerAdapter
                        viewModelRecyclerAdapter = viewModel.getRecyclerAdapter();
                        // reuse one click listener bound to the current view model
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the shared instance pointing at the current model. With
                        // no view model this branch is skipped and the local stays null, so the
                        // views get a null click listener.
                        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // The country-change listener is read under the same 0xf0 mask as the country fields,
            // because setPicker needs all three together.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCountryChange
                        viewModelOnCountryChange = viewModel.getOnCountryChange();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // One listener instance serves btnSignUp, ivBack and tvSignIn. The view model's
            // onClick tells them apart only by the view passed to it.
            this.btnSignUp.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvCMS, viewModelRecyclerAdapter);
            this.tvSignIn.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Passes the observable fields themselves rather than their current strings, together
            // with a null fourth argument and the country-change listener.
            com.torronix.utils.BindingAdapters.setPicker(this.ccp, viewModelSignUpDataCountryCode, viewModelSignUpDataCountryIsoCode, null, viewModelOnCountryChange);
        }
        // Bit 7 comes from invalidateAll, so copy blocking and the text watchers are installed on
        // a full rebind rather than on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The last watcher argument is the inverse listener that copies typed text back into
            // signUpData. The before, on and after callbacks stay null.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etConfirmPassword, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etEmailId, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailIdandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etPassword, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.mboundView4, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Text is pushed only for the field whose own bit, or bit 6 or 7, is set.
        // TextViewBindingAdapter.setText leaves the view alone when the text is already equal, so
        // text written back by an inverse listener does not loop.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelSignUpDataConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, viewModelSignUpDataEmailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelSignUpDataPasswordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSignUpDataPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. It is replaced on each pass where bit 6 or
         * 7 is set and a view model exists.
         */
        private com.torronix.views.signup.SignUpVM value;

        /**
         * Returns null for a null model, so callers clear the click listener instead of installing
         * one that has no target.
         */
        public OnClickListenerImpl setValue(com.torronix.views.signup.SignUpVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards every click to the stored view model's onClick, passing the clicked view.
         */
        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
    /**
     * Runs when etConfirmPassword's text changes. It reads the text as a string and walks
     * viewModel, signUpData and confirmPassword, stopping at the first null. Setting the field
     * reports a change for local id 0, so bit 0 is set and a rebind follows.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpData.confirmPassword.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            com.torronix.views.signup.SignUpVM viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.signUpData
                com.torronix.views.signup.SignUpModel viewModelSignUpData = viewModel.getSignUpData();

                if (viewModelSignUpData != null) {
                    // read viewModel.signUpData.confirmPassword
                    androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataConfirmPassword = viewModelSignUpData.getConfirmPassword();

                    if (viewModelSignUpDataConfirmPassword != null) {
                        viewModelSignUpDataConfirmPassword.set(text);
                    }
                }
            }
        }
    };
    /**
     * Same path for etEmailId, writing into signUpData.email, which raises bit 3.
     */
    private androidx.databinding.InverseBindingListener etEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpData.email.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailId);
            // localize variables for thread safety
            com.torronix.views.signup.SignUpVM viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.signUpData
                com.torronix.views.signup.SignUpModel viewModelSignUpData = viewModel.getSignUpData();

                if (viewModelSignUpData != null) {
                    // read viewModel.signUpData.email
                    androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataEmail = viewModelSignUpData.getEmail();

                    if (viewModelSignUpDataEmail != null) {
                        viewModelSignUpDataEmail.set(text);
                    }
                }
            }
        }
    };
    /**
     * Copies etPassword's text into signUpData.password, raising bit 2 through local id 2.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpData.password.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.torronix.views.signup.SignUpVM viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.signUpData
                com.torronix.views.signup.SignUpModel viewModelSignUpData = viewModel.getSignUpData();

                if (viewModelSignUpData != null) {
                    // read viewModel.signUpData.password
                    androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataPassword = viewModelSignUpData.getPassword();

                    if (viewModelSignUpDataPassword != null) {
                        viewModelSignUpDataPassword.set(text);
                    }
                }
            }
        }
    };
    /**
     * Copies the phone field's text into signUpData.phone. If the view model, signUpData or the
     * phone field is missing, the edit stays in the view only.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpData.phone.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.torronix.views.signup.SignUpVM viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.signUpData
                com.torronix.views.signup.SignUpModel viewModelSignUpData = viewModel.getSignUpData();

                if (viewModelSignUpData != null) {
                    // read viewModel.signUpData.phone
                    androidx.databinding.ObservableField<java.lang.String> viewModelSignUpDataPhone = viewModelSignUpData.getPhone();

                    if (viewModelSignUpDataPhone != null) {
                        viewModelSignUpDataPhone.set(text);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signUpData.confirmPassword
        flag 1 (0x2L): viewModel.signUpData.phone
        flag 2 (0x4L): viewModel.signUpData.password
        flag 3 (0x8L): viewModel.signUpData.email
        flag 4 (0x10L): viewModel.signUpData.countryCode
        flag 5 (0x20L): viewModel.signUpData.countryIsoCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
