/*
 * Holds the two views of the question_radio layout, the question TextView and the RecyclerView of
 * radio options, for callers to fill. The inflate overloads build R.layout.question_radio through
 * ViewDataBinding, while bind wraps a view already inflated from it. The variants without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding for a single-choice question: the question text and a list of radio options.
 */
public abstract class QuestionRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView tvQuestion;

  /**
   * rvRadio and tvQuestion come in already found by the subclass; nothing is looked up here.
   */
  protected QuestionRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRadio, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRadio = rvRadio;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static QuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; with attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<QuestionRadioBinding>inflateInternal(inflater, R.layout.question_radio, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<QuestionRadioBinding>inflateInternal(inflater, R.layout.question_radio, null, false, component);
  }

  public static QuestionRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from question_radio.
    return (QuestionRadioBinding)bind(component, view, R.layout.question_radio);
  }
}
