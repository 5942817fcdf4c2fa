/*
 * Exposes the single AppCompatEditText of the question_single_input layout so callers can read and
 * set its text. The inflate overloads create R.layout.question_single_input through
 * ViewDataBinding, and bind wraps an existing view of that layout. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for a single-input question: one text field.
 */
public abstract class QuestionSingleInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSingleInput;

  /**
   * The root is reached through getRoot() on the superclass; only the text field is stored here.
   */
  protected QuestionSingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSingleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSingleInput = etSingleInput;
  }

  @NonNull
  public static QuestionSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<QuestionSingleInputBinding>inflateInternal(inflater, R.layout.question_single_input, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<QuestionSingleInputBinding>inflateInternal(inflater, R.layout.question_single_input, null, false, component);
  }

  public static QuestionSingleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionSingleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes question_single_input was the layout inflated.
    return (QuestionSingleInputBinding)bind(component, view, R.layout.question_single_input);
  }
}
