/*
 * Declares the typed entry points for the date or time question layout. The inflate overloads
 * create its view tree, and the bind overloads attach a binding to a view that already holds that
 * layout. Each shorter overload fills in the default binding component and forwards to a longer
 * one. Every path therefore ends in the library's inflateInternal or bind with
 * R.layout.question_date_time.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

/**
 * Binding for a date or time question of the dynamic questions list. It has no ids and no
 * variables.
 */
public abstract class QuestionDateTimeBinding extends ViewDataBinding {
  protected QuestionDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here sends callers through the same path as the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionDateTimeBinding>inflateInternal(inflater, R.layout.question_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters, so the
    // caller must add the root to a hierarchy itself.
    return ViewDataBinding.<QuestionDateTimeBinding>inflateInternal(inflater, R.layout.question_date_time, null, false, component);
  }

  public static QuestionDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // then narrowed to this type.
    return (QuestionDateTimeBinding)bind(component, view, R.layout.question_date_time);
  }
}
