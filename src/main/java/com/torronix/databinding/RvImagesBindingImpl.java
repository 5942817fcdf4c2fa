/*
 * Feeds one DummyModel to a single image view. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then passes the model's string as the image URL to
 * BindingAdapters.setImageUrl. Taps go through mCallback1 to _internalCallbackOnClick, which reads
 * whatever model is bound at that moment and hands the view and adapter position to the model's
 * OnItemClick. Dirty flags are read and written under synchronized(this).
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.recycleradapter.DummyModel;
import com.torronix.recycleradapter.RecyclerAdapter;

/**
 * Binds a DummyModel to one image of a booking's image strip. The model's string is the image URL,
 * and a tap goes to the adapter's item click with the row's position.
 */
public class RvImagesBindingImpl extends RvImagesBinding implements com.torronix.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RvImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has just one bound view, the root image at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torronix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers both the URL bind and the listener attach, while 0x1 from
                // setModel only reloads the URL.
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
            // Copied and cleared in one locked step so a model set during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DummyModel model = mModel;
        java.lang.String modelString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the URL null.
                if (model != null) {
                    // read model.string
                    modelString = model.getString();
                }
        }
        // The listener reads mModel when the view is tapped, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No placeholder is passed, so setImageUrl gets null for that drawable.
            com.torronix.utils.BindingAdapters.setImageUrl(this.mboundView0, modelString, (android.graphics.drawable.Drawable) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        DummyModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is ignored since this layout has only one listener; with no model or no
        // OnItemClick the tap does nothing, otherwise the tapped view, the model's adapter
        // position and an empty string are passed on.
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
