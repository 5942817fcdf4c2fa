/*
 * Keeps the sign-in screen's views in step with a SignInVM. Observable fields of the view model
 * drive the text, the visibility, the country picker, the remember-me switch and the click
 * handlers, while three text watchers push typed email, phone and password back into the view
 * model. Changes travel through a bit mask in mDirtyFlags: invalidateAll, setViewModel and the
 * eight field-change handlers each set a bit and request a rebind. executeBindings then snapshots
 * the mask and updates only the views whose bits are set. Each observable it reads is paired with
 * an updateRegistration call, so later changes to that observable come back through onFieldChange.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.R;
import com.torronix.utils.BindingAdapters;
import com.torronix.views.signin.SignInVM;

/**
 * Fills the view fields declared by SignInBinding from the mapped bindings array, and reads the
 * inherited mViewModel on every pass.
 */
public class SignInBindingImpl extends SignInBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing
     * nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 16 to 26 of the bindings array, for views that carry an id but have
     * no binding expression; slots 0 to 15 hold the tagged views that expressions touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * A view without an id whose visibility follows clPhone: GONE while loginWithEmail is true,
     * otherwise VISIBLE.
     */
    @NonNull
    private final View mboundView4;
    /**
     * A view without an id whose visibility follows etEmailLayout: VISIBLE while loginWithEmail is
     * true, otherwise GONE.
     */
    @NonNull
    private final View mboundView7;
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Runs when the email box's text changes and copies that text into viewModel.email, which is
     * the reverse of the setText in executeBindings.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String etEmailandroidTextget = TextViewBindingAdapter.getTextString(etEmail);
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignInVM viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;


            // With no view model, or a view model whose email field is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies its observers, so onChangeViewModelEmail marks
                    // bit 0x8 and a later pass writes the same text back into etEmail;
                    // TextViewBindingAdapter.setText skips text that has not changed, which keeps
                    // this round trip from looping.
                    viewModelEmail.set(((String) (etEmailandroidTextget)));
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but for etPassword and viewModel.password, whose change
     * marks bit 0x20.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String etPasswordandroidTextget = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignInVM viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((String) (etPasswordandroidTextget)));
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but for etPhone and viewModel.phone, whose change marks bit
     * 0x10.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String etPhoneandroidTextget = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignInVM viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((String) (etPhoneandroidTextget)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the mask to 0x200
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers must stay below the 27 passed to mapBindings and must match the indexes the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clData, 16);
        sViewsWithIds.put(R.id.ivLogo, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvDesc, 19);
        sViewsWithIds.put(R.id.etPhoneLayout, 20);
        sViewsWithIds.put(R.id.etPasswordLayout, 21);
        sViewsWithIds.put(R.id.vViewIs, 22);
        sViewsWithIds.put(R.id.tvSwitch, 23);
        sViewsWithIds.put(R.id.btnLogIn, 24);
        sViewsWithIds.put(R.id.tvOrContinueWith, 25);
        sViewsWithIds.put(R.id.llSocialLogin, 26);
    }

    /**
     * mapBindings walks the inflated hierarchy and places each tagged or listed view into a
     * 27-slot array, which the private constructor then unpacks.
     */
    public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed to the parent is the number of observable fields this binding can track, which
     * matches localFieldId 0 to 7 in onFieldChange.
     */
    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up, in order, with the view parameters of the SignInBinding
        // constructor; a mismatched index fails with a ClassCastException at inflate time.
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ToggleButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[22]
        );
        // Tags were only needed to locate views during mapping, so they are cleared to leave the
        // views' tags free for other use.
        this.ccp.setTag(null);
        this.clPhone.setTag(null);
        this.etEmail.setTag(null);
        this.etEmailLayout.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rvCMS.setTag(null);
        this.switchRememberMe.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvLoginWith.setTag(null);
        this.tvSignUp.setTag(null);
        // Links the root view back to this binding, so a later lookup on the root can find it.
        setRootTag(root);
        // Schedules the first full pass; without it no value or watcher would be bound until
        // something else changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone already forces every block: each mask
            // tested in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel notifies with; any other id is left unhandled and
        // reported as false.
        if (3 == variableId) {
            setViewModel((com.torronix.views.signin.SignInVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.signin.SignInVM ViewModel) {
        // The field is assigned before the flag is set, so a pass triggered by this request always
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 appears in every mask except 0x200, so a new view model re-reads all of
            // its fields and re-registers all of them, but the text watchers are not reinstalled.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 countryCode,
        // 1 rememberMe, 2 loginWithEmail, 3 email, 4 phone, 5 password, 6 countryIsoCode, 7
        // allowBoth. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRememberMe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLoginWithEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelCountryIsoCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelAllowBoth((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode,
            int fieldId) {
        // fieldId 0 is the id that ObservableField and ObservableBoolean report when their whole
        // value is set, so only that case marks a change; each handler below follows the same
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRememberMe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRememberMe,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginWithEmail(androidx.databinding.ObservableBoolean ViewModelLoginWithEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountryIsoCode(
            androidx.databinding.ObservableField<java.lang.String> ViewModelCountryIsoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllowBoth(androidx.databinding.ObservableBoolean ViewModelAllowBoth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.Boolean viewModelRememberMeGet = null;
        int viewModelAllowBothViewVISIBLEViewGONE = 0;
        com.rilixtech.widget.countrycodepicker.CountryCodePicker.OnCountryChangeListener viewModelOnCountryChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryIsoCode = null;
        int viewModelLoginWithEmailViewVISIBLEViewGONE = 0;
        boolean viewModelLoginWithEmailGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginWithEmailGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRememberMeGet = false;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.models.CMS> viewModelRecyclerAdapter = null;
        java.lang.String viewModelCountryCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelAllowBothGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllowBothGet = false;
        int viewModelLoginWithEmailViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLoginWithEmailTvLoginWithResourcesGetStringId =
                null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryIsoCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRememberMe = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener
                = null;
        androidx.databinding.ObservableBoolean viewModelAllowBoth = null;
        androidx.databinding.ObservableBoolean viewModelLoginWithEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone =
                null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword
                = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs during it.
        com.torronix.views.signin.SignInVM viewModel = mViewModel;

        // 0x3ff covers the eight field bits together with 0x100 and 0x200, so this skips all reads
        // when no tracked bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x341 is countryCode (0x1), countryIsoCode (0x40), the view model (0x100) and full
            // invalidation (0x200), so a change to either country field re-reads both fields.
            if ((dirtyFlags & 0x341L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                    // read viewModel.countryIsoCode
                    viewModelCountryIsoCode = viewModel.getCountryIsoCode();
                    // read viewModel.onCountryChange
                    viewModelOnCountryChange = viewModel.getOnCountryChange();
                }
                // Registering null, when there is no view model, removes the listener from any
                // field registered earlier, so an old view model stops causing rebinds.
                updateRegistration(0, viewModelCountryCode);
                updateRegistration(6, viewModelCountryIsoCode);


                if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModelCountryIsoCode != null) {
                        // read viewModel.countryIsoCode.get()
                        viewModelCountryIsoCodeGet = viewModelCountryIsoCode.get();
                    }
                }
            }
            // The remember-me field is a Boolean that may hold null.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rememberMe
                    viewModelRememberMe = viewModel.getRememberMe();
                }
                updateRegistration(1, viewModelRememberMe);


                // safeUnbox turns a null Boolean into false, so a missing value leaves the switch
                // unchecked instead of throwing.
                if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModelRememberMe != null) {
                        // read viewModel.rememberMe.get()
                        viewModelRememberMeGet = viewModelRememberMe.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rememberMe.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRememberMeGet =
                            androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberMeGet);
                }
            }
            // 0x304 covers loginWithEmail, the view model and full invalidation.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginWithEmail
                    viewModelLoginWithEmail = viewModel.getLoginWithEmail();
                }
                updateRegistration(2, viewModelLoginWithEmail);


                // One flag yields two opposite visibilities and a label. For example, true gives
                // VISIBLE to the email group, GONE to the phone group and the login_with_phone
                // text, while false reverses all three.
                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModelLoginWithEmail != null) {
                        // read viewModel.loginWithEmail.get()
                        viewModelLoginWithEmailGet = viewModelLoginWithEmail.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginWithEmail.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginWithEmailGet =
                            androidx.databinding.ViewDataBinding.safeUnbox(
                                    viewModelLoginWithEmailGet);
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoginWithEmailGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.loginWithEmail.get() ? View.VISIBLE : View.GONE
                    viewModelLoginWithEmailViewVISIBLEViewGONE =
                            (androidxDatabindingViewDataBindingSafeUnboxViewModelLoginWithEmailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.loginWithEmail.get() ? View.GONE : View.VISIBLE
                    viewModelLoginWithEmailViewGONEViewVISIBLE =
                            (androidxDatabindingViewDataBindingSafeUnboxViewModelLoginWithEmailGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                    // read viewModel.loginWithEmail.get() ? @string/login_with_phone : @string/login_with_email
                    viewModelLoginWithEmailTvLoginWithResourcesGetStringId =
                            ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoginWithEmailGet) ? (tvLoginWith.getResources().getString(R.string.login_with_phone)) : (tvLoginWith.getResources().getString(R.string.login_with_email)));
                }
            }
            // Both blocks for email only read the current value when its bit, the view model bit
            // or full invalidation is set; the same holds for phone (0x10) and password (0x20)
            // below.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);


                if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
                }
            }
            // Phone text is read here and written to etPhone near the end of the pass.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(4, viewModelPhone);


                if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
            }
            // Password text is read here and written to etPassword near the end of the pass.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(5, viewModelPassword);


                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
            }
            // allowBoth decides whether tvLoginWith, the control for switching sign-in mode, is
            // shown at all.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allowBoth
                    viewModelAllowBoth = viewModel.getAllowBoth();
                }
                updateRegistration(7, viewModelAllowBoth);


                if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModelAllowBoth != null) {
                        // read viewModel.allowBoth.get()
                        viewModelAllowBothGet = viewModelAllowBoth.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowBoth.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllowBothGet =
                            androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowBothGet);
                    if ((dirtyFlags & 0x380L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelAllowBothGet) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.allowBoth.get() ? View.VISIBLE : View.GONE
                    viewModelAllowBothViewVISIBLEViewGONE =
                            (androidxDatabindingViewDataBindingSafeUnboxViewModelAllowBothGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            // These two values are plain getters with no registration, so they are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                // With a view model, the shared listener is re-pointed at it; with none, the
                // listener stays null and the views below lose their click handlers.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener =
                            (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(
                                    viewModel));
                }

                if (viewModel != null) {
                    // read viewModel.recyclerAdapter
                    viewModelRecyclerAdapter = viewModel.getRecyclerAdapter();
                }
            }
        }
        // The picker receives the observable fields themselves, not their values, along with the
        // view model's change callback.
        if ((dirtyFlags & 0x341L) != 0) {

            BindingAdapters.setPicker(this.ccp, viewModelCountryCode, viewModelCountryIsoCode,
                    null, viewModelOnCountryChange);
        }
        // loginWithEmail splits the form into a phone group (clPhone and mboundView4) and an email
        // group (etEmailLayout and mboundView7), and the two groups always get opposite
        // visibilities.
        if ((dirtyFlags & 0x304L) != 0) {

            this.clPhone.setVisibility(viewModelLoginWithEmailViewGONEViewVISIBLE);
            this.etEmailLayout.setVisibility(viewModelLoginWithEmailViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelLoginWithEmailViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelLoginWithEmailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginWith,
                    viewModelLoginWithEmailTvLoginWithResourcesGetStringId);
        }
        // Only full invalidation sets 0x200, so the text watchers and the copy restriction are
        // installed once rather than on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingAdapters.disableCopyEditText(this.etEmail, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , etEmailandroidTextAttrChanged);
            BindingAdapters.disableCopyEditText(this.etPassword, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , etPasswordandroidTextAttrChanged);
            BindingAdapters.disableCopyEditText(this.etPhone, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , etPhoneandroidTextAttrChanged);
        }
        // Writes model text into the box; a null field or view model gives null text.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail,
                    viewModelEmailGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword,
                    viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone,
                    viewModelPhoneGet);
        }
        // One listener serves six views, so SignInVM.onClick must tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivFacebook.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivGoogle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            BindingAdapters.setRecyclerAdapter(this.rvCMS, viewModelRecyclerAdapter);
            this.switchRememberMe.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvForgotPassword.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvLoginWith.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvSignUp.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The switch shows rememberMe, and a null value shows as unchecked.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRememberMe,
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRememberMeGet);
        }
        // allowBoth false hides tvLoginWith even when loginWithEmail would set its label.
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvLoginWith.setVisibility(viewModelAllowBothViewVISIBLEViewGONE);
        }
    }

    /**
     * Adapts a View.OnClickListener onto SignInVM.onClick, so one reusable object can forward
     * clicks to whichever view model is current.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.torronix.views.signin.SignInVM value;

        public OnClickListenerImpl setValue(com.torronix.views.signin.SignInVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the views' listeners
            // instead of installing one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click, passing along the clicked view so the view model can branch on
            // it.
            this.value.onClick(arg0);
        }
    }

}
