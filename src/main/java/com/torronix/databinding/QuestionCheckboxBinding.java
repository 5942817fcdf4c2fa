/*
 * Holds typed references to the question checkbox layout's text view and its RecyclerView. Static
 * factories inflate that layout or attach to an already inflated root. The plain overloads add the
 * process-wide default binding component and call the deprecated ones, which hand the
 * question_checkbox id to the data binding library. No variables are declared, so callers fill the
 * text and the list through the views.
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

public abstract class QuestionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheckBox;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Expects the RecyclerView before the TextView. Their types differ, so a swap would not compile.
   */
  protected QuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCheckBox, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckBox = rvCheckBox;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static QuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The question_checkbox id selects both the layout to inflate and the binding to build.
    return ViewDataBinding.<QuestionCheckboxBinding>inflateInternal(inflater, R.layout.question_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for example when an adapter attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave adding the root to a hierarchy to the caller.
    return ViewDataBinding.<QuestionCheckboxBinding>inflateInternal(inflater, R.layout.question_checkbox, null, false, component);
  }

  public static QuestionCheckboxBinding bind(@NonNull View view) {
    // Attaches to an existing root view inflated from question_checkbox, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for the question_checkbox id.
    return (QuestionCheckboxBinding)bind(component, view, R.layout.question_checkbox);
  }
}
