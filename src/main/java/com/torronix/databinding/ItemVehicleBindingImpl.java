/*
 * Binds one VehicleModel to a vehicle item layout and sends taps on four of its views to the
 * model's item-click handler. The constructor places the inflated views into slots, clears their
 * tags, creates four click callbacks and calls invalidateAll to schedule a first pass. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads the model once, and writes text, visibility, enabled state and
 * background. Click listeners are attached only on passes with the full-rebind bit, and each tap
 * goes through _internalCallbackOnClick to whatever model is current at that moment.
 */
package com.torronix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torronix.R;
import com.torronix.generated.callback.OnClickListener;
import com.torronix.models.VehicleCategory;
import com.torronix.models.VehicleModel;
import com.torronix.recycleradapter.RecyclerAdapter;

public class ItemVehicleBindingImpl extends ItemVehicleBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to fixed slots 11 to 14 of the bindings array, so mapBindings can place
     * these views by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvVehicleType, 11);
        sViewsWithIds.put(R.id.tvVehicleBrand, 12);
        sViewsWithIds.put(R.id.tvVehicleModel, 13);
        sViewsWithIds.put(R.id.tvDocs, 14);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind is due; executeBindings also
     * sets higher bits, but only in its local copy. The field starts as -1, with every bit set,
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout taken from slot 0; here it is only used to clear its tag.
     */
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The mCallback8 field above carries callback id 2 and is attached to tvEdit; this field
     * carries id 4 and is attached to tvDefault.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Callback id 3, attached to tvDelete.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Callback id 1, attached to the clVehicle container.
     */
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root and fills a 15-slot array, slots 0 to 14, which the private
     * constructor unpacks.
     */
    public ItemVehicleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views from their slots to the base class in its parameter order; slots 11 to
        // 14 are the views placed by id. The local field count is 0 because no observable fields
        // are watched.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tags left on the bound views after mapBindings has used them to find the
        // views.
        this.clVehicle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDefault.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDocsIs.setTag(null);
        this.tvEdit.setTag(null);
        this.tvVehicleBrandIs.setTag(null);
        this.tvVehicleModelIs.setTag(null);
        this.tvVehicleTypeIs.setTag(null);
        this.tvYear.setTag(null);
        this.tvYearIs.setTag(null);
        // Stores this binding on root so that a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Each callback carries the id that _internalCallbackOnClick switches on; the id, not the
        // field name, decides which case runs.
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit. The callbacks are assigned before
        // this call, so they already exist when executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone both refreshes the model-derived views and
            // reattaches the listeners, because executeBindings tests both 0x3 and 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a pass is still owed; executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the variable id for the model. A value of another type fails the cast with
        // ClassCastException, and any other id is reported as false.
        if (2 == variableId) {
            setModel((VehicleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(VehicleModel Model) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mModel = Model;
        synchronized (this) {
            // Only 0x1 is ORed in, so the next pass rewrites the views but leaves the listeners
            // alone, because they need 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is refused.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setModel that arrives
        // during the pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvDefaultAndroidColorRedTvDefaultAndroidColorWhite = 0;
        java.lang.String tvDefaultVehicleDefaultTvDefaultVehicleMarkDefault = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvDeleteAndroidVisibilityVISIBLE = false;
        java.lang.String modelMakeTvVehicleBrandIsAndroidStringEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowCapacityAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean modelShowCapacity = false;
        Drawable clVehicleAndroidDrawableModelIsExpiredClVehicleAndroidDrawableBgFieldRedClVehicleAndroidDrawableBgField = null;
        boolean modelIsExpired = false;
        boolean modelCheckEditVehicle = false;
        java.lang.String modelPassengerCapacity = null;
        java.lang.String documentModelDocument = null;
        boolean modelIsCurrent = false;
        java.lang.String modelModelTvVehicleBrandIsAndroidStringEmpty = null;
        java.lang.String modelVehicleIdName = null;
        int tvDeleteAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        VehicleCategory modelVehicleId = null;
        // The model is read once into a local, so the whole pass works with a single model.
        com.torronix.models.VehicleModel Model = mModel;

        // This is true when 0x1 or 0x2 is set. With a null Model the reads are skipped and the
        // defaults stand: capacity views GONE, tvDelete VISIBLE and enabled, tvDefault showing
        // mark_default, a bg_field background, tvEdit GONE and null texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Model != null) {
                // read Model.showCapacity()
                modelShowCapacity = Model.showCapacity();
                // read Model.isCurrent()
                modelIsCurrent = Model.isCurrent();
                // read Model.getPassengerCapacity()
                modelPassengerCapacity = Model.getPassengerCapacity();
                // read Model.isExpired()
                modelIsExpired = Model.isExpired();
                // read Model.checkEditVehicle()
                modelCheckEditVehicle = Model.checkEditVehicle();
                // read Model.getModel()
                modelModelTvVehicleBrandIsAndroidStringEmpty = Model.getModel();
                // read Model.document()
                documentModelDocument = Model.document();
                // read Model.getVehicleId()
                modelVehicleId = Model.getVehicleId();
                // read Model.getMake()
                modelMakeTvVehicleBrandIsAndroidStringEmpty = Model.getMake();
            }
            // Records in the local copy which branch each condition took: 0x800 or 0x400 for
            // showCapacity, 0x20|0x200 or 0x10|0x100 for isCurrent, 0x80 or 0x40 for isExpired,
            // and 0x8 or 0x4 for checkEditVehicle.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowCapacity) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsCurrent) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsExpired) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCheckEditVehicle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read Model.showCapacity() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelShowCapacityAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((modelShowCapacity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Model.isCurrent() ? View.GONE : View.VISIBLE
            tvDeleteAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((modelIsCurrent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Model.isCurrent() ? @string/defaults : @string/mark_default
            tvDefaultVehicleDefaultTvDefaultVehicleMarkDefault = ((modelIsCurrent) ? (tvDefault.getResources().getString(R.string.defaults))
                    : (tvDefault.getResources().getString(R.string.mark_default)));
            // read !Model.isCurrent()
            androidxDatabindingViewDataBindingSafeUnboxTvDeleteAndroidVisibilityVISIBLE = !modelIsCurrent;
            // read Model.isExpired() ? @drawable/bg_field_red : @drawable/bg_field
            clVehicleAndroidDrawableModelIsExpiredClVehicleAndroidDrawableBgFieldRedClVehicleAndroidDrawableBgField = ((modelIsExpired) ? (AppCompatResources.getDrawable(clVehicle.getContext(), R.drawable.bg_field_red))
                    : (AppCompatResources.getDrawable(clVehicle.getContext(), R.drawable.bg_field)));
            // read Model.checkEditVehicle() ? View.VISIBLE : View.GONE
            tvDefaultAndroidColorRedTvDefaultAndroidColorWhite = ((modelCheckEditVehicle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Model.getVehicleId().getName()
            modelVehicleIdName = modelVehicleId != null ? modelVehicleId.getName() : null;
        }
        // Writes every model-derived value. Example: a current, unexpired vehicle with
        // showCapacity true and checkEditVehicle false gets tvDelete hidden and disabled,
        // tvDefault text from R.string.defaults, a bg_field background, tvYear and tvYearIs
        // VISIBLE, and tvEdit GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.clVehicle, clVehicleAndroidDrawableModelIsExpiredClVehicleAndroidDrawableBgFieldRedClVehicleAndroidDrawableBgField);
            TextViewBindingAdapter.setText(this.tvDefault, tvDefaultVehicleDefaultTvDefaultVehicleMarkDefault);
            // Enabled exactly when visible, because both values come from isCurrent.
            this.tvDelete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTvDeleteAndroidVisibilityVISIBLE);
            this.tvDelete.setVisibility(tvDeleteAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.tvDocsIs, documentModelDocument);
            this.tvEdit.setVisibility(tvDefaultAndroidColorRedTvDefaultAndroidColorWhite);
            TextViewBindingAdapter.setText(this.tvVehicleBrandIs, modelMakeTvVehicleBrandIsAndroidStringEmpty);
            TextViewBindingAdapter.setText(this.tvVehicleModelIs, modelModelTvVehicleBrandIsAndroidStringEmpty);
            TextViewBindingAdapter.setText(this.tvVehicleTypeIs, modelVehicleIdName);
            this.tvYear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowCapacityAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.tvYearIs, modelPassengerCapacity);
            // tvYearIs shares tvYear's visibility and shows the passenger capacity.
            this.tvYearIs.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowCapacityAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // Only a full rebind (0x2) attaches the listeners. A plain setModel keeps the ones already
        // attached, and they read mModel at tap time, so they act on the new model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clVehicle.setOnClickListener(mCallback7);
            this.tvDefault.setOnClickListener(mCallback10);
            this.tvDelete.setOnClickListener(mCallback9);
            this.tvEdit.setOnClickListener(mCallback8);
        }
    }

    /**
     * Called by the OnClickListener callbacks with their id. All four cases do the same thing: if
     * the current model and its OnItemClick are non-null, they call onClick with the tapped view,
     * the model's adapter position and an empty string; otherwise the tap is ignored. The handler
     * can only tell the four views apart by the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1, from clVehicle.
            case 1: {
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.torronix.models.VehicleModel Model = mModel;


                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    // The handler is looked up on every tap, so one set on the model after binding
                    // is still used.
                    RecyclerAdapter.OnItemClick onItemClick = Model.getOnItemClick();
                    boolean onItemClickJavaLangObjectNull = false;

                    onItemClickJavaLangObjectNull = (onItemClick) != (null);
                    if (onItemClickJavaLangObjectNull) {

                        onItemClick.onClick(callbackArg_0, Model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Id 2, from tvEdit.
            case 2: {
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.torronix.models.VehicleModel Model = mModel;


                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    RecyclerAdapter.OnItemClick onItemClick = Model.getOnItemClick();
                    boolean onItemClickJavaLangObjectNull = false;

                    onItemClickJavaLangObjectNull = (onItemClick) != (null);
                    if (onItemClickJavaLangObjectNull) {

                        onItemClick.onClick(callbackArg_0, Model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Id 3, from tvDelete.
            case 3: {
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.torronix.models.VehicleModel Model = mModel;


                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    RecyclerAdapter.OnItemClick onItemClick = Model.getOnItemClick();
                    boolean onItemClickJavaLangObjectNull = false;

                    onItemClickJavaLangObjectNull = (onItemClick) != (null);
                    if (onItemClickJavaLangObjectNull) {

                        onItemClick.onClick(callbackArg_0, Model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            // Id 4, from tvDefault.
            case 4: {
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.torronix.models.VehicleModel Model = mModel;


                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    RecyclerAdapter.OnItemClick onItemClick = Model.getOnItemClick();
                    boolean onItemClickJavaLangObjectNull = false;

                    onItemClickJavaLangObjectNull = (onItemClick) != (null);
                    if (onItemClickJavaLangObjectNull) {

                        onItemClick.onClick(callbackArg_0, Model.getAdapterPosition(), "");
                    }
                }
                break;
            }
        }
    }
}
