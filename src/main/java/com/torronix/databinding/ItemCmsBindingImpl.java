/*
 * Binds a CMS model to a list row made of a check-box image and a link text, and sends taps on
 * either view to the model's item-click handler. Pending work is kept as bits in mDirtyFlags:
 * setModel sets 0x1 and invalidateAll sets 0x2. executeBindings reads and clears those bits under
 * the object lock before it writes to the views. Text, drawable and visibility are rewritten for
 * either bit, but the two click listeners are attached only for 0x2. The constructor calls
 * invalidateAll, so the listeners are attached on the first bind. Taps reach
 * _internalCallbackOnClick through OnClickListener wrappers that carry source id 1 for the image
 * and 2 for the text.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;
import com.torronix.generated.callback.OnClickListener;

public class ItemCmsBindingImpl extends ItemCmsBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id table to map.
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
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 3 slots: index 0 is the root LinearLayout, 1 is
     * the check-box image and 2 is the link text. The private constructor then unpacks that array.
     */
    public ItemCmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root view to this binding.
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        // Each wrapper carries the sourceId that _internalCallbackOnClick later switches on: 2 for
        // tvLink (mCallback49) and 1 for ivCheckBox (mCallback48).
        mCallback48 = new OnClickListener(this, 1);
        // Runs after both wrappers exist, because the full refresh it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only the 0x2 bit is left pending. Because
                // 0x2 is inside the 0x3 mask that executeBindings tests, the model-derived values
                // are still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether model change (0x1) or full refresh (0x2), means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the
        // variable belongs to another binding; a non-CMS object for id 2 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.torronix.models.CMS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.CMS Model) {
        // The field is written first and the bit is set under the lock. notifyPropertyChanged(2)
        // tells observers of this binding that the model changed, and requestRebind schedules
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside the same
        // CMS object show up only after setModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setModel arriving during this
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCmsTitle = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResOxResourcesGetDrawableIvCheckBoxContextModelIsCheckedDrawableIcChecked = null;
        boolean modelIsChecked = false;
        int modelShowCheckBoxViewVISIBLEViewGONE = 0;
        boolean modelShowCheckBox = false;
        com.torronix.models.CMS model = mModel;

        // Mask 0x3 covers both a model change and a full refresh. With a null model the defaults
        // stay: a null title, the unchecked drawable and a GONE check box.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.cmsTitle
                    modelGetCmsTitle = model.getCmsTitle();
                    // read model.isChecked()
                    modelIsChecked = model.isChecked();
                    // read model.showCheckBox
                    modelShowCheckBox = model.getShowCheckBox();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowCheckBox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read model.isChecked() ? @drawable/ic_checked : @drawable/ic_unchecked
            androidxAppcompatContentResOxResourcesGetDrawableIvCheckBoxContextModelIsCheckedDrawableIcChecked = modelIsChecked ? AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checked) : AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_unchecked);
            // read model.showCheckBox ? View.VISIBLE : View.GONE
            modelShowCheckBoxViewVISIBLEViewGONE = ((modelShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh reattaches the listeners; a plain setModel sets just 0x1 and leaves
        // them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCheckBox.setOnClickListener(mCallback48);
            this.tvLink.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a model with isChecked true and showCheckBox false gets the ic_checked
            // drawable, but the image is GONE while tvLink still shows cmsTitle.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, androidxAppcompatContentResOxResourcesGetDrawableIvCheckBoxContextModelIsCheckedDrawableIcChecked);
            this.ivCheckBox.setVisibility(modelShowCheckBoxViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, modelGetCmsTitle);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback48;
    /**
     * mModel is read at tap time, so a tap acts on whatever model is bound then. If the model or
     * its onItemClick is null, the tap is dropped. Otherwise the handler gets the clicked view,
     * the model's adapter position and an empty string.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torronix.models.CMS model = mModel;
        // model.onItemClick != null
        boolean modelOnItemClickJavaLangObjectNull = false;
        // model
        com.torronix.models.CMS model1 = mModel;



        // A tap on tvLink arrives as 2 and runs the first case, and a tap on ivCheckBox arrives as
        // 1. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.onItemClick
                    com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    // model.onItemClick != null
                    modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {




                        modelOnItemClick.onClick((((android.view.View)(callbackArg_0))), model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            case 1: {
                // model
                model1 = mModel;
                // model != null
                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {


                    // model.onItemClick
                    com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = model1.getOnItemClick();
                    // model.onItemClick != null
                    modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
                    if (modelOnItemClickJavaLangObjectNull) {




                        modelOnItemClick.onClick((((android.view.View)(callbackArg_0))), model1.getAdapterPosition(), "");
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isChecked() ? @drawable/ic_checked : @drawable/ic_unchecked
        flag 3 (0x8L): model.isChecked() ? @drawable/ic_checked : @drawable/ic_unchecked
        flag 4 (0x10L): model.showCheckBox ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.showCheckBox ? View.VISIBLE : View.GONE
    flag mapping end*/
}
