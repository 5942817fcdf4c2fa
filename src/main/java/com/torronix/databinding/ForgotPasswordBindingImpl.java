/*
 * Binds the forgot-password layout to a ForgotPasswordVM in both directions. Six view-model
 * observables are watched as local fields 0 to 5: country ISO code, country code, loginWithEmail,
 * email, phone and allowBoth. A change in any of them sets one bit in mDirtyFlags, setViewModel
 * sets 0x40 and invalidateAll sets 0x80, and each one queues a rebind. executeBindings takes and
 * clears the bits and rereads only the groups whose bit, or 0x40 or 0x80, is set. It then pushes
 * text, visibility, country picker setup and one shared click listener onto the views. Text typed
 * into etEmail and etEmail2 flows back through two InverseBindingListeners into the phone and
 * email fields.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding tag, so mapBindings finds them by id and stores them
        // at slots 10 to 13.
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.etEmailLayout, 12);
        sViewsWithIds.put(R.id.vView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed on etEmail during a full rebind; it reads
        // mViewModel at call time, so it follows a view model set later.
        @Override
        public void onChange() {
            // etEmail text is written back to viewModel.getPhone()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel
            com.torronix.views.forgotpassword.ForgotPasswordVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            // If the view model or its phone field is null, the typed text is dropped and nothing
            // is kept for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();

                viewModelJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field fires the observer registered as local field 4, which
                    // marks 0x10 and rebinds. TextViewBindingAdapter.setText then finds the same
                    // text and leaves the EditText alone, which stops the round trip.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmail2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the listener above, but for etEmail2 and the email field, which is watched
        // as local field 3 with bit 0x8.
        @Override
        public void onChange() {
            // etEmail2 text is written back to viewModel.getEmail()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail2);
            // viewModel
            com.torronix.views.forgotpassword.ForgotPasswordVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            // A null view model or a null email field drops the edit silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 slots: 0 to 9 come from binding tags in the layout and 10 to
        // 13 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the cases 0 to 5 in onFieldChange. The view arguments must
        // follow the parameter order of the ForgotPasswordBinding constructor.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Only tagged views have their binding tags cleared; etEmailLayout, ivLogo, tvTitle and
        // vView were found by id and keep their tags.
        this.btnContinue.setTag(null);
        this.ccp.setTag(null);
        this.etEmail.setTag(null);
        this.etEmail2.setTag(null);
        this.etEmailLayout2.setTag(null);
        this.ivBack.setTag(null);
        this.llNumber.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvLoginWith.setTag(null);
        this.tvSubText.setTag(null);
        // Stores this binding on the root so bind(root) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that installs the text watchers and copy blocking in
                // executeBindings. Assigning instead of OR-ing is fine because every group mask
                // also contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.forgotpassword.ForgotPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.forgotpassword.ForgotPasswordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x40, so a new view model forces all
            // values, observers and the click listener to be refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 maps to bit 0x1 (country ISO
        // code), 1 to 0x2 (country code), 2 to 0x4 (loginWithEmail), 3 to 0x8 (email), 4 to 0x10
        // (phone) and 5 to 0x20 (allowBoth). Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryIsoCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginWithEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAllowBoth((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryIsoCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryIsoCode, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginWithEmail(androidx.databinding.ObservableBoolean ViewModelLoginWithEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowBoth(androidx.databinding.ObservableBoolean ViewModelAllowBoth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits raised during this pass for the next
            // rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null. For
        // example, a null view model leaves loginWithEmail false, so the phone row is shown and
        // the email layout hidden.
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryIsoCode = null;
        java.lang.String tvSubTextString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelLoginWithEmail = null;
        com.torronix.views.forgotpassword.ForgotPasswordVM viewModel = mViewModel;
        boolean viewModelLoginWithEmailGet = false;
        int tvSubTextStringRes = 0;
        int viewModelLoginWithEmailViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        int viewModelLoginWithEmailViewGoneViewVisible = 0;
        java.lang.String viewModelCountryIsoCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelAllowBothGet = false;
        int viewModelAllowBothViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelAllowBoth = null;
        int tvLoginWithStringRes = 0;
        java.lang.String tvLoginWithString = null;
        com.rilixtech.widget.countrycodepicker.CountryCodePicker.OnCountryChangeListener viewModelOnCountryChange = null;
        boolean viewModelLoginWithEmailNot = false;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCountryCodeGet = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xff is any of the eight bits above, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 is a full rebind, a new view model or either country field changing. Both
            // country observables are refetched together because the picker adapter below takes
            // them as a pair.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryIsoCode
                        viewModelCountryIsoCode = viewModel.getCountryIsoCode();
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                        // read viewModel.onCountryChange
                        viewModelOnCountryChange = viewModel.getOnCountryChange();
                    }
                    // updateRegistration moves slot 0's observer onto the current observable, or
                    // drops it when null, so a replaced view model's old fields stop triggering
                    // rebinds.
                    updateRegistration(0, viewModelCountryIsoCode);
                    updateRegistration(1, viewModelCountryCode);


                    if ((dirtyFlags & 0xc1L) != 0) {

                                if (viewModelCountryIsoCode != null) {
                                    // read viewModel.countryIsoCode.get()
                                    viewModelCountryIsoCodeGet = viewModelCountryIsoCode.get();
                                }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                                if (viewModelCountryCode != null) {
                                    // read viewModel.countryCode.get()
                                    viewModelCountryCodeGet = viewModelCountryCode.get();
                                }
                    }
            }
            // 0xc4 is the loginWithEmail group. With true: the subtext asks for the email,
            // etEmailLayout2 is VISIBLE, llNumber is GONE and tvLoginWith reads
            // continue_with_phone. With false, each of these flips.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginWithEmail
                        viewModelLoginWithEmail = viewModel.getLoginWithEmail();
                    }
                    updateRegistration(2, viewModelLoginWithEmail);


                    if (viewModelLoginWithEmail != null) {
                        // read viewModel.loginWithEmail.get()
                        viewModelLoginWithEmailGet = viewModelLoginWithEmail.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLoginWithEmailGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.loginWithEmail.get() ? @string/enter_your_email_to_verify_your_account : @string/enter_your_phone_to_verify_your_account
                    tvSubTextStringRes = ((viewModelLoginWithEmailGet) ? (R.string.enter_your_email_to_verify_your_account) : (R.string.enter_your_phone_to_verify_your_account));
                    // The string is looked up through the view's own resources each time this
                    // group runs, so it follows the current configuration.
                    tvSubTextString = tvSubText.getResources().getString(tvSubTextStringRes);
                    // read viewModel.loginWithEmail.get() ? View.VISIBLE : View.GONE
                    viewModelLoginWithEmailViewVisibleViewGone = ((viewModelLoginWithEmailGet) ? (View.VISIBLE) : (View.GONE));
                    // read !viewModel.loginWithEmail.get()
                    viewModelLoginWithEmailNot = !viewModelLoginWithEmailGet;
                    // read viewModel.loginWithEmail.get() ? @string/continue_with_phone : @string/continue_with_email
                    tvLoginWithStringRes = ((viewModelLoginWithEmailGet) ? (R.string.continue_with_phone) : (R.string.continue_with_email));
                    tvLoginWithString = tvLoginWith.getResources().getString(tvLoginWithStringRes);

                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLoginWithEmailNot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read !viewModel.loginWithEmail.get() ? View.VISIBLE : View.GONE
                    viewModelLoginWithEmailViewGoneViewVisible = ((viewModelLoginWithEmailNot) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc8 is the email group; its value feeds etEmail2.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The click listener is rebuilt only for a new view model or a full rebind, because it
            // targets the view model itself and no observable.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xd0 is the phone group; its value is shown in etEmail.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xe0 is the allowBoth group. False hides tvLoginWith, the view that carries the
            // mode-switch click listener.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowBoth
                        viewModelAllowBoth = viewModel.getAllowBoth();
                    }
                    updateRegistration(5, viewModelAllowBoth);


                    if (viewModelAllowBoth != null) {
                        // read viewModel.allowBoth.get()
                        viewModelAllowBothGet = viewModelAllowBoth.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelAllowBothGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.allowBoth.get() ? View.VISIBLE : View.GONE
                    viewModelAllowBothViewVisibleViewGone = ((viewModelAllowBothGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All three views share one listener; a null one, from a null view model, removes
            // their click handling.
            this.btnContinue.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvLoginWith.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Receives the two observables themselves, not their values, plus the view model's
            // country change callback. It runs again whenever either country field changes.
            com.torronix.utils.BindingAdapters.setPicker(this.ccp, viewModelCountryCode, viewModelCountryIsoCode, null, viewModelOnCountryChange);
        }
        // Runs only on a full rebind, at construction or on explicit invalidateAll, not when only
        // the view model is replaced. The watchers read mViewModel on each change anyway.
        if ((dirtyFlags & 0x80L) != 0) {

            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etEmail, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etEmail2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmail2androidTextAttrChanged);
        }
        // etEmail shows and edits the phone value, matching its inverse listener above.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail2, viewModelEmailGet);
        }
        // Switches between the email layout and the phone row and updates both texts in one step,
        // so they always agree with loginWithEmail.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.etEmailLayout2.setVisibility(viewModelLoginWithEmailViewVisibleViewGone);
            this.llNumber.setVisibility(viewModelLoginWithEmailViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginWith, tvLoginWithString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubText, tvSubTextString);
        }
        // Only visibility is set here; tvLoginWith's text comes from the loginWithEmail group.
        if ((dirtyFlags & 0xe0L) != 0) {

                this.tvLoginWith.setVisibility(viewModelAllowBothViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.forgotpassword.ForgotPasswordVM value;
        public OnClickListenerImpl setValue(com.torronix.views.forgotpassword.ForgotPasswordVM value) {
            this.value = value;
            // A null target gives a null listener, so setOnClickListener would clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through, so the view model can tell btnContinue, ivBack and
            // tvLoginWith apart.
            this.value.onClick(arg0); 
        }
    }
}
