/*
 * Binds the views of the profile-setup screen to a ProfileSetupVM view model, in both directions.
 * When one of the view model's observable fields changes, onFieldChange sets a bit in mDirtyFlags
 * and a rebind is requested. executeBindings later takes a snapshot of those bits, clears them,
 * re-reads only the values whose bits are set, and pushes them into text fields, country pickers,
 * a profile image, a list and click listeners. In the other direction, text watchers are attached
 * on the first full pass and call the InverseBindingListener fields, which copy typed text back
 * into the matching observable field. setViewModel stores a new view model and sets bit 0x800, so
 * every value read from it is fetched again.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

/**
 * Keeps the current view model in the inherited mViewModel and keeps its pending work in
 * mDirtyFlags, a bit set that is read and written only inside synchronized(this).
 */
public class ProfileSetupBindingImpl extends ProfileSetupBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings has nothing of that kind to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 26 of the bindings array. The constructor reads those slots as
     * the id-only views, and reads slots 0 to 15 as the views this class updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvDesc, 17);
        sViewsWithIds.put(R.id.ivCamera, 18);
        sViewsWithIds.put(R.id.etFirstNameLayout, 19);
        sViewsWithIds.put(R.id.etLastNameLayout, 20);
        sViewsWithIds.put(R.id.etEmailLayout, 21);
        sViewsWithIds.put(R.id.llPhone, 22);
        sViewsWithIds.put(R.id.etPhoneLayout, 23);
        sViewsWithIds.put(R.id.llEmergencyPhone, 24);
        sViewsWithIds.put(R.id.etPhoneLayoutEmergency, 25);
        // Every slot here must be unique and below 27, the array size the public constructor
        // passes to mapBindings.
        sViewsWithIds.put(R.id.etLocationLayout, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View whose visibility tracks isReferEnable, together with etReferCode.
     */
    @NonNull
    private final android.view.View mboundView10;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes. It walks mViewModel to profileModel to email and
        // stores the text there; a null at any step drops the edit without error. The set fires
        // onFieldChange slot 8, which sets bit 0x100, so the next pass writes the value back into
        // etEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.email
            //         is viewModel.profileModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.profileModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelEmail = null;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;
            // viewModel.profileModel
            com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;
            // viewModel.profileModel != null
            boolean viewModelProfileModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileModel = viewModel.getProfileModel();

                viewModelProfileModelJavaLangObjectNull = (viewModelProfileModel) != (null);
                if (viewModelProfileModelJavaLangObjectNull) {




                    viewModelProfileModelEmail = viewModelProfileModel.getEmail();

                    if (viewModelProfileModelEmail != null) {
                        // invoke setter
                        viewModelProfileModelEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for etFirstName into profileModel.firstName. The set marks bit 0x200 through
     * onFieldChange slot 9.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.firstName
            //         is viewModel.profileModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel.profileModel != null
            boolean viewModelProfileModelJavaLangObjectNull = false;
            // viewModel.profileModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileModel
            com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileModel = viewModel.getProfileModel();

                viewModelProfileModelJavaLangObjectNull = (viewModelProfileModel) != (null);
                if (viewModelProfileModelJavaLangObjectNull) {




                    viewModelProfileModelFirstName = viewModelProfileModel.getFirstName();

                    if (viewModelProfileModelFirstName != null) {
                        // invoke setter
                        viewModelProfileModelFirstName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for etLastName into profileModel.lastName. The set marks bit 0x80 through slot 7.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.lastName
            //         is viewModel.profileModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;
            // viewModel.profileModel
            com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;
            // viewModel.profileModel != null
            boolean viewModelProfileModelJavaLangObjectNull = false;
            // viewModel.profileModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileModel = viewModel.getProfileModel();

                viewModelProfileModelJavaLangObjectNull = (viewModelProfileModel) != (null);
                if (viewModelProfileModelJavaLangObjectNull) {




                    viewModelProfileModelLastName = viewModelProfileModel.getLastName();

                    if (viewModelProfileModelLastName != null) {
                        // invoke setter
                        viewModelProfileModelLastName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for etLocation into profileModel.countryLocation. The set marks bit 0x10 through
     * slot 4.
     */
    private androidx.databinding.InverseBindingListener etLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.countryLocation
            //         is viewModel.profileModel.setCountryLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLocation);
            // localize variables for thread safety
            // viewModel.profileModel.countryLocation
            androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelCountryLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;
            // viewModel.profileModel != null
            boolean viewModelProfileModelJavaLangObjectNull = false;
            // viewModel.profileModel
            com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileModel = viewModel.getProfileModel();

                viewModelProfileModelJavaLangObjectNull = (viewModelProfileModel) != (null);
                if (viewModelProfileModelJavaLangObjectNull) {




                    viewModelProfileModelCountryLocation = viewModelProfileModel.getCountryLocation();

                    if (viewModelProfileModelCountryLocation != null) {
                        // invoke setter
                        viewModelProfileModelCountryLocation.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for etPhone into profileModel.phone. The set marks bit 0x1 through slot 0.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.phone
            //         is viewModel.profileModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.profileModel
            com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;
            // viewModel.profileModel != null
            boolean viewModelProfileModelJavaLangObjectNull = false;
            // viewModel.profileModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileModel = viewModel.getProfileModel();

                viewModelProfileModelJavaLangObjectNull = (viewModelProfileModel) != (null);
                if (viewModelProfileModelJavaLangObjectNull) {




                    viewModelProfileModelPhone = viewModelProfileModel.getPhone();

                    if (viewModelProfileModelPhone != null) {
                        // invoke setter
                        viewModelProfileModelPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for etPhoneEmergency into profileModel.emergencyPhone. The set marks bit 0x4
     * through slot 2.
     */
    private androidx.databinding.InverseBindingListener etPhoneEmergencyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.emergencyPhone
            //         is viewModel.profileModel.setEmergencyPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneEmergency);
            // localize variables for thread safety
            // viewModel.profileModel != null
            boolean viewModelProfileModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;
            // viewModel.profileModel
            com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileModel.emergencyPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelEmergencyPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileModel = viewModel.getProfileModel();

                viewModelProfileModelJavaLangObjectNull = (viewModelProfileModel) != (null);
                if (viewModelProfileModelJavaLangObjectNull) {




                    viewModelProfileModelEmergencyPhone = viewModelProfileModel.getEmergencyPhone();

                    if (viewModelProfileModelEmergencyPhone != null) {
                        // invoke setter
                        viewModelProfileModelEmergencyPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * referCode lives directly on the view model, so only one null check is needed. The set marks
     * bit 0x40 through slot 6, which also re-evaluates whether etRefer is enabled.
     */
    private androidx.databinding.InverseBindingListener etReferCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.referCode
            //         is viewModel.setReferCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReferCode);
            // localize variables for thread safety
            // viewModel.referCode
            androidx.databinding.ObservableField<java.lang.String> viewModelReferCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelReferCode = viewModel.getReferCode();

                if (viewModelReferCode != null) {
                    // invoke setter
                    viewModelReferCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings scans root into a 27-slot array, indices 0 to 26, using sIncludes and
     * sViewsWithIds, and hands that array to the private constructor.
     */
    public ProfileSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * 11 is the number of observable slots, matching the localFieldId values 0 to 10 used by
     * updateRegistration and onFieldChange. The order of the casts must follow the superclass
     * constructor's parameter order, or views would land in the wrong fields.
     */
    private ProfileSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[6]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, so each of these views is
        // left with a null tag.
        this.btnNext.setTag(null);
        this.ccp.setTag(null);
        this.ccpEmergency.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etLocation.setTag(null);
        this.etPhone.setTag(null);
        this.etPhoneEmergency.setTag(null);
        this.etRefer.setTag(null);
        this.etReferCode.setTag(null);
        this.ivBack.setTag(null);
        this.ivProfile.setTag(null);
        // The root layout and the view in slot 10 have no field in the superclass, so they are
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.rv.setTag(null);
        // Associates this binding with root so that it can be looked up from the view.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x1000 alone and requests the first
        // pass, which binds every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Bit 0x1000 is part of every mask executeBindings tests, so a single bit refreshes every
     * view. Plain assignment, rather than OR, is enough because 0x1000 already covers all the
     * other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock because listener callbacks write the flags from other call paths; any
     * nonzero bit means a pass is still owed.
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
     * Only variable id 3, the view model, is accepted; any other id returns false so the caller
     * knows it was not applied. A value that is not a ProfileSetupVM throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.torronix.views.profilesetup.ProfileSetupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 appears in every read mask of executeBindings. The next pass therefore re-reads
     * each value from the new view model, and updateRegistration moves the listeners onto its
     * fields. notifyPropertyChanged(3) tells observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.torronix.views.profilesetup.ProfileSetupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so these cases,
     * those calls and the flag mapping below must stay in step. The casts assume each slot holds
     * the type registered there. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileModelCountryIsoCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileModelEmergencyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProfilePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProfileModelCountryLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProfileModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReferCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProfileModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProfileModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProfileModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsReferEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
     * Other ids return false, and returning true is what makes the base class request a rebind.
     * The bit is OR-ed in, so changes from several fields before a pass accumulate.
     */
    private boolean onChangeViewModelProfileModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x1822 block, so a change here refreshes both country pickers.
     */
    private boolean onChangeViewModelProfileModelCountryIsoCode(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelCountryIsoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the etPhoneEmergency text.
     */
    private boolean onChangeViewModelProfileModelEmergencyPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelEmergencyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the profile image.
     */
    private boolean onChangeViewModelProfilePath(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the etLocation text.
     */
    private boolean onChangeViewModelProfileModelCountryLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelCountryLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares the 0x1822 block with countryIsoCode, so both pickers refresh.
     */
    private boolean onChangeViewModelProfileModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both etReferCode's text and etRefer's enabled state.
     */
    private boolean onChangeViewModelReferCode(androidx.databinding.ObservableField<java.lang.String> ViewModelReferCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the etLastName text.
     */
    private boolean onChangeViewModelProfileModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the etEmail text.
     */
    private boolean onChangeViewModelProfileModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the etFirstName text.
     */
    private boolean onChangeViewModelProfileModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of etReferCode and mboundView10.
     */
    private boolean onChangeViewModelIsReferEnable(androidx.databinding.ObservableBoolean ViewModelIsReferEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every value whose bit is set, re-registering the
     * observables it finds. Then it writes views under the same masks, so a view is touched only
     * when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and that is the value written to a view when the
        // view model or profileModel is missing.
        java.lang.String viewModelProfileModelCountryIsoCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelEmergencyPhone = null;
        com.torronix.views.profilesetup.ProfileSetupVM viewModel = mViewModel;
        com.torronix.views.profilesetup.DynamicQuestions viewModelDynamicQuestionsAdapter = null;
        java.lang.String viewModelProfilePathGet = null;
        java.lang.String viewModelProfileModelCountryLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelCountryIsoCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelFirstName = null;
        com.rilixtech.widget.countrycodepicker.CountryCodePicker.OnCountryChangeListener viewModelOnCountryChange = null;
        java.lang.String viewModelReferCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferCode = null;
        java.lang.String viewModelProfileModelEmergencyPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfilePath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelCountryCode = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsReferEnable = null;
        com.torronix.views.profilesetup.ProfileModel viewModelProfileModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelLastName = null;
        java.lang.String viewModelProfileModelCountryCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileModelCountryLocation = null;
        java.lang.String viewModelProfileModelLastNameGet = null;
        java.lang.String viewModelProfileModelEmailGet = null;
        java.lang.String viewModelProfileModelFirstNameGet = null;
        java.lang.String viewModelProfileModelPhoneGet = null;
        boolean viewModelReferCodeJavaLangObjectNullViewModelReferCodeGetViewModelReferCode = false;
        boolean viewModelIsReferEnableGet = false;
        int etReferCodeAndroidViewVisibleViewModelIsReferEnableInt8Int0 = 0;
        boolean viewModelReferCodeJavaLangObjectNullTrueFalse = false;

        // 0x1fff covers bits 0 to 12, every bit that the handlers, setViewModel and invalidateAll
        // can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1bb7 is bits 0, 1, 2, 4, 5, 7, 8 and 9 plus 0x800 and 0x1000, meaning every
            // profileModel field. profilePath, referCode and isReferEnable (0x8, 0x40, 0x400) hang
            // directly off the view model, so they do not need profileModel read.
            if ((dirtyFlags & 0x1bb7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileModel
                            viewModelProfileModel = viewModel.getProfileModel();
                        }
            }
            // Worked case: typing in etPhone leaves dirtyFlags at 0x1. This block and the 0x1bb7
            // block run, the other reads are skipped, and only the 0x1801 write below updates
            // etPhone.
            if (((dirtyFlags & 0x1801L) != 0)) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.phone
                            viewModelProfileModelPhone = viewModelProfileModel.getPhone();
                        }
                        // Registers a listener on the current phone observable under slot 0. If
                        // the object is null or differs from the one registered before, the old
                        // registration is dropped, which keeps listeners from piling up on stale
                        // fields.
                        updateRegistration(0, viewModelProfileModelPhone);

                        if (viewModelProfileModelPhone != null) {
                            // read viewModel.profileModel.phone.get()
                            viewModelProfileModelPhoneGet = viewModelProfileModelPhone.get();
                        }
            }
            // profilePath is read from the view model itself, so a null profileModel does not
            // affect the image.
            if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profilePath
                            viewModelProfilePath = viewModel.getProfilePath();
                        }
                        updateRegistration(3, viewModelProfilePath);


                        if (viewModelProfilePath != null) {
                            // read viewModel.profilePath.get()
                            viewModelProfilePathGet = viewModelProfilePath.get();
                        }
            }
            // Only 0x1800 matters here because the adapter and the click listener depend on the
            // view model object itself, not on any observable.
            if ((dirtyFlags & 0x1800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dynamicQuestionsAdapter
                            viewModelDynamicQuestionsAdapter = viewModel.getDynamicQuestionsAdapter();

                            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // Inside this branch viewModel is non-null, so setValue returns the
                            // shared instance. When viewModel is null the local stays null, and
                            // the click listeners below are cleared.
                            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.emergencyPhone
                            viewModelProfileModelEmergencyPhone = viewModelProfileModel.getEmergencyPhone();
                        }
                        updateRegistration(2, viewModelProfileModelEmergencyPhone);

                        if (viewModelProfileModelEmergencyPhone != null) {
                            // read viewModel.profileModel.emergencyPhone.get()
                            viewModelProfileModelEmergencyPhoneGet = viewModelProfileModelEmergencyPhone.get();
                        }
            }
            // Both pickers take both fields, so a change to either countryIsoCode (0x2) or
            // countryCode (0x20) re-reads both and re-registers slots 1 and 5.
            if ((dirtyFlags & 0x1822L) != 0) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.countryIsoCode
                            viewModelProfileModelCountryIsoCode = viewModelProfileModel.getCountryIsoCode();
                            // read viewModel.profileModel.countryCode
                            viewModelProfileModelCountryCode = viewModelProfileModel.getCountryCode();
                        }
                        updateRegistration(1, viewModelProfileModelCountryIsoCode);
                        updateRegistration(5, viewModelProfileModelCountryCode);

                        // Each get() runs only when its own bit is set; setPicker receives the
                        // ObservableField objects themselves.
                        if ((dirtyFlags & 0x1802L) != 0 && viewModelProfileModelCountryIsoCode != null) {
                            // read viewModel.profileModel.countryIsoCode.get()
                            viewModelProfileModelCountryIsoCodeGet = viewModelProfileModelCountryIsoCode.get();
                        }
                        if ((dirtyFlags & 0x1820L) != 0 && viewModelProfileModelCountryCode != null) {
                            // read viewModel.profileModel.countryCode.get()
                            viewModelProfileModelCountryCodeGet = viewModelProfileModelCountryCode.get();
                        }

                        // Reading onCountryChange here means a new view model (0x800) also hands
                        // ccp its listener.
                        if (viewModel != null) {
                            // read viewModel.onCountryChange
                            viewModelOnCountryChange = viewModel.getOnCountryChange();
                        }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.email
                            viewModelProfileModelEmail = viewModelProfileModel.getEmail();
                        }
                        updateRegistration(8, viewModelProfileModelEmail);

                        if (viewModelProfileModelEmail != null) {
                            // read viewModel.profileModel.email.get()
                            viewModelProfileModelEmailGet = viewModelProfileModelEmail.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.lastName
                            viewModelProfileModelLastName = viewModelProfileModel.getLastName();
                        }
                        updateRegistration(7, viewModelProfileModelLastName);

                        if (viewModelProfileModelLastName != null) {
                            // read viewModel.profileModel.lastName.get()
                            viewModelProfileModelLastNameGet = viewModelProfileModelLastName.get();
                        }
            }
            // Any non-null referCode string enables etRefer, and null disables it; the ternary
            // just repeats the comparison's result.
            if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.referCode
                            viewModelReferCode = viewModel.getReferCode();
                        }
                        updateRegistration(6, viewModelReferCode);


                        if (viewModelReferCode != null) {
                            // read viewModel.referCode.get()
                            viewModelReferCodeGet = viewModelReferCode.get();
                        }


                        // read (viewModel.referCode.get()) != (null)
                        viewModelReferCodeJavaLangObjectNullViewModelReferCodeGetViewModelReferCode = (viewModelReferCodeGet) != (null);
                        // read (viewModel.referCode.get()) != (null) ? true : false
                        viewModelReferCodeJavaLangObjectNullTrueFalse = ((viewModelReferCodeJavaLangObjectNullViewModelReferCodeGetViewModelReferCode) ? (true) : (false));
            }
            // isReferEnable true gives 0 and false gives 8, the View.VISIBLE and View.GONE
            // constants. A null observable leaves the flag false, so the views are hidden.
            if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isReferEnable
                            viewModelIsReferEnable = viewModel.isReferEnable();
                        }
                        updateRegistration(10, viewModelIsReferEnable);


                        if (viewModelIsReferEnable != null) {
                            // read viewModel.isReferEnable.get()
                            viewModelIsReferEnableGet = viewModelIsReferEnable.get();
                        }
                    // Records in the local copy which branch of the visibility ternary applied:
                    // 0x4000 for true, 0x2000 for false.
                    if((dirtyFlags & 0x1c00L) != 0) {
                        if(viewModelIsReferEnableGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                // read viewModel.isReferEnable.get() ? 0 : 8
                etReferCodeAndroidViewVisibleViewModelIsReferEnableInt8Int0 = (viewModelIsReferEnableGet) ? (0) : (8);
            }
            // countryLocation feeds only the etLocation text.
            if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.countryLocation
                            viewModelProfileModelCountryLocation = viewModelProfileModel.getCountryLocation();
                        }
                        updateRegistration(4, viewModelProfileModelCountryLocation);

                        if (viewModelProfileModelCountryLocation != null) {
                            // read viewModel.profileModel.countryLocation.get()
                            viewModelProfileModelCountryLocationGet = viewModelProfileModelCountryLocation.get();
                        }
            }
            // firstName feeds only the etFirstName text.
            if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModelProfileModel != null) {
                            // read viewModel.profileModel.firstName
                            viewModelProfileModelFirstName = viewModelProfileModel.getFirstName();
                        }
                        updateRegistration(9, viewModelProfileModelFirstName);

                        if (viewModelProfileModelFirstName != null) {
                            // read viewModel.profileModel.firstName.get()
                            viewModelProfileModelFirstNameGet = viewModelProfileModelFirstName.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // btnNext and ivBack share one listener, and the view model's onClick receives the
            // clicked view to tell them apart.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The adapter is null when there is no view model, and it is still passed through.
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rv, viewModelDynamicQuestionsAdapter);
        }
        if ((dirtyFlags & 0x1822L) != 0) {
            // api target 1

            com.torronix.utils.BindingAdapters.setPicker(this.ccp, viewModelProfileModelCountryCode, viewModelProfileModelCountryIsoCode, null, viewModelOnCountryChange);
            // ccpEmergency gets the same code fields but a null change listener, so only changes
            // made through ccp reach the view model's onCountryChange.
            com.torronix.utils.BindingAdapters.setPicker(this.ccpEmergency, viewModelProfileModelCountryCode, viewModelProfileModelCountryIsoCode, null, null);
        }
        // Runs only on a full invalidation, so the watchers are attached once. A new view model
        // needs no re-attach because each listener reads mViewModel at the moment the text
        // changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etEmail, true);
            // Only the inverse-binding listener is passed, so edits are copied back into
            // profileModel.email and no other callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etEmailandroidTextAttrChanged);
            // Copying is disabled on six of the text fields; etReferCode gets only a watcher.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etFirstName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etFirstNameandroidTextAttrChanged);
            // Pairs etLastName with its inverse listener after disabling copy on it.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etLastName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etLastNameandroidTextAttrChanged);
            // Pairs etLocation with its inverse listener after disabling copy on it.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etLocation, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etLocationandroidTextAttrChanged);
            // Pairs etPhone with its inverse listener after disabling copy on it.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etPhone, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etPhoneandroidTextAttrChanged);
            // Pairs etPhoneEmergency with its inverse listener after disabling copy on it.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etPhoneEmergency, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneEmergency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etPhoneEmergencyandroidTextAttrChanged);
            // etReferCode gets the watcher without disableCopyEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etReferCodeandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing back
        // a value that came from typing does not restart the watcher loop. A null value, when the
        // chain is broken, clears the field.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelProfileModelEmailGet);
        }
        // Writes the first-name value read above; it is null if any link was missing.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelProfileModelFirstNameGet);
        }
        // Writes the last-name value read above.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelProfileModelLastNameGet);
        }
        // Writes the location value read above.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, viewModelProfileModelCountryLocationGet);
        }
        // Writes the phone value read above.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelProfileModelPhoneGet);
        }
        // Writes the emergency-phone value read above.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneEmergency, viewModelProfileModelEmergencyPhoneGet);
        }
        // Both views depend on referCode: etRefer's enabled state and etReferCode's text.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            this.etRefer.setEnabled((viewModelReferCodeJavaLangObjectNullTrueFalse));
            // Shows the refer code itself; a null value empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferCode, viewModelReferCodeGet);
        }
        // The same visibility value is applied to both views, so they always show or hide
        // together.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            this.etReferCode.setVisibility(etReferCodeAndroidViewVisibleViewModelIsReferEnableInt8Int0);
            // Keeps mboundView10 in step with etReferCode.
            this.mboundView10.setVisibility(etReferCodeAndroidViewVisibleViewModelIsReferEnableInt8Int0);
        }
        // The placeholder drawable is loaded from resources on each pass that has this bit set,
        // and is passed along with the possibly-null path.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            com.torronix.utils.BindingAdapters.setImageUrl(this.ivProfile, viewModelProfilePathGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfile.getContext(), R.drawable.placeholder_image_profile));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the view model given to the last setValue call; onClick calls it without a null
         * check.
         */
        private com.torronix.views.profilesetup.ProfileSetupVM value;

        // Returns null when no view model is bound, so no click listener gets attached
        public OnClickListenerImpl setValue(com.torronix.views.profilesetup.ProfileSetupVM value) {
            // Stores the view model for onClick to use.
            this.value = value;
            // Returning this only for a non-null value keeps a listener with no view model from
            // being attached.
            return value == null ? null : this;
        }

        /**
         * Fires for whichever view this instance is attached to.
         */
        @Override
        public void onClick(View view) {
            // Forwards every click to the view model, passing the view so that it can tell btnNext
            // and ivBack apart.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileModel.phone
        flag 1 (0x2L): viewModel.profileModel.countryIsoCode
        flag 2 (0x4L): viewModel.profileModel.emergencyPhone
        flag 3 (0x8L): viewModel.profilePath
        flag 4 (0x10L): viewModel.profileModel.countryLocation
        flag 5 (0x20L): viewModel.profileModel.countryCode
        flag 6 (0x40L): viewModel.referCode
        flag 7 (0x80L): viewModel.profileModel.lastName
        flag 8 (0x100L): viewModel.profileModel.email
        flag 9 (0x200L): viewModel.profileModel.firstName
        flag 10 (0x400L): viewModel.isReferEnable
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isReferEnable.get() ? 0 : 8
        flag 14 (0x4000L): viewModel.isReferEnable.get() ? 0 : 8
    flag mapping end*/
}
