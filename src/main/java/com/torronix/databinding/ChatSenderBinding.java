/*
 * Gives typed access to three views in the chat_sender layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.chat_sender, and the undeprecated overloads first
 * supply DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from
 * that layout. A concrete subclass finds the views and passes them to the protected constructor,
 * which stores them in the final fields.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class ChatSenderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvFirstMessageSend;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * The views arrive already found by the subclass, in the order constraintLayout,
   * tvFirstMessageSend, tvMessageTime. _localFieldCount goes straight to the superclass.
   */
  protected ChatSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView tvFirstMessageSend, TextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tvFirstMessageSend = tvFirstMessageSend;
    this.tvMessageTime = tvMessageTime;
  }

  @NonNull
  public static ChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ChatSenderBinding>inflateInternal(inflater, R.layout.chat_sender, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ChatSenderBinding>inflateInternal(inflater, R.layout.chat_sender, null, false, component);
  }

  public static ChatSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view under R.layout.chat_sender, and the cast narrows
    // the general result to this type.
    return (ChatSenderBinding)bind(component, view, R.layout.chat_sender);
  }
}
