/*
 * Abstract binding type for the wallet layout. It exposes the payout and top-up buttons, the back
 * and image views, the scroll view, the transaction RecyclerView and three text views, plus the
 * bound WalletVM. The static inflate and bind factories resolve to ViewDataBinding with the wallet
 * layout id, so callers get a WalletBinding without naming the concrete class. The subclass
 * decides which of these views are bound to the model and how.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.views.wallet.WalletVM;

public abstract class WalletBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTopUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWallet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreditAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWallet;
    @Bindable
    protected WalletVM mViewModel;

    /**
     * Receives views already pulled from the inflated tree by the subclass. _localFieldCount
     * reserves that many observable slots in the base class for watching model fields.
     */
    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnPayout
        , androidx.appcompat.widget.AppCompatButton btnTopUp
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.core.widget.NestedScrollView nsvScroll
        , androidx.recyclerview.widget.RecyclerView rvWallet
        , androidx.appcompat.widget.AppCompatTextView tvAmount
        , androidx.appcompat.widget.AppCompatTextView tvCreditAmount
        , androidx.appcompat.widget.AppCompatTextView tvWallet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayout = btnPayout;
        this.btnTopUp = btnTopUp;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.nsvScroll = nsvScroll;
        this.rvWallet = rvWallet;
        this.tvAmount = tvAmount;
        this.tvCreditAmount = tvCreditAmount;
        this.tvWallet = tvWallet;
    }
    public abstract void setViewModel(@Nullable WalletVM viewModel);

    @Nullable
    public WalletVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only provides
        // layout parameters. The cast narrows the result chosen by the layout id.
        return (WalletBinding)ViewDataBinding.<WalletBinding>inflateInternal(inflater, com.torronix.R.layout.wallet, root, attachToRoot, component);
    }
    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return (WalletBinding)ViewDataBinding.<WalletBinding>inflateInternal(inflater, com.torronix.R.layout.wallet, null, false, component);
    }
    public static WalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, identifying it by the wallet layout id.
        return (WalletBinding)bind(component, view, com.torronix.R.layout.wallet);
    }
}
