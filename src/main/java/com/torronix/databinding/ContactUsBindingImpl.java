/*
 * Keeps the contact form in step with a ContactUsVM and its data object through six dirty bits:
 * one for each of the four observed fields of data, one for a new view model and one for a full
 * refresh. setViewModel, observable changes and invalidateAll set bits and request a rebind.
 * executeBindings reads and clears them, re-reads viewModel.data, and updates only the views whose
 * mask matches. Three inverse listeners carry edits from the email, phone and message inputs back
 * into data, and the picker gets the countryCode observable and the view model's onCountryChange
 * listener.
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

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.torronix.R;
import com.torronix.utils.BindingAdapters;
import com.torronix.views.contact_us.ContactUsData;
import com.torronix.views.contact_us.ContactUsVM;

/**
 * Binds contact_us to a ContactUsVM: the back icon and the submit button call viewModel.onClick,
 * the email, phone and message fields are two-way bound to viewModel.data, and the country code
 * picker shows and updates viewModel.data.countryCode.
 */
public class ContactUsBindingImpl extends ContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id take slots 7 to 13 of the array mapBindings fills; slots 0 to 6
        // hold the root and the six views with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.llSupportContact, 8);
        sViewsWithIds.put(R.id.cvEmail, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.cvPhone, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.llInput, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.email.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // Each listener walks viewModel, then data, then its field, and drops the edit at the
            // first null; otherwise set on the field marks that field's dirty bit, and the rebind
            // hands the same text back to setText.
            ContactUsVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ContactUsData viewModelData = viewModel.getData();
                if ((viewModelData) != (null)) {
                    ObservableField<String> viewModelDataEmail = viewModelData.getEmail();
                    if ((viewModelDataEmail) != (null)) {
                        viewModelDataEmail.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.message.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            ContactUsVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ContactUsData viewModelData = viewModel.getData();
                if ((viewModelData) != (null)) {
                    ObservableField<String> viewModelDataMessage = viewModelData.getMessage();
                    if ((viewModelDataMessage) != (null)) {
                        viewModelDataMessage.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.phone.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            ContactUsVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ContactUsData viewModelData = viewModel.getData();
                if ((viewModelData) != (null)) {
                    ObservableField<String> viewModelDataPhone = viewModelData.getPhone();
                    if ((viewModelDataPhone) != (null)) {
                        viewModelDataPhone.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: local field 0 is data.email, 1 data.phone, 2 data.message and 3
        // data.countryCode.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags mapBindings used to find the bound views leaves View tags free for
        // other use.
        this.btnSubmit.setTag(null);
        this.ccp.setTag(null);
        this.etEmail.setTag(null);
        this.etMessage.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone passes every mask in executeBindings, so a full refresh redraws
                // everything and attaches the text watchers.
                mDirtyFlags = 0x20L;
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
            setViewModel((ContactUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reaches every mask except 0x20, so a new view model re-reads all fields and
            // listeners but keeps the existing text watchers, which read mViewModel when they
            // fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field maps to its own bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDataCountryCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataEmail(ObservableField<String> ViewModelDataEmail, int fieldId) {
        // ObservableField.set reports field id 0; returning true requests a rebind, and any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataPhone(ObservableField<String> ViewModelDataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataMessage(ObservableField<String> ViewModelDataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCountryCode(ObservableField<String> ViewModelDataCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change raised while views update
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsVM viewModel = mViewModel;
        ContactUsData viewModelData = null;
        ObservableField<String> viewModelDataEmail = null;
        String viewModelDataEmailGet = null;
        ObservableField<String> viewModelDataPhone = null;
        String viewModelDataPhoneGet = null;
        ObservableField<String> viewModelDataMessage = null;
        String viewModelDataMessageGet = null;
        ObservableField<String> viewModelDataCountryCode = null;
        CountryCodePicker.OnCountryChangeListener viewModelOnCountryChange = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: a phone edit sets data.phone and gives 0x2. This block runs and data is
        // re-read, but only the 0x32 step reads the phone, so only etPhone gets new text and the
        // other registrations stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener depends only on the view model, so field changes (0x1 to 0x8)
            // skip it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // onCountryChange is re-read whenever the country code is, since both go to setPicker
            // together.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCountryChange
                        viewModelOnCountryChange = viewModel.getOnCountryChange();
                    }
            }

                // data itself is not observed. Replacing it inside the view model starts no pass
                // until a field of the old data changes, setViewModel is called or invalidateAll
                // runs.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.email
                        viewModelDataEmail = viewModelData.getEmail();
                    }
                    // Replaces the watched email observable; a null data or view model passes null
                    // and stops watching email.
                    updateRegistration(0, viewModelDataEmail);


                    if (viewModelDataEmail != null) {
                        // read viewModel.data.email.get()
                        viewModelDataEmailGet = viewModelDataEmail.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.phone
                        viewModelDataPhone = viewModelData.getPhone();
                    }
                    updateRegistration(1, viewModelDataPhone);


                    if (viewModelDataPhone != null) {
                        // read viewModel.data.phone.get()
                        viewModelDataPhoneGet = viewModelDataPhone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.message
                        viewModelDataMessage = viewModelData.getMessage();
                    }
                    updateRegistration(2, viewModelDataMessage);


                    if (viewModelDataMessage != null) {
                        // read viewModel.data.message.get()
                        viewModelDataMessageGet = viewModelDataMessage.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelData != null) {
                        // read viewModel.data.countryCode
                        viewModelDataCountryCode = viewModelData.getCountryCode();
                    }
                    // countryCode is registered, but its value is not read here; the picker takes
                    // the observable itself.
                    updateRegistration(3, viewModelDataCountryCode);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The shared listener is null for a null view model, which clears both click handlers.
            this.btnSubmit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The picker gets the observable itself and writes a missing code back into it.
            BindingAdapters.setPicker(this.ccp, viewModelDataCountryCode, (ObservableField<String>) null, (ObservableField<Boolean>) null, viewModelOnCountryChange);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText skips a value equal to the current text, which keeps the inverse listener
            // from echoing back.
            TextViewBindingAdapter.setText(this.etEmail, viewModelDataEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a full refresh; they read mViewModel when they fire,
            // so a new view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etMessage, viewModelDataMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelDataPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactUsVM value;
        /**
         * Returning null for a null view model keeps a listener that would call onClick on null
         * off the views; the instance is reused and repointed on each view-model change.
         */
        public OnClickListenerImpl setValue(ContactUsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.email
        flag 1 (0x2L): viewModel.data.phone
        flag 2 (0x4L): viewModel.data.message
        flag 3 (0x8L): viewModel.data.countryCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
