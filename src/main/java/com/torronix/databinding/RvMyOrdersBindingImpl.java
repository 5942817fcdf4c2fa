/*
 * Fills one booking row from a BookingModel. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the customer image and name, order title, booking
 * time, formatted amount, status text and status colour, and writes them to the six child views.
 * The first pass, flagged 0x2 by invalidateAll, also attaches mCallback1 to the root so a tap
 * reaches _internalCallbackOnClick. The dirty flags are the state shared with the bind pass and
 * are only touched under synchronized(this).
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.models.bookingmodel.BookingModel;
import com.torronix.recycleradapter.RecyclerAdapter;

/**
 * Binds a BookingModel to one row of the booking history: customer image and name, order title,
 * booking time, amount and the completed or cancelled status in its colour. A tap on the row goes
 * to the adapter's item click with the row's position.
 */
public class RvMyOrdersBindingImpl extends RvMyOrdersBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RvMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views by binding index: 0 the root layout, 1 the profile image,
        // and 2 to 6 the text views, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torronix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which passes both the 0x3 tests and the 0x2 listener test, so
                // a forced rebind rewrites every view and reattaches the listener.
                mDirtyFlags = 0x2L;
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
        // 2 is BR.model
        if (2 == variableId) {
            setModel((BookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BookingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 rebinds the data views but not the listener, which needs no change when the
            // model changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that BR.model changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together so a setModel that arrives mid-bind leaves a fresh bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingModel model = mModel;
        java.lang.String modelFetchUserImage = null;
        java.lang.String modelFetchUserName = null;
        java.lang.String modelOrderTitle = null;
        java.lang.String modelBookingTime = null;
        java.lang.String modelTotalAmountIsCurrency = null;
        java.lang.String modelReturnStatus = null;
        int modelReturnStatusColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each value comes from a method of the model; a null model leaves every string
                // null and the colour id 0.
                if (model != null) {
                    // read model.fetchUserImage()
                    modelFetchUserImage = model.fetchUserImage();
                    // read model.fetchUserName()
                    modelFetchUserName = model.fetchUserName();
                    // read model.orderTitle
                    modelOrderTitle = model.getOrderTitle();
                    // read model.bookingTime()
                    modelBookingTime = model.bookingTime();
                    // read model.totalAmountIs().getCurrency()
                    modelTotalAmountIsCurrency = com.torronix.utils.StringUtilitiesKt.getCurrency(model.totalAmountIs());
                    // read model.returnStatus()
                    modelReturnStatus = model.returnStatus();
                    // read model.returnStatusColor()
                    modelReturnStatusColor = model.returnStatusColor();
                }
        }
        // The listener reads mModel when the row is tapped, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The profile placeholder drawable is resolved from the image view's context and
            // handed to setImageUrl along with the URL.
            com.torronix.utils.BindingAdapters.setImageUrl(this.mboundView1, modelFetchUserImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.placeholder_image_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFetchUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBookingTime);
            // The amount text comes from the getCurrency extension applied to totalAmountIs; with
            // a null model it is null like the rest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTotalAmountIsCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelReturnStatus);
            // With a null model the colour id stays 0, so the status colour is left alone.
            if (modelReturnStatusColor != 0) {
                // returnStatusColor is a colour resource id; getColorFromResource turns it into a
                // colour value for this view's context.
                this.mboundView6.setTextColor(getColorFromResource(mboundView6, modelReturnStatusColor));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        BookingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The model is read when the row is tapped, not when it is bound, so the current booking's
        // handler and position are used; with no model or no OnItemClick the tap is dropped.
        // sourceId is ignored since there is one listener.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
            if ((modelOnItemClick) != (null)) {

                modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
