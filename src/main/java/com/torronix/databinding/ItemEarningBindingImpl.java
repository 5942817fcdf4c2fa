/*
 * Binds one earnings row to an EarningsData model. The constructor maps the inflated view tree
 * into fields and schedules a first pass, and setModel marks the model bit and requests a rebind.
 * executeBindings then pushes the user name and image, order title, payment status,
 * currency-formatted amounts and VISIBLE/GONE states into the views. mDirtyFlags is the state
 * these calls share; it is read and cleared under the object's lock, so a setModel that races with
 * a binding pass still leaves a bit set for the next pass. A click on the root view goes through
 * _internalCallbackOnClick to the model's own OnItemClick handler.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.generated.callback.OnClickListener;
import com.torronix.models.EarningsData;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;
import com.torronix.utils.StringUtilitiesKt;

public class ItemEarningBindingImpl extends ItemEarningBinding
    implements OnClickListener.Listener
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ids that carry no binding expressions, llTags and llAmounts, to slots 12 and 13
     * of the array that mapBindings fills; it is filled by the static block at the end of the
     * class.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView10;
    private final AppCompatTextView mboundView11;
    private final AppCompatTextView mboundView8;
    private final AppCompatTextView mboundView9;
    private final View.OnClickListener mCallback27;
    // Bit 1: model changed, bit 2: full rebind (listeners included)
    private long mDirtyFlags;

    public ItemEarningBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // 14 is the size of the bindings array: slots 0 to 11 are views tagged for binding and
        // slots 12 and 13 come from sViewsWithIds, matching the highest index the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ItemEarningBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Each index here must match the view that mapBindings placed in that slot, or the cast
        // fails at inflation.
        super(bindingComponent, view, 0, (ShapeableImageView)bindings[2], (LinearLayout)bindings[13], (LinearLayout)bindings[12], (TextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        // All bits are set as a start value; invalidateAll at the end of the constructor replaces
        // this with 2, so the first pass also attaches the click listener.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view.
        ivUser.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (AppCompatTextView)bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AppCompatTextView)bindings[11];
        mboundView11.setTag(null);
        mboundView8 = (AppCompatTextView)bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (AppCompatTextView)bindings[9];
        mboundView9.setTag(null);
        tvCost.setTag(null);
        tvDriverReviews.setTag(null);
        tvOrder.setTag(null);
        tvReceived.setTag(null);
        tvUserID.setTag(null);
        tvUserName.setTag(null);
        setRootTag(view);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this layout has only one
        // click source, so that id is not checked there.
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        // The model is read at click time, so a row rebound to another model reports that model's
        // adapter position. A null model or a null handler makes the click a no-op, and the empty
        // string fills the handler's third argument.
        EarningsData earningsData = mModel;
        if (earningsData != null)
        {
            RecyclerAdapter.OnItemClick onItemClick = earningsData.getOnItemClick();
            if (onItemClick != null)
            {
                onItemClick.onClick(view, earningsData.getAdapterPosition(), "");
            }
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Snapshot and clear happen inside the lock: a setModel that arrives after this point
            // sets bit 1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EarningsData earningsData = mModel;
        String userImage = null;
        String driverReviews = null;
        String orderTitle = null;
        String paymentStatusName = null;
        String userName = null;
        String companyAmountText = null;
        String driverAmountText = null;
        String totalAmountText = null;
        int driverVisibility = 0;
        int companyVisibility = 0;
        int reviewsVisibility = 0;
        // 3 masks bits 1 and 2, so either a model change or a full rebind recomputes every value.
        // With a null model all three booleans stay false, and every visibility below becomes 8.
        if ((dirtyFlags & 3L) != 0L)
        {
            boolean showDriverCommission;
            String companyAmount;
            boolean showCompanyCommission;
            String driverAmount;
            Double totalAmount;
            boolean reviewed;
            if (earningsData != null)
            {
                showDriverCommission = earningsData.showDriverCommission();
                companyAmount = earningsData.companyAmountIs();
                showCompanyCommission = earningsData.showCompanyCommission();
                driverAmount = earningsData.driverAmount();
                userImage = earningsData.fetchUserImage();
                driverReviews = earningsData.driverReviewsAre();
                orderTitle = earningsData.getOrderTitle();
                paymentStatusName = earningsData.getPaymentStatusName();
                userName = earningsData.fetchUserName();
                totalAmount = earningsData.getTotalAmount();
                reviewed = earningsData.isReviewed();
            } else
            {
                reviewed = false;
                showCompanyCommission = false;
                companyAmount = null;
                driverAmount = null;
                totalAmount = null;
                showDriverCommission = false;
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                if (showDriverCommission)
                {
                    dirtyFlags |= 32L;
                } else
                {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                if (showCompanyCommission)
                {
                    dirtyFlags |= 8L;
                } else
                {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                if (reviewed)
                {
                    dirtyFlags |= 128L;
                } else
                {
                    dirtyFlags |= 64L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example, showDriverCommission false gives
            // 8, which hides both the driver amount and mboundView8.
            if (showDriverCommission)
            {
                driverVisibility = 0;
            } else
            {
                driverVisibility = 8;
            }
            // The amounts go through getCurrency even when the model is null, so in that case the
            // helper receives null.
            companyAmountText = StringUtilitiesKt.getCurrency(companyAmount);
            if (showCompanyCommission)
            {
                companyVisibility = 0;
            } else
            {
                companyVisibility = 8;
            }
            driverAmountText = StringUtilitiesKt.getCurrency(driverAmount);
            // totalAmount is passed as a Double, while the two amounts above are Strings.
            totalAmountText = StringUtilitiesKt.getCurrency(totalAmount);
            if (reviewed)
            {
                reviewsVisibility = 0;
            } else
            {
                reviewsVisibility = 8;
            }
        }
        // Example: a setModel after the first pass leaves mDirtyFlags at 1. Because 1 & 3 is
        // nonzero, all of these views refresh; because 1 & 2 is zero, the listener below is not
        // set again.
        if ((dirtyFlags & 3L) != 0L)
        {
            // The placeholder drawable is resolved from the image view's context on every pass and
            // is handed to setImageUrl together with the model's image URL.
            BindingAdapters.setImageUrl(ivUser, userImage, AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.placeholder_image_profile));
            TextViewBindingAdapter.setText(mboundView10, driverAmountText);
            mboundView10.setVisibility(driverVisibility);
            TextViewBindingAdapter.setText(mboundView11, companyAmountText);
            mboundView11.setVisibility(companyVisibility);
            // mboundView8 and mboundView9 reuse the visibility values of mboundView10 and
            // mboundView11, so each of these views hides together with its amount.
            mboundView8.setVisibility(driverVisibility);
            mboundView9.setVisibility(companyVisibility);
            // tvCost shows the same driver amount text as mboundView10, and tvUserID below
            // receives the formatted total amount.
            TextViewBindingAdapter.setText(tvCost, driverAmountText);
            TextViewBindingAdapter.setText(tvDriverReviews, driverReviews);
            tvDriverReviews.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(tvOrder, orderTitle);
            TextViewBindingAdapter.setText(tvReceived, paymentStatusName);
            TextViewBindingAdapter.setText(tvUserID, totalAmountText);
            TextViewBindingAdapter.setText(tvUserName, userName);
        }
        // Only invalidateAll sets bit 2, so the root click listener is attached on the first pass
        // and after a full invalidation, but not on plain model changes.
        if ((dirtyFlags & 2L) != 0L)
        {
            mboundView0.setOnClickListener(mCallback27);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Any set bit, including the constructor's initial value, means a binding pass is still
        // owed.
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
            // This assigns rather than ORs, so a pending bit 1 is replaced; bit 2 already forces
            // the same view updates through the 3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only variable id 2 is handled, and its value is cast to EarningsData; other ids return
        // false.
        if (2 == variableId)
        {
            setModel((EarningsData)variable);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void setModel(EarningsData earningsData)
    {
        // The field is written before the lock is taken; the OR keeps any full-rebind bit that is
        // already pending.
        mModel = earningsData;
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        // Notifies observers of the same id 2 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is no field change to react to.
        return false;
    }

    static 
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.llTags, 12);
        sViewsWithIds.put(R.id.llAmounts, 13);
    }
}
