/*
 * Fills a walk-through page from a WalkThroughResponse: an image view from the model's image
 * string, and two text views from its title and subtitle getters. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and clears the
 * bits under the lock and writes all three views when either bit is set. The model's own fields
 * are not observed, so later edits inside it show only after setModel or invalidateAll.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.models.WalkThroughResponse;

/**
 * Binds a WalkThroughResponse to one walk-through page: its image, and its title and description in
 * the selected language.
 */
public class RvWalkThroughBindingImpl extends RvWalkThroughBinding  {

    /**
     * There are no included layouts and no views found only by id, so both lookup tables are null.
     */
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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RvWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at 0, the image at 1, the title at 2 and the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This is the last step, after every view field is assigned; it sets the flags to 0x2 so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them; a pending 0x1 is still
                // covered because executeBindings tests both bits together.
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
        // Any id other than the model's returns false, so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is BR.model
        if (2 == variableId) {
            setModel((WalkThroughResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WalkThroughResponse Model) {
        // The field is set before the flag, so the bind that the flag triggers reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setModel made during the bind
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalkThroughResponse model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelWalkThroughTitle = null;
        java.lang.String modelWalkThroughSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null, and the three setters below still
                // run with them, so the texts of a reused page are cleared.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.getWalkThroughTitle()
                    modelWalkThroughTitle = model.getWalkThroughTitle();
                    // read model.getWalkThroughSubTitle()
                    modelWalkThroughSubTitle = model.getWalkThroughSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL string and a null drawable go to BindingAdapters.setImageUrl as its second
            // and third arguments.
            com.torronix.utils.BindingAdapters.setImageUrl(this.mboundView1, modelImage, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWalkThroughTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelWalkThroughSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
