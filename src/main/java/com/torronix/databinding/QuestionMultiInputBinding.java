/*
 * Gives typed handles to the two views of the question_multi_input layout: the question TextView
 * and the RecyclerView for its inputs. Every static inflate and bind overload ends in
 * ViewDataBinding. It either inflates R.layout.question_multi_input or wraps a view already
 * inflated from it, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The constructor only stores views that a concrete subclass has already looked up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torronix.R;

/**
 * Binding for a multi-input question: the question text and a list of its inputs.
 */
public abstract class QuestionMultiInputBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMultiInput;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The local field count is how many observable fields the subclass watches; the views arrive
   * already resolved.
   */
  protected QuestionMultiInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMultiInput, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMultiInput = rvMultiInput;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static QuestionMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root still supplies its
    // layout parameters.
    return ViewDataBinding.<QuestionMultiInputBinding>inflateInternal(inflater, R.layout.question_multi_input, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot give a detached view with no parent layout parameters.
    return ViewDataBinding.<QuestionMultiInputBinding>inflateInternal(inflater, R.layout.question_multi_input, null, false, component);
  }

  public static QuestionMultiInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionMultiInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from question_multi_input, since the result is cast to this type.
    return (QuestionMultiInputBinding)bind(component, view, R.layout.question_multi_input);
  }
}
