/*
 * Turns one DummyModel into the look of a status step. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later reads the title, past and isLastPosition values
 * and writes them to the text, the marker and the line. invalidateAll sets bit 0x2 to force the
 * same full pass. The dirty flags are the only state shared between callers and the bind pass, and
 * every read or write of them happens under synchronized(this).
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.recycleradapter.DummyModel;

/**
 * Binds a DummyModel to one step of the booking status list: the step's title, a round marker that
 * is filled once the step is past, and a connecting line below every step but the last.
 */
public class RvHomeStatusBindingImpl extends RvHomeStatusBinding  {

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

    public RvHomeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 tagged views and returns them by binding index; the casts below
        // show 0 is the root, 1 the marker, 2 the line and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvHomeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tag each view carried in the layout, once mapBindings has found it.
        this.ivRound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone already passes the 0x3 test in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still owed; there are no included bindings to ask
            // as well.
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
            setModel((DummyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DummyModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
            // Taking and clearing the flags in one locked step means a setModel that lands during
            // the bind sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DummyModel model = mModel;
        java.lang.String modelTitle = null;
        boolean modelPast = false;
        boolean modelIsLastPosition = false;
        android.graphics.drawable.Drawable modelPastIvRoundIcRadioActiveIvRoundIcRadioInactive = null;
        int modelIsLastPositionViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults hold: empty text, the inactive marker and a
                // visible line.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.past
                    modelPast = model.getPast();
                    // read model.isLastPosition
                    modelIsLastPosition = model.isLastPosition();
                }
                // read model.past ? @drawable/ic_radio_active : @drawable/ic_radio_inactive
                modelPastIvRoundIcRadioActiveIvRoundIcRadioInactive = ((modelPast) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRound.getContext(), R.drawable.ic_radio_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRound.getContext(), R.drawable.ic_radio_inactive)));
                // read model.isLastPosition ? View.GONE : View.VISIBLE
                modelIsLastPositionViewGONEViewVISIBLE = ((modelIsLastPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The second test on the same mask keeps reading apart from writing; for example, past
        // true and isLastPosition true give ic_radio_active on the marker and GONE on the line,
        // which then takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRound, modelPastIvRoundIcRadioActiveIvRoundIcRadioInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, modelTitle);
            this.viewLine.setVisibility(modelIsLastPositionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
