/*
 * Exposes the drop-down question's TextView and Spinner as public final fields, set once by the
 * constructor from views a subclass finds. It also offers static inflate and bind factories for
 * R.layout.question_dropdown. Each short overload adds the default binding component and forwards
 * to a longer one. The longer overloads call the library's inflateInternal or bind, so every path
 * yields a binding of this type.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for a drop-down question: the question text and a spinner of its options.
 */
public abstract class QuestionDropdownBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spSpinner;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Subclasses pass the spinner before the text view. The fields are final, so they refer to the
   * same views for the binding's whole life.
   */
  protected QuestionDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spSpinner, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spSpinner = spSpinner;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static QuestionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root, which must then be non-null; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionDropdownBinding>inflateInternal(inflater, R.layout.question_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionDropdownBinding>inflateInternal(inflater, R.layout.question_dropdown, null, false, component);
  }

  public static QuestionDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, and the result is
    // narrowed to this type.
    return (QuestionDropdownBinding)bind(component, view, R.layout.question_dropdown);
  }
}
