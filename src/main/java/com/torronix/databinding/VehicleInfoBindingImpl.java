/*
 * Keeps the vehicle-info screen's views in step with a VehicleInfoVM by tracking pending work in a
 * bitmask of dirty flags. Each of seven ObservableField<String> properties owns one bit (0x1
 * through 0x40), the view model reference owns 0x80 and a full refresh owns 0x100. Setters and
 * field callbacks OR bits in under a lock and request a rebind. executeBindings later snapshots
 * and clears the mask and updates only the views whose bits were set. Six text views also write
 * back: their InverseBindingListeners copy typed text into the matching ObservableField, which
 * raises that field's bit again, and clicks on the next and back views go to the view model's
 * onClick.
 */
package com.torronix.databinding;

import androidx.annotation.Nullable;

import com.torronix.R;

public class VehicleInfoBindingImpl extends VehicleInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots (11 to 16) in the bindings
     * array, so mapBindings can place those views by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFetching, 11);
        sViewsWithIds.put(R.id.nsvVehicle, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvAddVehicleImage, 14);
        sViewsWithIds.put(R.id.spVehicleType, 15);
        sViewsWithIds.put(R.id.tvDocsAre, 16);
    }
    /**
     * Cached click forwarder, created lazily in executeBindings and repointed at the current view
     * model on each rebind instead of being allocated again.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 vehicleModel, 0x2 vehicleBrand, 0x4 color, 0x8 passengerCapacity, 0x10
     * vehicleImage, 0x20 vehicleRegistrationNo, 0x40 vehicleType, 0x80 viewModel, 0x100 full
     * refresh; -1 starts with every bit set, and the constructor then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public VehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 17 is the size of the bindings array: slots 0 to 10 hold views that take part in
        // bindings, and slots 11 to 16 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 7 is the local field count, one slot for each registration id 0 to 6 used by
        // updateRegistration and onFieldChange; the array slots cast here must match the order of
        // the superclass constructor's parameters.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.Spinner) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.btNext.setTag(null);
        this.etCapacity.setTag(null);
        this.etColor.setTag(null);
        this.etRegNo.setTag(null);
        this.etVehicleBrand.setTag(null);
        this.etVehicleModel.setTag(null);
        this.etVehicleType.setTag(null);
        this.ivBack.setTag(null);
        this.ivVehicleImage.setTag(null);
        // The root layout and the docs list are kept in this class's own private fields, because
        // the superclass constructor call above does not receive them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDocs = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.rvDocs.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full bind; until setViewModel is called, mViewModel is null and
        // every bound value resolves to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; no work is lost,
                // because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.torronix.views.vehicleinfo.VehicleInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torronix.views.vehicleinfo.VehicleInfoVM ViewModel) {
        // Written outside the lock; executeBindings reads mViewModel once into a local, so a
        // single pass sees one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every field mask and of the 0x180 click and adapter mask, so
            // changing the view model rereads everything.
            mDirtyFlags |= 0x80L;
        }
        // Id 3 is the same viewModel id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index that executeBindings passed to
        // updateRegistration, so case 0 is vehicleModel, case 4 is vehicleImage and case 5 is
        // vehicleRegistrationNo; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVehicleBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassengerCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVehicleRegistrationNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVehicleType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty, here bit 0x1; any other id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeViewModelVehicleModel(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for vehicleBrand, bit 0x2.
     */
    private boolean onChangeViewModelVehicleBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for color, bit 0x4.
     */
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.String> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for passengerCapacity, bit 0x8.
     */
    private boolean onChangeViewModelPassengerCapacity(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vehicleImage, bit 0x10.
     */
    private boolean onChangeViewModelVehicleImage(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vehicleRegistrationNo, bit 0x20.
     */
    private boolean onChangeViewModelVehicleRegistrationNo(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleRegistrationNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vehicleType, bit 0x40.
     */
    private boolean onChangeViewModelVehicleType(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock so that a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVehicleModelGet = null;
        java.lang.String viewModelBrandGet = null;
        java.lang.String viewModelColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleBrand = null;
        com.torronix.recycleradapter.RecyclerAdapter<com.torronix.views.uploaddocuments.DocumentsData> viewModelVehicleDocs = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelColor = null;
        java.lang.String viewModelPassengerCapacityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerCapacity = null;
        // One read of mViewModel for the whole pass; a concurrent setViewModel sets 0x80 again and
        // gets its own pass.
        com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickListener = null;
        java.lang.String viewModelVehicleTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleRegistrationNo = null;
        java.lang.String viewModelVehicleRegistrationNoGet = null;
        java.lang.String viewModelVehicleImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleType = null;

        // 0x1ff covers all nine bits, so this guards every field read below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the vehicleModel bit plus the view-model and full-refresh bits; for
            // example, a mask of 0x4 (color only) skips this block, while 0x80 enters it.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleModel
                        viewModelVehicleModel = viewModel.getVehicleModel();
                    }
                    // Runs even when the field is null, which drops the observer on any previously
                    // registered field; when the view model returns a different ObservableField,
                    // the new one is observed and the old one is released.
                    updateRegistration(0, viewModelVehicleModel);


                    if (viewModelVehicleModel != null) {
                        // read viewModel.vehicleModel.get()
                        viewModelVehicleModelGet = viewModelVehicleModel.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleBrand
                        viewModelVehicleBrand = viewModel.getVehicleBrand();
                    }
                    updateRegistration(1, viewModelVehicleBrand);


                    if (viewModelVehicleBrand != null) {
                        // read viewModel.vehicleBrand.get()
                        viewModelBrandGet = viewModelVehicleBrand.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(2, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerCapacity
                        viewModelPassengerCapacity = viewModel.getPassengerCapacity();
                    }
                    updateRegistration(3, viewModelPassengerCapacity);


                    if (viewModelPassengerCapacity != null) {
                        // read viewModel.passengerCapacity.get()
                        viewModelPassengerCapacityGet = viewModelPassengerCapacity.get();
                    }
            }
            // The registration id follows the field, not the block order: vehicleRegistrationNo is
            // id 5 and bit 0x20, although its block comes before vehicleImage.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleRegistrationNo
                        viewModelVehicleRegistrationNo = viewModel.getVehicleRegistrationNo();
                    }
                    updateRegistration(5, viewModelVehicleRegistrationNo);


                    if (viewModelVehicleRegistrationNo != null) {
                        // read viewModel.vehicleRegistrationNo.get()
                        viewModelVehicleRegistrationNoGet = viewModelVehicleRegistrationNo.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleImage
                        viewModelVehicleImage = viewModel.getVehicleImage();
                    }
                    // vehicleImage uses registration id 4, which onFieldChange turns into bit
                    // 0x10.
                    updateRegistration(4, viewModelVehicleImage);


                    if (viewModelVehicleImage != null) {
                        // read viewModel.vehicleImage.get()
                        viewModelVehicleImageGet = viewModelVehicleImage.get();
                    }
            }
            // 0x1c0 is the vehicleType bit 0x40 plus 0x180.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleType
                        viewModelVehicleType = viewModel.getVehicleType();
                    }
                    updateRegistration(6, viewModelVehicleType);


                    if (viewModelVehicleType != null) {
                        // read viewModel.vehicleType.get()
                        viewModelVehicleTypeGet = viewModelVehicleType.get();
                    }
            }
        }
        // vehicleDocs and the click target are read only when the view model or full-refresh bit
        // is set; they are not observed, so a new adapter returned later appears only after one of
        // those bits is set.
        if ((dirtyFlags & 0x180L) != 0) {

            if (viewModel != null) {
                // read viewModel.vehicleDocs
                viewModelVehicleDocs = viewModel.getVehicleDocs();
                // read viewModel::onClick
                viewModelOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Runs only on a full refresh, so each text watcher is attached once, not on every field
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etCapacity, true);
            // Only the after-text-changed slot is filled, with the inverse listener that copies
            // the text back into passengerCapacity; the other slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCapacity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCapacityandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etColor, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etColor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etColorandroidTextAttrChanged);
            com.torronix.utils.BindingAdapters.disableCopyEditText(this.etRegNo, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVehicleBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVehicleBrandandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVehicleModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVehicleModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVehicleType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVehicleTypeandroidTextAttrChanged);
        }
        // Trace: typing in etCapacity sets passengerCapacity, onFieldChange adds 0x8, and the next
        // pass runs this block (0x8 & 0x188 is nonzero) while skipping the watcher and click
        // blocks.
        if ((dirtyFlags & 0x188L) != 0) {

            // A null value, from a null view model or null field, is passed through to the adapter
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCapacity, viewModelPassengerCapacityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etColor, viewModelColorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegNo, viewModelVehicleRegistrationNoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVehicleBrand, viewModelBrandGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVehicleModel, viewModelVehicleModelGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVehicleType, viewModelVehicleTypeGet);
        }
        // With a null view model, both click listeners are cleared and the list receives a null
        // adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btNext.setOnClickListener(viewModelOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickListener);
            com.torronix.utils.BindingAdapters.setRecyclerAdapter(this.rvDocs, viewModelVehicleDocs);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The drawable is loaded on every pass that reaches this block and is passed to
            // setImageUrl together with the URL, which is null when the view model or field is
            // null.
            com.torronix.utils.BindingAdapters.setImageUrl(this.ivVehicleImage, viewModelVehicleImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVehicleImage.getContext(), R.drawable.upload_doc_front));
        }
    }
    /**
     * Forwards clicks from the next and back views to the view model it holds; one instance serves
     * both views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torronix.views.vehicleinfo.VehicleInfoVM value;
        public OnClickListenerImpl setValue(com.torronix.views.vehicleinfo.VehicleInfoVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /**
     * Copies etCapacity's text into passengerCapacity; the write fires onFieldChange, which sets
     * 0x8 and leads to a pass that sets the same text on the field again.
     */
    private androidx.databinding.InverseBindingListener etCapacityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerCapacity.get()
            //         is viewModel.passengerCapacity.set((java.lang.String) value)
            java.lang.String etCapacitygetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCapacity);
            // localize variables for thread safety
            // viewModel
            com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.passengerCapacity
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerCapacity = null;
            // With no view model, or with a null field below, the typed text stays only in the
            // view and nothing is written.
            if (viewModelJavaLangObjectNull) {


                viewModelPassengerCapacity = viewModel.getPassengerCapacity();

                boolean viewModelPassengerCapacityJavaLangObjectNull = false;
                viewModelPassengerCapacityJavaLangObjectNull = (viewModelPassengerCapacity) != (null);
                if (viewModelPassengerCapacityJavaLangObjectNull) {




                    viewModelPassengerCapacity.set(((java.lang.String) (etCapacitygetTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etColor into color; the set raises bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etColorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.color.get()
            //         is viewModel.color.set((java.lang.String) value)
            java.lang.String etColorgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etColor);
            // localize variables for thread safety
            // viewModel.color
            androidx.databinding.ObservableField<java.lang.String> viewModelColor = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.color != null
            boolean viewModelColorJavaLangObjectNull = false;
            // Skipped when there is no view model.
            if (viewModelJavaLangObjectNull) {


                viewModelColor = viewModel.getColor();

                viewModelColorJavaLangObjectNull = (viewModelColor) != (null);
                if (viewModelColorJavaLangObjectNull) {




                    viewModelColor.set(((java.lang.String) (etColorgetTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etRegNo into vehicleRegistrationNo; the set raises bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etRegNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleRegistrationNo.get()
            //         is viewModel.vehicleRegistrationNo.set((java.lang.String) value)
            java.lang.String etRegNogetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegNo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleRegistrationNo
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleRegistrationNo = null;
            // viewModel
            com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.vehicleRegistrationNo != null
            boolean viewModelVehicleRegistrationNoJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleRegistrationNo = viewModel.getVehicleRegistrationNo();

                viewModelVehicleRegistrationNoJavaLangObjectNull = (viewModelVehicleRegistrationNo) != (null);
                if (viewModelVehicleRegistrationNoJavaLangObjectNull) {




                    viewModelVehicleRegistrationNo.set(((java.lang.String) (etRegNogetTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etVehicleBrand into vehicleBrand; the set raises bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etVehicleBrandandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleBrand.get()
            //         is viewModel.vehicleBrand.set((java.lang.String) value)
            java.lang.String etVehicleBrandgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVehicleBrand);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;
            // viewModel.vehicleBrand
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleBrand = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.vehicleBrand != null
            boolean viewModelVehicleBrandJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleBrand = viewModel.getVehicleBrand();

                viewModelVehicleBrandJavaLangObjectNull = (viewModelVehicleBrand) != (null);
                if (viewModelVehicleBrandJavaLangObjectNull) {




                    viewModelVehicleBrand.set(((java.lang.String) (etVehicleBrandgetTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etVehicleModel into vehicleModel; the set raises bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etVehicleModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleModel.get()
            //         is viewModel.vehicleModel.set((java.lang.String) value)
            java.lang.String etVehicleModelgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVehicleModel);
            // localize variables for thread safety
            // viewModel.vehicleModel
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.vehicleModel != null
            boolean viewModelVehicleModelJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleModel = viewModel.getVehicleModel();

                viewModelVehicleModelJavaLangObjectNull = (viewModelVehicleModel) != (null);
                if (viewModelVehicleModelJavaLangObjectNull) {




                    viewModelVehicleModel.set(((java.lang.String) (etVehicleModelgetTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etVehicleType into vehicleType; the set raises bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etVehicleTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleType.get()
            //         is viewModel.vehicleType.set((java.lang.String) value)
            java.lang.String etVehicleTypegetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVehicleType);
            // localize variables for thread safety
            // viewModel
            com.torronix.views.vehicleinfo.VehicleInfoVM viewModel = mViewModel;
            // viewModel.vehicleType
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.vehicleType != null
            boolean viewModelVehicleTypeJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleType = viewModel.getVehicleType();

                viewModelVehicleTypeJavaLangObjectNull = (viewModelVehicleType) != (null);
                if (viewModelVehicleTypeJavaLangObjectNull) {




                    viewModelVehicleType.set(((java.lang.String) (etVehicleTypegetTextString)));
                }
            }
        }
    };
    /**
     * Assigned in the constructor from slot 0, the root, and slot 9, the docs list; rvDocs is the
     * target of the adapter set in executeBindings.
     */
    private  final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private  final androidx.recyclerview.widget.RecyclerView rvDocs;
}
