/*
 * Pushes one Ratings model into a row's rating bar and three text views. setModel stores the
 * model, sets dirty bit 0x1, notifies property id 2 and requests a rebind. invalidateAll instead
 * sets bit 0x2. executeBindings reads and clears the flags under the lock on this. Whenever either
 * bit is present (mask 0x3), it reads the review date, rating, review text and user names from the
 * model and writes them into the views, hiding the review text when it is empty. Both fields,
 * mModel and mDirtyFlags, are shared between setModel and executeBindings.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MerchantRatingsItemLayoutBindingImpl extends MerchantRatingsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings gets no id-to-slot mapping and locates slots 1 to 4
        // through the views' binding tags instead.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MerchantRatingsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four data-bound views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MerchantRatingsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the tag slots: tvUserName is 1, rbCustomerRating 2, tvCommentDate 3 and
        // tvUserReview 4.
        super(bindingComponent, root, 0
            , (com.chaek.android.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four data-bound views carried tags for lookup. Once they are found, those tags are
        // cleared here.
        this.rbCustomerRating.setTag(null);
        this.tvCommentDate.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, a bit separate from setModel's 0x1. Both fall under executeBindings'
                // mask 0x3, so either one triggers a full refresh.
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
        // Routes variable id 2 to setModel, the same id setModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (2 == variableId) {
            setModel((com.torronix.models.Ratings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.models.Ratings Model) {
        // The model is stored before the dirty bit is set. This way a bind pass that sees the bit
        // also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORs instead of assigning, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setModel arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReviewDate = null;
        com.torronix.models.Ratings model = mModel;
        java.lang.String modelUserIdLastName = null;
        int modelUserReviewVISIBLEGONE = 0;
        double modelDriverRating = 0.0;
        java.lang.String modelUserIdFirstName = null;
        java.lang.String modelDriverReview = null;
        com.torronix.models.logindata.LoginData modelUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: null strings, rating 0.0, and a
                // visible review.
                if (model != null) {
                    // read model.reviewDate
                    modelReviewDate = model.reviewDate();
                    // read model.driverRating
                    modelDriverRating = model.getDriverRating();
                    // read model.userId
                    modelUserId = model.getUserId();
                    // read model.driverReview
                    modelDriverReview = model.getDriverReview();
                }


                // userId is read only when the model is present. When userId is null, both name
                // parts stay null.
                if (modelUserId != null) {
                    // read model.userId.lastName
                    modelUserIdLastName = modelUserId.getLastName();
                    // read model.userId.firstName
                    modelUserIdFirstName = modelUserId.getFirstName();
                }


                // read model.driverReview.equals("")
                boolean modelDriverReviewEmpty = false;
                // Only an exactly empty string counts as empty. A null review leaves the flag
                // false, so the view stays visible with null text.
                if (modelDriverReview != null) {
                    modelDriverReviewEmpty = modelDriverReview.equals("");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelDriverReviewEmpty) {
                            // Records the chosen branch in the local copy of the flags: 0x8 for an
                            // empty review, 0x4 otherwise.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (model.driverReview.equals("")) ? View.GONE : View.VISIBLE
                modelUserReviewVISIBLEGONE = ((modelDriverReviewEmpty) ? (8) : (0));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The rating is applied through the project's BindingAdapters.setRating, not directly
            // through a RatingBar method.
            com.torronix.utils.BindingAdapters.setRating(this.rbCustomerRating, modelDriverRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDate, modelReviewDate);
            // Joins the first and last name with one space. Java string concatenation turns a null
            // part into the text null, so firstName "Ann" with a null lastName gives "Ann null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, (((modelUserIdFirstName) + (" ")) + (modelUserIdLastName)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserReview, modelDriverReview);
            this.tvUserReview.setVisibility(modelUserReviewVISIBLEGONE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
