/*
 * Declares the chat screen's view references and its ChatVM slot, and the ways to create a binding
 * for R.layout.chat. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and each bind overload ends in the inherited bind with the same id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses store the view model through
 * setViewModel, which this class leaves abstract, and getViewModel reads it back.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.R;
import com.torronix.views.chat.ChatVM;

/**
 * Binding for the chat layout, bound to a ChatVM: its chat adapter fills the list, the input edits
 * its message, and the back and send icons call its onClick.
 */
public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AppCompatTextView tvJobIs;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Null until a view model is set, so getViewModel may return null.
   */
  @Bindable
  protected ChatVM mViewModel;

  /**
   * The chat subclass passes 1 for _localFieldCount, the one observable it tracks; the views are
   * stored as given.
   */
  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ShapeableImageView ivProfile, AppCompatImageView ivSend,
      RecyclerView rvChat, AppCompatTextView tvJobIs, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.ivSend = ivSend;
    this.rvChat = rvChat;
    this.tvJobIs = tvJobIs;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable ChatVM viewModel);

  @Nullable
  public ChatVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.chat, null, false, component);
  }

  /**
   * view must be the root of the chat layout, since the bind names R.layout.chat.
   */
  public static ChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBinding)bind(component, view, R.layout.chat);
  }
}
