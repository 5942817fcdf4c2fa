/*
 * Shows a proof image loaded from the Proofs model's path in an ImageView, and forwards taps on
 * that image to the model's onItemClick handler. setModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears these bits under the lock, passes the path to
 * BindingAdapters.setImageUrl for either bit, and attaches the click listener only for 0x2. The
 * constructor calls invalidateAll, so the first bind attaches the listener.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronix.generated.callback.OnClickListener;

public class ItemDeliveryProofBindingImpl extends ItemDeliveryProofBinding implements OnClickListener.Listener {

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
     * This image view is private, so it is reached only inside this class.
     */
    private final android.widget.ImageView mboundView1;

    public ItemDeliveryProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: index 0 is the root LinearLayout and 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Called after mCallback18 exists, so the full refresh it schedules can attach that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the 0x2 bit pending; since 0x2 is inside the 0x3 mask, the image is
                // still reloaded.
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            // Only id 2 is accepted; any other id returns false, and a non-Proofs object fails the
            // cast.
            setModel((com.torronix.views.orderdetails.Proofs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.views.orderdetails.Proofs Model) {
        // Sets bit 0x1 under the lock, then notifies property 2 and schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a changed path in the same Proofs object needs another
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setModel during the bind gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPath = null;
        com.torronix.views.orderdetails.Proofs model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, a null path is passed on to setImageUrl.
                if (model != null) {
                    // read model.path
                    modelPath = model.getPath();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full refresh, not on every model change.
            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every setModel sets 0x1, so setImageUrl is called again even when the path has not
            // changed.
            com.torronix.utils.BindingAdapters.setImageUrl(this.mboundView1, modelPath, null);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback18;
    /**
     * There is only one source, so sourceId is ignored. A null model or a null onItemClick drops
     * the tap. Otherwise the handler gets the view, the adapter position and an empty string.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torronix.views.orderdetails.Proofs model = mModel;
        // model.onItemClick != null
        boolean modelOnItemClickJavaLangObjectNull = false;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
