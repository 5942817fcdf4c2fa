/*
 * Binds one file row to a Content model: an image entry shows a picture loaded from its URL, while
 * an audio-note entry shows a play/pause button whose icon and Lottie animation follow the playing
 * flag. setModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the lock, recomputes the values when bit 1 or 2 is set,
 * and attaches the play/pause click listener only when bit 2 is set. Clicks go through
 * _internalCallbackOnClick to the model's OnItemClick handler, together with the Lottie view.
 */
package com.torronix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.torronix.R;
import com.torronix.generated.callback.OnClickListener;
import com.torronix.models.bookingmodel.Content;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;

public class ItemFilesBindingImpl extends ItemFilesBinding
    implements OnClickListener.Listener
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback4;
    // Bit 1: model changed, bit 2: full rebind (listeners included)
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView5;

    public ItemFilesBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // The 6 slots match indices 0 to 5 read below; sViewsWithIds is null because every view
        // needed here is tagged for binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemFilesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slots 2, 3 and 4 go to the base class's public fields; slots 0, 1 and 5 are kept in the
        // private fields below.
        super(bindingComponent, view, 0, (LottieAnimationView)bindings[3], (ImageView)bindings[2], (LinearLayout)bindings[4]);
        mDirtyFlags = -1L;
        ivLottie.setTag(null);
        ivPlayPause.setTag(null);
        llImage.setTag(null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout)bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (ImageView)bindings[5];
        mboundView5.setTag(null);
        setRootTag(view);
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the all-bits start value with 2 and requests the first pass, which both binds
        // the values and sets the listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        Content content = mModel;
        if (content != null)
        {
            RecyclerAdapter.OnItemClick onItemClick = content.getOnItemClick();
            if (onItemClick != null)
            {
                // ivLottie is passed as the third argument so the handler gets this row's
                // animation view. The model is read at click time, and a null model or a null
                // handler makes the click a no-op.
                onItemClick.onClick(view, content.getAdapterPosition(), ivLottie);
            }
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
        Content content = mModel;
        String url = null;
        boolean playing = false;
        int imageVisibility = 0;
        int audioVisibility = 0;
        Drawable playPauseDrawable = null;
        // With a null model every flag is false: llImage and the audio container become GONE, the
        // play icon is chosen, and playLottie receives false.
        if ((dirtyFlags & 3L) != 0L)
        {
            boolean image;
            boolean audioNotes;
            if (content != null)
            {
                url = content.getUrl();
                image = content.isImage();
                playing = content.isPlaying();
                audioNotes = content.isAudioNotes();
            } else
            {
                url = null;
                audioNotes = false;
                image = false;
                playing = false;
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                if (image)
                {
                    dirtyFlags |= 8L;
                } else
                {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                if (playing)
                {
                    dirtyFlags |= 32L;
                } else
                {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                if (audioNotes)
                {
                    dirtyFlags |= 128L;
                } else
                {
                    dirtyFlags |= 64L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example, image true with audioNotes false
            // shows llImage and hides mboundView1.
            imageVisibility = image ? 0 : 8;
            // The icon depends only on playing: ic_pause while playing, ic_play otherwise.
            playPauseDrawable = AppCompatResources.getDrawable(ivPlayPause.getContext(), playing ? R.drawable.ic_pause : R.drawable.ic_play);
            if (audioNotes)
            {
                audioVisibility = 0;
            } else
            {
                audioVisibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L)
        {
            BindingAdapters.playLottie(ivLottie, playing);
            ImageViewBindingAdapter.setImageDrawable(ivPlayPause, playPauseDrawable);
            llImage.setVisibility(imageVisibility);
            mboundView1.setVisibility(audioVisibility);
            // mboundView5 gets the model's URL with a null placeholder.
            BindingAdapters.setImageUrl(mboundView5, url, null);
        }
        // Only the play/pause button gets a listener from this binding. It is set on the first
        // pass and after invalidateAll, because only those set bit 2.
        if ((dirtyFlags & 2L) != 0L)
        {
            ivPlayPause.setOnClickListener(mCallback4);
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
            // Assigning 2 drops a pending bit 1; bit 2 passes the same 3 mask, so the values are
            // still updated.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only variable id 2 is handled, and its value is cast to Content; other ids return false.
        if (2 == variableId)
        {
            setModel((Content)variable);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void setModel(Content content)
    {
        mModel = content;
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
        // The local field count is 0, so there are no observable fields to change.
        return false;
    }

    static 
    {
        sViewsWithIds = null;
    }
}
