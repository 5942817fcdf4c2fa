/*
 * Holds the two text views of the chat_receiver layout and the factory methods that create a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.chat_receiver, and each bind overload ends in the inherited bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for the chat_receiver layout: the text and time of an incoming message.
 * It has no bindable variables.
 */
public abstract class ChatReceiverBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstMessageSend;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * The views are stored as passed; the receiver subclass gives 0 for _localFieldCount, since it
   * watches no observable.
   */
  protected ChatReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstMessageSend, TextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstMessageSend = tvFirstMessageSend;
    this.tvMessageTime = tvMessageTime;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatReceiverBinding>inflateInternal(inflater, R.layout.chat_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static ChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatReceiverBinding>inflateInternal(inflater, R.layout.chat_receiver, null, false, component);
  }

  /**
   * view must be the root of the chat_receiver layout.
   */
  public static ChatReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatReceiverBinding)bind(component, view, R.layout.chat_receiver);
  }
}
