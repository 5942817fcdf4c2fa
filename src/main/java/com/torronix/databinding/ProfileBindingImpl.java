/*
 * Binds a ProfileVM to a profile screen layout. It finds 29 views, watches twelve ObservableField
 * values on the view model and its ProfileModel, and pushes their values into the views. A change
 * to any watched field, or a new view model, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the view
 * groups whose masks match. Seven edit texts also carry inverse listeners that write typed text
 * back into the ProfileModel, while viewModel.editable drives enabled state, camera visibility,
 * button label and clickability.
 */
package com.torronix.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torronix.R;
import com.torronix.utils.BindingAdapters;
import com.torronix.views.profile.ProfileVM;
import com.torronix.views.profilesetup.DynamicQuestions;
import com.torronix.views.profilesetup.ProfileModel;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class ProfileBindingImpl extends ProfileBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. Each id maps to a slot in the bindings
     * array, so mapBindings can place the view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 28 come after slots 0 to 18, which hold the root and the views bound by
        // expressions. The constructor casts each slot to its view type, so these numbers must
        // stay in step with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFirstName, 19);
        sViewsWithIds.put(R.id.tvLastName, 20);
        sViewsWithIds.put(R.id.tvEmail, 21);
        sViewsWithIds.put(R.id.tvPhoneNo, 22);
        sViewsWithIds.put(R.id.tvPhoneNoEmergency, 23);
        sViewsWithIds.put(R.id.tvAddress, 24);
        sViewsWithIds.put(R.id.tvCountry, 25);
        sViewsWithIds.put(R.id.tvLanguage, 26);
        sViewsWithIds.put(R.id.tvSupportContact, 27);
        sViewsWithIds.put(R.id.tvSupportContactEmail, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etAddress, because the watcher installed in the 0x2000 pass
        // calls it. Address is a plain String set through setAddress, not an ObservableField.
        // Writing it sets no dirty bit and causes no rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.address
            String text = TextViewBindingAdapter.getTextString(etAddress);
            // Reads mViewModel once, so the null check and the later use see the same reference
            // even if setViewModel runs in between.
            ProfileVM viewModel = mViewModel;
            // Any null link in viewModel, then profileModel, ends the method without writing, so
            // the typed text is simply not stored.
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    viewModelProfileModel.setAddress(text);
                }
            }
        }
    };
    /**
     * Pushes etCountry text into countryLocation. That set notifies slot 8, which sets 0x100 and
     * rebinds etCountry with the same text.
     */
    private InverseBindingListener etCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.countryLocation.get()
            String text = TextViewBindingAdapter.getTextString(etCountry);
            ProfileVM viewModel = mViewModel;
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    ObservableField<String> viewModelProfileModelCountryLocation = viewModelProfileModel.getCountryLocation();
                    if (viewModelProfileModelCountryLocation != null) {
                        // The rebind this causes calls TextViewBindingAdapter.setText with
                        // unchanged content, which returns early, so the write-back does not loop.
                        viewModelProfileModelCountryLocation.set(text);
                    }
                }
            }
        }
    };
    /**
     * Pushes etEmail text into the email field. Slot 3 then marks 0x8, and the next pass rewrites
     * etEmail only if its content differs.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.email.get()
            String text = TextViewBindingAdapter.getTextString(etEmail);
            ProfileVM viewModel = mViewModel;
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    ObservableField<String> viewModelProfileModelEmail = viewModelProfileModel.getEmail();
                    if (viewModelProfileModelEmail != null) {
                        viewModelProfileModelEmail.set(text);
                    }
                }
            }
        }
    };
    /**
     * Pushes etFirstName text into firstName. Because 0x800 is part of mask 0x3c00, each keystroke
     * also rebuilds the userName shown in tvUserName.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.firstName.get()
            String text = TextViewBindingAdapter.getTextString(etFirstName);
            ProfileVM viewModel = mViewModel;
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    ObservableField<String> viewModelProfileModelFirstName = viewModelProfileModel.getFirstName();
                    if (viewModelProfileModelFirstName != null) {
                        viewModelProfileModelFirstName.set(text);
                    }
                }
            }
        }
    };
    /**
     * Pushes etLastName text into lastName. Like first name, this also refreshes tvUserName
     * through the 0x3c00 mask.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.lastName.get()
            String text = TextViewBindingAdapter.getTextString(etLastName);
            ProfileVM viewModel = mViewModel;
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    ObservableField<String> viewModelProfileModelLastName = viewModelProfileModel.getLastName();
                    if (viewModelProfileModelLastName != null) {
                        viewModelProfileModelLastName.set(text);
                    }
                }
            }
        }
    };
    /**
     * Pushes etPhoneNo text into phone, which marks bit 0x1 through slot 0.
     */
    private InverseBindingListener etPhoneNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.phone.get()
            String text = TextViewBindingAdapter.getTextString(etPhoneNo);
            ProfileVM viewModel = mViewModel;
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    ObservableField<String> viewModelProfileModelPhone = viewModelProfileModel.getPhone();
                    if (viewModelProfileModelPhone != null) {
                        viewModelProfileModelPhone.set(text);
                    }
                }
            }
        }
    };
    /**
     * Pushes etPhoneNoEmergency text into emergencyPhone, which marks bit 0x4 through slot 2.
     */
    private InverseBindingListener etPhoneNoEmergencyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileModel.emergencyPhone.get()
            String text = TextViewBindingAdapter.getTextString(etPhoneNoEmergency);
            ProfileVM viewModel = mViewModel;
            if (viewModel != null) {
                ProfileModel viewModelProfileModel = viewModel.getProfileModel();
                if (viewModelProfileModel != null) {
                    ObservableField<String> viewModelProfileModelEmergencyPhone = viewModelProfileModel.getEmergencyPhone();
                    if (viewModelProfileModelEmergencyPhone != null) {
                        viewModelProfileModelEmergencyPhone.set(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 29 slots. It finds views by
     * their binding tags and by the ids in sViewsWithIds.
     */
    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the filled array on to the private constructor, which casts each slot to the
        // field type ProfileBinding declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 is the number of observable slots this binding registers through updateRegistration,
     * ids 0 to 11. It must cover every slot used in onFieldChange and executeBindings. The casts
     * must follow the argument order of the ProfileBinding constructor.
     */
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[9]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each expression-bound view, leaving the
        // view tag free.
        this.btnEditProfile.setTag(null);
        this.ccp.setTag(null);
        this.ccpEmergency.setTag(null);
        this.emailVerified.setTag(null);
        this.etAddress.setTag(null);
        this.etCountry.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLanguage.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etPhoneNoEmergency.setTag(null);
        this.ivBack.setTag(null);
        this.ivCamera.setTag(null);
        this.ivUser.setTag(null);
        // The root ConstraintLayout sits in slot 0. ProfileBinding does not expose it, so it is
        // kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneVerified.setTag(null);
        this.rvQuestions.setTag(null);
        this.tvUserName.setTag(null);
        // Tags root with this binding, so the binding can later be looked up from the root view.
        setRootTag(root);
        // Starts the first full bind. This is the only place in this class that sets 0x2000, so
        // the text watchers are installed on this pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because field-change callbacks and setViewModel may update mDirtyFlags from other
        // threads.
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. 0x2000 is part of every mask
                // executeBindings tests, so this one bit refreshes every view. It also selects the
                // 0x2000-only block that installs text watchers.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for a value that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports whether variableId names a variable of this layout.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a caller passes an object that is not a
            // ProfileVM for id 3.
            setViewModel((com.torronix.views.profile.ProfileVM) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.profile.ProfileVM ViewModel) {
        // The reference is stored before the flag is set, so a pass triggered by the flag always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every mask except the 0x2000-only watcher block. A new view model
            // therefore refetches all values and re-registers all observables, but does not
            // reinstall watchers.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding itself that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Each
        // slot maps to one dirty bit, from 0x1 for slot 0 up to 0x800 for slot 11.
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot holding the type registered for it. For example,
                // slot 0 is always given the phone ObservableField<String>.
                return onChangeViewModelProfileModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileModelCountryIsoCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileModelEmergencyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProfileModelIsPhoneVerified((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProfileModelProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProfileModelIsEmailVerified((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProfileModelCountryLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProfileModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelProfileModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProfileModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot with no case reports false, and no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelProfileModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelPhone, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Any other
        // id is ignored, and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the bits already pending, so several changes before one pass all
                    // count. For example, phone and email changes together leave 0x9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Bit 0x2 is included in both picker masks, 0x3282 and 0x3202, so both country pickers
     * refresh.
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
    private boolean onChangeViewModelProfileModelEmergencyPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelEmergencyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Bit 0x10 recomputes the phoneVerified label text and colour.
     */
    private boolean onChangeViewModelProfileModelIsPhoneVerified(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProfileModelIsPhoneVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileModelProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileModelIsEmailVerified(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProfileModelIsEmailVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Bit 0x80 drives enabled state, camera visibility, the button label and clickability,
     * and it is also passed to the ccp picker.
     */
    private boolean onChangeViewModelEditable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileModelCountryLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelCountryLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9. Like the ISO code, bit 0x200 refreshes both ccp and ccpEmergency.
     */
    private boolean onChangeViewModelProfileModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11. Bit 0x800 falls inside mask 0x3c00, so it updates both etFirstName and tvUserName.
     */
    private boolean onChangeViewModelProfileModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first it reads every needed value into locals, then it applies them
        // to views, each step gated by the same masks.
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the pass runs
        // sets a new bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setViewModel call during the pass cannot mix two view models.
        ProfileVM viewModel = mViewModel;
        // Locals keep these defaults when the model or a field is null. Views then receive null
        // text, a false editable value, and the "verify" strings.
        ProfileModel viewModelProfileModel = null;
        String viewModelProfileModelFirstNameGet = null;
        String viewModelProfileModelLastNameGet = null;
        String viewModelProfileModelCountryLocationGet = null;
        String viewModelProfileModelEmailGet = null;
        String viewModelProfileModelPhoneGet = null;
        String viewModelProfileModelEmergencyPhoneGet = null;
        String viewModelProfileModelProfileImageGet = null;
        String viewModelProfileModelAddress = null;
        String userName = null;
        ObservableField<Boolean> viewModelEditable = null;
        ObservableField<String> viewModelProfileModelCountryCode = null;
        ObservableField<String> viewModelProfileModelCountryIsoCode = null;
        DynamicQuestions viewModelDynamicQuestionsAdapter = null;
        TextWatcher viewModelEmailTextWatcher = null;
        TextWatcher viewModelPhoneTextWatcher = null;
        CountryCodePicker.OnCountryChangeListener viewModelOnCountryChange = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        boolean viewModelEditableValue = false;
        int ivCameraVisibility = 0;
        String btnEditProfileText = null;
        String phoneVerifiedText = null;
        int phoneVerifiedColor = 0;
        String emailVerifiedText = null;
        int emailVerifiedColor = 0;

        // 0x3fff covers bits 0x1 through 0x2000. The read phase is skipped entirely when none of
        // these is set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The adapter and the two text watchers are not observable, so they are refetched only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelDynamicQuestionsAdapter = viewModel.getDynamicQuestionsAdapter();
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    viewModelPhoneTextWatcher = viewModel.getPhoneTextWatcher();
                }
            }
            // Read on every pass, because most of the blocks below need the model.
            if (viewModel != null) {
                viewModelProfileModel = viewModel.getProfileModel();
            }
            // For example, if only phone changed, the flags are 0x1: this block re-registers slot
            // 0 and reads phone, and only etPhoneNo gets new text below.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> viewModelProfileModelPhone = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelPhone = viewModelProfileModel.getPhone();
                }
                // Listens to this observable in slot 0, replacing any earlier observable in that
                // slot. Null clears the slot, so a swapped-out model stops triggering rebinds.
                updateRegistration(0, viewModelProfileModelPhone);
                if (viewModelProfileModelPhone != null) {
                    viewModelProfileModelPhoneGet = viewModelProfileModelPhone.get();
                }
            }
            // Mask 0x3282 is bits 0x2 (ISO code), 0x80 (editable) and 0x200 (country code), plus
            // the view model and all bits. The ccp picker below takes all three values.
            if ((dirtyFlags & 0x3282L) != 0) {
                if (viewModelProfileModel != null) {
                    viewModelProfileModelCountryIsoCode = viewModelProfileModel.getCountryIsoCode();
                    viewModelProfileModelCountryCode = viewModelProfileModel.getCountryCode();
                }
                // Both slots are re-registered together whenever any of the three bits is set, so
                // the picker always gets current objects.
                updateRegistration(1, viewModelProfileModelCountryIsoCode);
                updateRegistration(9, viewModelProfileModelCountryCode);
                if ((dirtyFlags & 0x3002L) != 0 && viewModelProfileModelCountryIsoCode != null) {
                    viewModelProfileModelCountryIsoCode.get();
                }
                if ((dirtyFlags & 0x3200L) != 0 && viewModelProfileModelCountryCode != null) {
                    viewModelProfileModelCountryCode.get();
                }
            }
            // Same pattern as phone, for the emergency number in slot 2 with bit 0x4.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelProfileModelEmergencyPhone = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelEmergencyPhone = viewModelProfileModel.getEmergencyPhone();
                }
                updateRegistration(2, viewModelProfileModelEmergencyPhone);
                if (viewModelProfileModelEmergencyPhone != null) {
                    viewModelProfileModelEmergencyPhoneGet = viewModelProfileModelEmergencyPhone.get();
                }
            }
            // Address is read only on a new view model or a full invalidation, since it has no
            // slot that could report a change.
            if ((dirtyFlags & 0x3000L) != 0 && viewModelProfileModel != null) {
                viewModelProfileModelAddress = viewModelProfileModel.getAddress();
            }
            // Email uses slot 3 and bit 0x8. The text it reads here is applied to etEmail in the
            // apply phase.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelProfileModelEmail = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelEmail = viewModelProfileModel.getEmail();
                }
                updateRegistration(3, viewModelProfileModelEmail);
                if (viewModelProfileModelEmail != null) {
                    viewModelProfileModelEmailGet = viewModelProfileModelEmail.get();
                }
            }
            // Slot 4 holds the phone verification flag. It picks both the label text and its
            // colour.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<Boolean> viewModelProfileModelIsPhoneVerified = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelIsPhoneVerified = viewModelProfileModel.isPhoneVerified();
                }
                updateRegistration(4, viewModelProfileModelIsPhoneVerified);
                // safeUnbox turns a null field or a null value into false, so a missing flag shows
                // the "verify" string with colour _ae0721.
                boolean phoneVerifiedValue = ViewDataBinding.safeUnbox(viewModelProfileModelIsPhoneVerified != null ? viewModelProfileModelIsPhoneVerified.get() : null);
                if (phoneVerifiedValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                // Each colour is resolved through the view's own resources, so it follows that
                // view's context.
                phoneVerifiedColor = phoneVerifiedValue ? ViewDataBinding.getColorFromResource(phoneVerified, R.color._59a417) : ViewDataBinding.getColorFromResource(phoneVerified, R.color._ae0721);
                phoneVerifiedText = phoneVerifiedValue ? phoneVerified.getResources().getString(R.string.verified) : phoneVerified.getResources().getString(R.string.verify);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelProfileModelProfileImage = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelProfileImage = viewModelProfileModel.getProfileImage();
                }
                // Slot 5 holds the profile image value that is passed to setImageUrl below.
                updateRegistration(5, viewModelProfileModelProfileImage);
                if (viewModelProfileModelProfileImage != null) {
                    viewModelProfileModelProfileImageGet = viewModelProfileModelProfileImage.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Boolean> viewModelProfileModelIsEmailVerified = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelIsEmailVerified = viewModelProfileModel.isEmailVerified();
                }
                updateRegistration(6, viewModelProfileModelIsEmailVerified);
                // Same rule as the phone flag: null counts as false.
                boolean emailVerifiedValue = ViewDataBinding.safeUnbox(viewModelProfileModelIsEmailVerified != null ? viewModelProfileModelIsEmailVerified.get() : null);
                if (emailVerifiedValue) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                // Same choice as the phone label, written as one call that picks the colour id
                // first.
                emailVerifiedColor = ViewDataBinding.getColorFromResource(emailVerified, emailVerifiedValue ? R.color._59a417 : R.color._ae0721);
                emailVerifiedText = emailVerifiedValue ? emailVerified.getResources().getString(R.string.verified) : emailVerified.getResources().getString(R.string.verify);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelProfileModelCountryLocation = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelCountryLocation = viewModelProfileModel.getCountryLocation();
                }
                // Slot 8, country location, is shown in etCountry.
                updateRegistration(8, viewModelProfileModelCountryLocation);
                if (viewModelProfileModelCountryLocation != null) {
                    viewModelProfileModelCountryLocationGet = viewModelProfileModelCountryLocation.get();
                }
            }
            // 0x3c00 is bits 0x400 and 0x800 plus the view model and all bits. Both names are read
            // together because userName needs both.
            if ((dirtyFlags & 0x3c00L) != 0) {
                ObservableField<String> viewModelProfileModelLastName = null;
                ObservableField<String> viewModelProfileModelFirstName = null;
                if (viewModelProfileModel != null) {
                    viewModelProfileModelLastName = viewModelProfileModel.getLastName();
                    viewModelProfileModelFirstName = viewModelProfileModel.getFirstName();
                }
                updateRegistration(10, viewModelProfileModelLastName);
                updateRegistration(11, viewModelProfileModelFirstName);
                if (viewModelProfileModelLastName != null) {
                    viewModelProfileModelLastNameGet = viewModelProfileModelLastName.get();
                }
                if (viewModelProfileModelFirstName != null) {
                    viewModelProfileModelFirstNameGet = viewModelProfileModelFirstName.get();
                }
                // Plain string concatenation, so a null part becomes the text "null". For example,
                // firstName "Ann" with a null lastName gives "Ann null".
                userName = (viewModelProfileModelFirstNameGet + " ") + viewModelProfileModelLastNameGet;
            }
            // Uses the same mask as the country block, because setPicker for ccp needs the country
            // listener and the editable field along with the codes.
            if ((dirtyFlags & 0x3282L) != 0) {
                if (viewModel != null) {
                    viewModelOnCountryChange = viewModel.getOnCountryChange();
                    viewModelEditable = viewModel.getEditable();
                }
                // Slot 7 is registered even when the view model is null, which clears any old
                // registration.
                updateRegistration(7, viewModelEditable);
                if ((dirtyFlags & 0x3080L) != 0) {
                    // Null again counts as false, which leaves the form read-only.
                    viewModelEditableValue = ViewDataBinding.safeUnbox(viewModelEditable != null ? viewModelEditable.get() : null);
                    if (viewModelEditableValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    // The camera icon is removed from layout with GONE, rather than hidden, when
                    // the form is not editable.
                    ivCameraVisibility = viewModelEditableValue ? View.VISIBLE : View.GONE;
                    btnEditProfileText = viewModelEditableValue ? btnEditProfile.getResources().getString(R.string.save_profile) : btnEditProfile.getResources().getString(R.string.edit_profile);
                }
            }
            // The click listener is rebuilt only when editable or the view model changes. Together
            // with 0x3000 this covers every pass that applies it below.
            if ((dirtyFlags & 0x3080L) != 0 && viewModel != null) {
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    // A single OnClickListenerImpl is created lazily and reused for every later
                    // view model.
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when given null, but this line runs only for a non-null
                // view model.
                viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The edit button and the back icon share this listener, and the verification labels
            // below get it too. ProfileVM.onClick must tell them apart by the view it receives.
            this.btnEditProfile.setOnClickListener(viewModelOnClickListener);
            TextViewBindingAdapter.setText(this.etAddress, viewModelProfileModelAddress);
            // The watchers come from the view model and are handed to BindingAdapters each time
            // the view model is set or everything is invalidated.
            BindingAdapters.addTextWatcher(this.etEmail, viewModelEmailTextWatcher);
            BindingAdapters.addTextWatcher(this.etPhoneNo, viewModelPhoneTextWatcher);
            this.ivBack.setOnClickListener(viewModelOnClickListener);
            // The questions adapter is replaced only on a new view model or a full invalidation.
            BindingAdapters.setRecyclerAdapter(this.rvQuestions, viewModelDynamicQuestionsAdapter);
        }
        // Every control whose state depends on editable is updated in this one block.
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.btnEditProfile, btnEditProfileText);
            // Sets the listener and the clickable state together, so when editable is false the
            // verification label cannot be tapped.
            ViewBindingAdapter.setOnClick(this.emailVerified, viewModelOnClickListener, viewModelEditableValue);
            this.etAddress.setEnabled(viewModelEditableValue);
            this.etCountry.setEnabled(viewModelEditableValue);
            this.etEmail.setEnabled(viewModelEditableValue);
            this.etFirstName.setEnabled(viewModelEditableValue);
            // etLanguage is enabled like the other fields, but it has no inverse listener, so its
            // text is never written back to the model.
            this.etLanguage.setEnabled(viewModelEditableValue);
            this.etLastName.setEnabled(viewModelEditableValue);
            this.etPhoneNo.setEnabled(viewModelEditableValue);
            this.etPhoneNoEmergency.setEnabled(viewModelEditableValue);
            this.ivCamera.setVisibility(ivCameraVisibility);
            ViewBindingAdapter.setOnClick(this.phoneVerified, viewModelOnClickListener, viewModelEditableValue);
            // Enabling or disabling the RecyclerView affects only that view. Whether its rows
            // follow depends on the adapter.
            this.rvQuestions.setEnabled(viewModelEditableValue);
        }
        if ((dirtyFlags & 0x3282L) != 0) {
            // ccp gets the shared country code and ISO code, the editable field and the
            // country-change listener.
            BindingAdapters.setPicker(this.ccp, viewModelProfileModelCountryCode, viewModelProfileModelCountryIsoCode, viewModelEditable, viewModelOnCountryChange);
        }
        if ((dirtyFlags & 0x3202L) != 0) {
            // ccpEmergency reads the same code and ISO fields as ccp, but gets no editable field
            // or listener. Its mask leaves out 0x80, so editable changes do not touch it.
            BindingAdapters.setPicker(this.ccpEmergency, viewModelProfileModelCountryCode, viewModelProfileModelCountryIsoCode, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Label text and colour are set together from the values chosen in the read phase.
            TextViewBindingAdapter.setText(this.emailVerified, emailVerifiedText);
            this.emailVerified.setTextColor(emailVerifiedColor);
        }
        // Runs only when 0x2000 is set, which in this class means invalidateAll, including the
        // first bind. The watchers stay attached afterward, so later passes skip this block.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etAddress, true);
            // Installs a watcher that calls the inverse listener on each text change, replacing
            // any watcher this adapter put on the view before. The three null callbacks mean
            // nothing else is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etCountry, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountryandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etEmail, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etFirstName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            // etLanguage gets the copy setting but no text watcher, unlike the other seven edit
            // texts.
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etLanguage, true);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etLastName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etPhoneNo, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etPhoneNoEmergency, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNoEmergency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoEmergencyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Every setText below skips the view when its content is unchanged, so echoes from the
            // inverse listeners do not reset the cursor.
            TextViewBindingAdapter.setText(this.etCountry, viewModelProfileModelCountryLocationGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, viewModelProfileModelEmailGet);
        }
        // Only bit 0x800 (plus the view model and all bits) is tested here. A last-name change
        // alone leaves etFirstName untouched.
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.etFirstName, viewModelProfileModelFirstNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.etLastName, viewModelProfileModelLastNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNo, viewModelProfileModelPhoneGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNoEmergency, viewModelProfileModelEmergencyPhoneGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The placeholder drawable is loaded on each call and passed along with the image
            // value for setImageUrl to use.
            BindingAdapters.setImageUrl(this.ivUser, viewModelProfileModelProfileImageGet, AppCompatResources.getDrawable(this.ivUser.getContext(), R.drawable.placeholder_image_profile));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.phoneVerified, phoneVerifiedText);
            this.phoneVerified.setTextColor(phoneVerifiedColor);
        }
        if ((dirtyFlags & 0x3c00L) != 0) {
            // Updated when either name changes, using the userName built in the read phase.
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. setValue replaces it each time the listener
         * is rebound.
         */
        private com.torronix.views.profile.ProfileVM value;
        /**
         * Returns this when given a view model and null otherwise. A view then gets no listener at
         * all, rather than one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.torronix.views.profile.ProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged, so ProfileVM.onClick decides what each button, icon
         * or label does.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
