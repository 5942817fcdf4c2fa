/*
 * Adapts a view click into a call on Listener and passes along the source id fixed at
 * construction, so one listener can tell several click sources apart.
 */
package com.torronix.generated.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(@Nullable android.view.View view) {
        // view may be null and is forwarded unchanged.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
