/*
 * Fills a plan card from a SubscriptionModel and sends taps on its buy button back to the model's
 * item-click handler. setModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * writes the name, the price text, the description and the button label when either bit is set,
 * but attaches the click callback only when 0x2 is set. A tap reaches _internalCallbackOnClick
 * through the callback object built with this binding and source id 1.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.views.subscription.SubscriptionModel;

/**
 * Binds a SubscriptionModel to one plan card: name, price with its billing period, description, and
 * a buy button labelled buy now or purchased. A tap on the button goes to the adapter's item click
 * with the card's position.
 */
public class SubscriptionCardBindingImpl extends SubscriptionCardBinding implements com.torronix.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SubscriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the card at 0, the name at 1, the price at 2, the description at 3
        // and the buy button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torronix.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call, so it already exists when the first pass,
        // flagged 0x2, attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x2, so it is the only path that re-attaches the button
                // listener; setModel's 0x1 refreshes just the text.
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
        // Any id other than the model's returns false.
        boolean variableSet = true;
        // 2 is BR.model
        if (2 == variableId) {
            setModel((SubscriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SubscriptionModel Model) {
        // Only bit 0x1 is set, which refreshes the four texts and leaves the attached listener as
        // it is.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to handle here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock lets a setModel made during the bind
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPriceData = null;
        java.lang.String modelDescription = null;
        java.lang.String modelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null and the texts are cleared, the
                // button label included.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.getPriceData()
                    modelPriceData = model.getPriceData();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.getLabel()
                    modelLabel = model.getLabel();
                }
        }
        // The listener reads mModel when the view is tapped, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPriceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescription);
            // The buy button's own text is the model's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        SubscriptionModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Runs on each tap of the buy button. sourceId is not checked because the card has a
        // single callback, and a tap before any model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            RecyclerAdapter.OnItemClick modelOnItemClick = model.getOnItemClick();
            // A model without an item-click handler makes the tap do nothing.
            if ((modelOnItemClick) != (null)) {

                // Passes the tapped button, the position held by the model, and an empty string as
                // the third argument.
                modelOnItemClick.onClick(callbackArg_0, model.getAdapterPosition(), "");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
