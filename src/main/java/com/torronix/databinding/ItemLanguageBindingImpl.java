/*
 * Binds one language row to a Language model: executeBindings sets the flag drawable, the radio
 * button's checked state and its text, and attaches two click listeners. The whole row and the
 * radio button report to the same OnItemClick handler on the model, so tapping either one produces
 * the same call. mDirtyFlags works as in the other row bindings here: setModel sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes a snapshot and clears it under the lock.
 */
package com.torronix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.generated.callback.OnClickListener;
import com.torronix.models.Language;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;

public class ItemLanguageBindingImpl extends ItemLanguageBinding
    implements OnClickListener.Listener
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    // Bit 1: model changed, bit 2: full rebind (listeners included)
    private long mDirtyFlags;

    public ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // There are 3 slots: 0 is the root, 1 is the flag and 2 is the radio button, so no extra
        // ids are needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (AppCompatImageView)bindings[1], (RadioButton)bindings[2]);
        mDirtyFlags = -1L;
        ivFlag.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        rvRadio.setTag(null);
        setRootTag(view);
        mCallback23 = new OnClickListener(this, 1);
        // Source ids 1 and 2 identify the row and the radio button when _internalCallbackOnClick
        // is called.
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        // Both cases read the model at click time and make the same call, so either source calls
        // the handler with the adapter position and an empty string. Unknown ids fall to default
        // and do nothing.
        switch (sourceId)
        {
        case 1:
            {
                Language rowLanguage = mModel;
                if (rowLanguage != null)
                {
                    RecyclerAdapter.OnItemClick onItemClick = rowLanguage.getOnItemClick();
                    if (onItemClick != null)
                    {
                        onItemClick.onClick(view, rowLanguage.getAdapterPosition(), "");
                    }
                }
                break;
            }
        case 2:
            {
                Language radioLanguage = mModel;
                if (radioLanguage != null)
                {
                    RecyclerAdapter.OnItemClick onItemClick = radioLanguage.getOnItemClick();
                    if (onItemClick != null)
                    {
                        onItemClick.onClick(view, radioLanguage.getAdapterPosition(), "");
                    }
                }
                break;
            }
        default:
            break;
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Language language = mModel;
        String languageName;
        Drawable flag;
        boolean checked;
        // Values are read from the model only when bit 1 or 2 is set and the model is non-null.
        // Otherwise they fall back to null and false, so binding a null model unchecks the radio
        // button and clears its text.
        if ((dirtyFlags & 3L) != 0L && language != null)
        {
            languageName = language.getLanguage();
            flag = language.getFlagUrl();
            checked = language.isChecked();
        } else
        {
            languageName = null;
            flag = null;
            checked = false;
        }
        if ((dirtyFlags & 3L) != 0L)
        {
            // The URL argument is null and the model's drawable is passed as the third argument,
            // so the flag image comes from that drawable.
            BindingAdapters.setImageUrl(ivFlag, null, flag);
            CompoundButtonBindingAdapter.setChecked(rvRadio, checked);
            TextViewBindingAdapter.setText(rvRadio, languageName);
        }
        // Listeners are set only on passes with bit 2 set, which means the first pass and each
        // pass after invalidateAll.
        if ((dirtyFlags & 2L) != 0L)
        {
            mboundView0.setOnClickListener(mCallback23);
            rvRadio.setOnClickListener(mCallback24);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning 2 replaces a pending bit 1, but bit 2 still triggers the value updates
            // through the 3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only variable id 2 is handled, and its value is cast to Language; other ids return
        // false.
        if (2 == variableId)
        {
            setModel((Language)variable);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void setModel(Language language)
    {
        mModel = language;
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The local field count is 0, so no observable fields are tracked.
        return false;
    }

    static 
    {
        sViewsWithIds = null;
    }
}
