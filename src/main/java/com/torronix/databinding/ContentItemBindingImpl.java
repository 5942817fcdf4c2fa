/*
 * Concrete content_item binding that keeps one Content model in step with a title, a description
 * and two RecyclerViews. setModel stores the model and sets a dirty bit, requestRebind schedules
 * executeBindings, and executeBindings reads the title, the description text and both adapters
 * from the model and pushes them to the views. The description's click listener is attached only
 * on a full refresh, and each tap goes through _internalCallbackOnClick, which reads the model
 * current at tap time. Dirty bits are read and cleared under the instance lock, so a change made
 * during a bind sets a fresh bit and is picked up by the next pass.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.generated.callback.OnClickListener;
import com.torronix.models.bookingmodel.Content;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;

/**
 * Binds one Content row: the title, the description (a tap goes to model.onItemClick with the
 * row's position), and the content's checklist and files adapters.
 */
public class ContentItemBindingImpl extends ContentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds every view by its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the title, 2 the description, 3 the checklist
        // list and 4 the files list, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is mapped, so the markers used by mapBindings
        // are not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContentDesc.setTag(null);
        // Stores this binding on the root view, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind; that bit is
        // what attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but executeBindings tests the mask 0x3 for the
                // model reads, so a full refresh also rebinds the model's values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModel or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the model variable in BR; RecyclerAdapter sets it for every row.
        if (2 == variableId) {
            setModel((Content) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Content Model) {
        // The field is written before the bit is set, so the scheduled bind reads this model or a
        // later one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that model changed; requestRebind only schedules
        // executeBindings, so several setModel calls before the next pass bind once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change triggers a rebind; new
        // values must arrive through setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setModel arriving while the views below are
            // updated sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four values come from the same model even if setModel runs
        // meanwhile.
        Content model = mModel;
        String modelTitle = null;
        String modelDescriptionToShow = null;
        RecyclerAdapter<Content> modelAdapterCheckList = null;
        RecyclerAdapter<Content> modelAdapterFiles = null;

        // Example: the first bind after construction and setModel sees 0x3, so this block and the
        // listener block both run; a later setModel gives 0x1, which rebinds the values but leaves
        // the attached listener as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null and are pushed to the views as null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.descriptionToShow()
                    modelDescriptionToShow = model.descriptionToShow();
                    // read model.adapterCheckList
                    modelAdapterCheckList = model.getAdapterCheckList();
                    // read model.adapterFiles
                    modelAdapterFiles = model.getAdapterFiles();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            BindingAdapters.setRecyclerAdapter(this.mboundView3, modelAdapterCheckList);
            BindingAdapters.setRecyclerAdapter(this.mboundView4, modelAdapterFiles);
            TextViewBindingAdapter.setText(this.tvContentDesc, modelDescriptionToShow);
        }
        // The listener never changes, so it is attached only on a full refresh, not on every model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvContentDesc.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        Content model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onItemClick != null
        boolean modelOnItemClickJavaLangObjectNull = false;

        // A tap before any model is set, or on a model whose onItemClick is null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // model.onItemClick
            RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
            modelOnItemClickJavaLangObjectNull = (modelOnItemClick) != (null);
            if (modelOnItemClickJavaLangObjectNull) {
                // model.adapterPosition
                int modelAdapterPosition = model.getAdapterPosition();
                modelOnItemClick.onClick(callbackArg_0, modelAdapterPosition, "");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
