/*
 * Fills one stop row from a Pickup and wires its click handling. Delivery-proof and e-sign icons
 * are shown only when those are added. ivDottedLine is hidden at the last position and
 * ivDottedLine2 at position 0. The row also gets a pickup or stop icon, the HTML address, and a
 * heading taken from pickup_from, dropOff or stop. setModel and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind; executeBindings snapshots and clears
 * them, computes every value, then writes the views. Clicks on the two images reach
 * _internalCallbackOnClick through OnClickListener callbacks, which read the current model at
 * click time.
 */
package com.torronix.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.R;
import com.torronix.models.bookingmodel.Pickup;
import com.torronix.recycleradapter.RecyclerAdapter;

/**
 * Implements the callback Listener so each click listener can report back to this binding with its
 * own source id.
 */
public class StopItemBindingImpl extends StopItemBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llESign is looked up by id into slot 8, while the other views are read by their binding
        // tags into slots 1 to 7.
        sViewsWithIds.put(R.id.llESign, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public StopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nine-slot array: slot 0 is the root ConstraintLayout, slots 1 to 7
        // are the tagged views and slot 8 is llESign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, for example slot 5 to
        // ivDeliveryProof and slot 1 to ivIcon; a mismatch would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view; llESign is skipped because it
        // was found by id.
        this.ivDeliveryProof.setTag(null);
        this.ivDottedLine.setTag(null);
        this.ivDottedLine2.setTag(null);
        this.ivESign.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPickupFrom.setTag(null);
        setRootTag(root);
        // Listener id 1 serves ivESign and id 2 serves ivDeliveryProof, as wired in
        // executeBindings; both call back into _internalCallbackOnClick with that id.
        mCallback21 = new com.torronix.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.torronix.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are created so the full rebind it requests has both listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 checks treat like a model change and which alone
                // re-attaches the click listeners.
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
        // Only id 2 is routed to setModel, and other ids return false; a value that is not a
        // Pickup throws ClassCastException on the cast.
        if (2 == variableId) {
            setModel((Pickup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Pickup Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 recomputes every model value but does not re-attach listeners, which need no
            // refresh because they read mModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change arrives here and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setModel during this pass sets new bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsDeliveryProofAdded = false;
        boolean modelIsPickup = false;
        boolean modelIsESignAdded = false;
        Spanned modelHtmlAddress = null;
        boolean modelIsLastPosition = false;
        int modelAdapterPosition = 0;
        boolean modelAdapterPositionIsZero = false;
        // Read once into a local so the whole pass works on one model even if setModel runs
        // meanwhile.
        Pickup model = mModel;
        int deliveryProofVisibility = 0;
        int eSignVisibility = 0;
        int dottedLineVisibility = 0;
        int dottedLine2Visibility = 0;
        Drawable iconDrawable = null;
        String stopLabel = null;
        String pickupFromText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every flag false and the position 0. The row then shows no
                // proof or e-sign icon, the ic_group_loc icon, ivDottedLine visible, ivDottedLine2
                // hidden and the heading from R.string.stop.
                if (model != null) {
                    // read model.isDeliveryProofAdded
                    modelIsDeliveryProofAdded = model.isDeliveryProofAdded();
                    // read model.isESignAdded
                    modelIsESignAdded = model.isESignAdded();
                    // read model.htmlAddress
                    modelHtmlAddress = model.getHtmlAddress();
                    // read model.adapterPosition
                    modelAdapterPosition = model.getAdapterPosition();
                    // read model.isPickup
                    modelIsPickup = model.isPickup();
                    // read model.isLastPosition
                    modelIsLastPosition = model.isLastPosition();
                }
            // Bits from 0x4 upward are set only in this local copy to record which branch each
            // condition took; of these, only 0x100 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDeliveryProofAdded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsESignAdded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x100 marks a non-pickup stop, the only case whose heading uses stopLabel; 0x200
            // marks a pickup.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsPickup) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Only non-pickup stops reach this branch; 0x800 or 0x400 records whether the stop is
            // the last one.
            if((dirtyFlags & 0x100L) != 0) {
                if(modelIsLastPosition) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLastPosition) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read model.isDeliveryProofAdded() ? View.VISIBLE : View.GONE
                deliveryProofVisibility = ((modelIsDeliveryProofAdded) ? (View.VISIBLE) : (View.GONE));
                // read model.isESignAdded() ? View.VISIBLE : View.GONE
                eSignVisibility = ((modelIsESignAdded) ? (View.VISIBLE) : (View.GONE));
                // read model.adapterPosition == 0
                modelAdapterPositionIsZero = (modelAdapterPosition) == (0);
                // read model.isPickup() ? R.drawable.ic_pickup : R.drawable.ic_group_loc
                iconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), ((modelIsPickup) ? (R.drawable.ic_pickup) : (R.drawable.ic_group_loc)));
                // read model.isLastPosition() ? View.GONE : View.VISIBLE
                dottedLineVisibility = ((modelIsLastPosition) ? (View.GONE) : (View.VISIBLE));
            // For example, adapterPosition 0 sets bit 0x8 and makes ivDottedLine2 GONE, while
            // position 3 sets bit 0x4 and keeps it VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAdapterPositionIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.adapterPosition == 0 ? View.GONE : View.VISIBLE
                dottedLine2Visibility = ((modelAdapterPositionIsZero) ? (View.GONE) : (View.VISIBLE));
        }

        // Skipped for pickups, whose heading ignores stopLabel. For a non-pickup, isLastPosition
        // true picks R.string.dropOff and false picks R.string.stop.
        if ((dirtyFlags & 0x100L) != 0) {

                // read model.isLastPosition() ? R.string.dropOff : R.string.stop
                stopLabel = tvPickupFrom.getResources().getString(((modelIsLastPosition) ? (R.string.dropOff) : (R.string.stop)));
        }

        // For a pickup, stopLabel stays null and the heading comes from R.string.pickup_from
        // instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.isPickup() ? R.string.pickup_from : stop label
                pickupFromText = ((modelIsPickup) ? (tvPickupFrom.getResources().getString(R.string.pickup_from)) : (stopLabel));
        }
        // All views are written together for both the model bit and the full-rebind bit; tvAddress
        // receives the Spanned, so its formatting spans are kept.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDeliveryProof.setVisibility(deliveryProofVisibility);
            this.ivDottedLine.setVisibility(dottedLineVisibility);
            this.ivDottedLine2.setVisibility(dottedLine2Visibility);
            this.ivESign.setVisibility(eSignVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            TextViewBindingAdapter.setText(this.tvAddress, modelHtmlAddress);
            TextViewBindingAdapter.setText(this.tvPickupFrom, pickupFromText);
        }
        // Listeners are attached only on a full rebind (bit 0x2, set by invalidateAll); setModel
        // alone leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDeliveryProof.setOnClickListener(mCallback22);
            this.ivESign.setOnClickListener(mCallback21);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view, the model's adapter position and an empty string, so
        // the clicked view is the only argument that differs between them.
        switch(sourceId) {
            case 1: {
                // Reads mModel at click time, so the most recently set model is used; a null model
                // or a null onItemClick makes the click do nothing.
                Pickup model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
            case 2: {
                Pickup model = mModel;
                if (model != null) {
                    RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
                    if (modelOnItemClick != null) {
                        modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
                    }
                }
                break;
            }
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind; higher bits track branches taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
