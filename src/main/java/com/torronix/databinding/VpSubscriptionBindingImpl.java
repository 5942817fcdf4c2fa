/*
 * Fills one subscription card from a SubscriptionModel. setModel stores the model and sets dirty
 * bit 0x1, requestRebind schedules a pass, and executeBindings reads the model's getters, builds
 * the price and booking strings, and writes them into the text views and tints. The dirty flags
 * are one long guarded by the object's lock, and bit 0x2 stands for a full refresh. Both bits are
 * tested by the same 0x3 mask, so any change rewrites every bound view.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class VpSubscriptionBindingImpl extends VpSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the two guidelines fixed slots 6 and 7 by id, so mapBindings places them in the
        // bindings array even though no expression targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdLine, 6);
        sViewsWithIds.put(R.id.gdLine2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns an array of 8 views indexed by slot,
     * which the private constructor casts into fields.
     */
    public VpSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VpSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the model's getters are read on each pass but not watched, and
        // edits inside the model show only after setModel or invalidateAll. Slots 6 and 7 are the
        // guidelines and slots 2 to 4 are the three text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvId.setTag(null);
        this.tvMonths.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Starts with the full-refresh bit so the card is drawn once even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full refresh covers any bit already
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setModel((com.torronix.views.subscription.SubscriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.views.subscription.SubscriptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change made while views are being
        // written sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.String stringValueOfModelAmount = null;
        com.torronix.views.subscription.SubscriptionModel model = mModel;
        int modelNoOfBooking = 0;
        java.lang.String stringValueOfModelNoOfBooking = null;
        java.lang.String modelColorCode = null;
        java.lang.String concatModelNoOfBookingBooking = null;
        java.lang.String modelAmount = null;
        java.lang.String concatDollarModelAmountMonth = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped: the amount stays null, which
                // String.valueOf turns into "null", so the price reads "$null/month"; the count
                // stays 0, giving "0 Bookings"; and name, description and color code stay null.
                // With amount "9.99" and 3 bookings the texts are "$9.99/month" and "3 Bookings".
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.name
                    modelName = model.getName();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.noOfBooking
                    modelNoOfBooking = model.getNoOfBooking();
                    // read model.colorCode
                    modelColorCode = model.getColorCode();
                }


                // read String.valueOf(model.amount)
                stringValueOfModelAmount = java.lang.String.valueOf(modelAmount);
                // read String.valueOf(model.noOfBooking)
                stringValueOfModelNoOfBooking = java.lang.String.valueOf(modelNoOfBooking);


                // read ("$") + (String.valueOf(model.amount))
                concatDollarModelAmountMonth = ("$") + (stringValueOfModelAmount);


                // read (String.valueOf(model.noOfBooking)) + (" Bookings")
                concatModelNoOfBookingBooking = (stringValueOfModelNoOfBooking) + (" Bookings");
                // read (("$") + (String.valueOf(model.amount))) + ("/month")
                concatDollarModelAmountMonth = (concatDollarModelAmountMonth) + ("/month");
        }
        // The same color code tints both the container mboundView1 and tvMonths through
        // BindingAdapters.setTint.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torronix.utils.BindingAdapters.setTint(this.mboundView1, modelColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, concatModelNoOfBookingBooking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, modelName);
            com.torronix.utils.BindingAdapters.setTint(this.tvMonths, modelColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonths, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, concatDollarModelAmountMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
