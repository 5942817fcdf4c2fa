/*
 * Shows one FoodItem in a row of three text views: quantity with name, description, and amount.
 * setModel sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * the bits under the lock and, when either is set, recomputes and writes all three texts and the
 * description's visibility. No click handling or observed fields are involved.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.models.bookingmodel.FoodItem;

public class ItemsFoodBindingImpl extends ItemsFoodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; all four come from tags into slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2; 0x1 marks a new model.
     */
    private long mDirtyFlags = -1L;

    public ItemsFoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root layout and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemsFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag left on a view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2, the model, is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setModel((FoodItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(FoodItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x1 is enough, because this layout has no listeners tied to 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so later changes schedule a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmountToShow = null;
        java.lang.String modelItemDescription = null;
        java.lang.String modelItemDescriptionTrim = null;
        int modelQuantity = 0;
        boolean modelItemDescriptionTrimEquals = false;
        FoodItem Model = mModel;
        java.lang.String stringValueOfModelQuantityModelItemName = null;
        int mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String modelItemName = null;

        // With a null model the quantity stays 0 and the name null, so the first view reads "0 x
        // null", and the description stays VISIBLE with null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Model != null) {
                // read Model.amountToShow()
                modelAmountToShow = Model.amountToShow();
                // read Model.getItemName()
                modelItemName = Model.getItemName();
                // read Model.getItemDescription()
                modelItemDescription = Model.getItemDescription();
                // read Model.getQuantity()
                modelQuantity = Model.getQuantity();
            }


            // read Model.getItemDescription().trim()
            modelItemDescriptionTrim = (modelItemDescription) != null ? (modelItemDescription.trim()) : null;
            // read String.valueOf(Model.getQuantity()) + " x "
            stringValueOfModelQuantityModelItemName = (java.lang.String.valueOf((modelQuantity))) + (" x ");
            // read Model.getItemDescription().trim().equals("")
            modelItemDescriptionTrimEquals = (modelItemDescriptionTrim) != null && (modelItemDescriptionTrim).equals("");
            // Records the result of the empty-description test in the local copy: 0x8 for empty,
            // 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelItemDescriptionTrimEquals) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read String.valueOf(Model.getQuantity()) + " x " + Model.getItemName()
            stringValueOfModelQuantityModelItemName = stringValueOfModelQuantityModelItemName + (modelItemName);
            // read Model.getItemDescription().trim().equals("") ? View.GONE : View.VISIBLE
            mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((modelItemDescriptionTrimEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: quantity 2, name "Tea" and description "  " give "2 x Tea" and hide the
        // description view, because the trimmed text is empty; the untrimmed text is still set on
        // that view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfModelQuantityModelItemName);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.mboundView2, modelItemDescription);
            TextViewBindingAdapter.setText(this.mboundView3, modelAmountToShow);
        }
    }
}
