/*
 * Binds one wallet transaction row. A TransactionData model, passed to setModel or setVariable, is
 * read in executeBindings and written into four text views: the amount with its symbol and colour,
 * the description, the status and the time. A click on the row root goes to the model's item-click
 * listener along with the row's adapter position. Bits in mDirtyFlags, always changed under
 * synchronized(this), record what changed through setModel or invalidateAll; the next
 * executeBindings pass reads and clears them.
 */
package com.torronix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronix.R;

public class RvWalletBindingImpl extends RvWalletBinding implements com.torronix.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id. Every view this binding touches carries an expression or a listener.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    /**
     * The count 5 sets the size of the array mapBindings fills. Index 0 is the root
     * ConstraintLayout and indices 1 to 4 are the text views, in the order the private constructor
     * casts them.
     */
    public RvWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup markers on the views are cleared once they have been found, and setRootTag
        // then ties the root view to this binding.
        this.mRootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvId.setTag(null);
        this.tvPaidByCredit.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new com.torronix.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener is attached and the texts are set
        // even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2, rather than OR-ing it in, replaces any pending bits. That is harmless
        // because both masks in executeBindings (0x3 and 0x2) include 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment any bit is set until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for model. Any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setModel((com.torronix.views.wallet.TransactionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torronix.views.wallet.TransactionData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set. The next pass therefore refreshes the texts (mask 0x3) but does not
            // attach the click listener again (mask 0x2).
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here can mark a bit or trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setModel that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmountToShow = null;
        boolean modelIsGreen = false;
        java.lang.String modelBookingTime = null;
        java.lang.String modelDesc = null;
        // mModel is read once, so every value in this pass comes from the same model even if
        // setModel replaces it while the pass runs.
        com.torronix.views.wallet.TransactionData model = mModel;
        int colorFromResourceTvAmountIsGreenRes920000FF5353 = 0;
        java.lang.String modelCurrentSymbol1 = null;
        java.lang.String modelCurrentSymbol = null;
        int modelStatusToShowTvPaidByCreditTvPaidByCreditVISIBLEGONE = 0;
        java.lang.String modelStatusToShowTvPaidByCredit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: the strings stay null and
                // isGreen stays false.
                if (model != null) {
                    // read model.amountToShow()
                    modelAmountToShow = model.amountToShow();
                    // read model.bookingTime()
                    modelBookingTime = model.bookingTime();
                    // read model.currentSymbol()
                    modelCurrentSymbol = model.currentSymbol();
                    // read model.getDesc()
                    modelDesc = model.getDesc();
                    // read model.statusToShow(tvPaidByCredit)
                    modelStatusToShowTvPaidByCredit = model.statusToShow(tvPaidByCredit);
                    // read model.isGreen()
                    modelIsGreen = model.isGreen();
                }
            // The amount colour follows isGreen: true picks R.color._739d02, and false, which
            // includes a null model, picks R.color._ff5353. Visibility becomes GONE only when
            // statusToShow equals the empty string; null or any non-empty text leaves
            // tvPaidByCredit VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsGreen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read getColor(tvAmount, isGreen ? R.color._739d02 : R.color._ff5353)
                colorFromResourceTvAmountIsGreenRes920000FF5353 = getColorFromResource(tvAmount, modelIsGreen ? R.color._739d02 : R.color._ff5353);
                // read (currentSymbol) + (" ")
                modelCurrentSymbol1 = (modelCurrentSymbol) + (" ");
            // read (statusToShow.equals("")) ? View.GONE : View.VISIBLE
            modelStatusToShowTvPaidByCreditTvPaidByCreditVISIBLEGONE = (modelStatusToShowTvPaidByCredit != null && (modelStatusToShowTvPaidByCredit).equals("")) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only invalidateAll sets 0x2. The root listener is therefore attached on the first bind
        // and after each full rebind, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRootLayout.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount text is the symbol, a space, then the amount. For example, symbol "€" and
            // amount "12.50" give "€ 12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, (modelCurrentSymbol1) + (modelAmountToShow));
            this.tvAmount.setTextColor(colorFromResourceTvAmountIsGreenRes920000FF5353);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, modelDesc);
            // The status text and its visibility are set together, so an empty status hides the
            // view instead of showing a blank line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidByCredit, modelStatusToShowTvPaidByCredit);
            this.tvPaidByCredit.setVisibility(modelStatusToShowTvPaidByCreditTvPaidByCreditVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelBookingTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.torronix.recycleradapter.RecyclerAdapter.OnItemClick modelOnItemClick = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // The model is read once, so the null check and the calls below act on the same object.
        com.torronix.views.wallet.TransactionData model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        // A click does nothing when there is no model, or when the model's getOnItemClick returns
        // null.
        if (modelJavaLangObjectNull) {




            modelOnItemClick = model.getOnItemClick();

            if (modelOnItemClick != null) {
                // sourceId is not checked because only callback id 1 exists. The listener gets the
                // clicked view, the row's adapter position and an empty string.
                modelOnItemClick.onClick(callbackView, model.getAdapterPosition(), "");
            }
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
