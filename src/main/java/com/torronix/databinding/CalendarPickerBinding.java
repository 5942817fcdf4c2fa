/*
 * Base binding for the calendar_picker layout. It exposes the cancel and submit buttons, the
 * CalendarView and the title, and declares no bindable variable. Each inflate or bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.calendar_picker, using
 * DataBindingUtil's default component when none is given.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronix.R;

public abstract class CalendarPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields are watched;
   * CalendarPickerBindingImpl passes 0.
   */
  protected CalendarPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btSubmit, CalendarView calendarView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.calendarView = calendarView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot true needs a non-null root; the root also supplies
    // the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarPickerBinding>inflateInternal(inflater, R.layout.calendar_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller is responsible for adding the returned root
    // to a view hierarchy.
    return ViewDataBinding.<CalendarPickerBinding>inflateInternal(inflater, R.layout.calendar_picker, null, false, component);
  }

  public static CalendarPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from calendar_picker instead of inflating a new one.
    return (CalendarPickerBinding)bind(component, view, R.layout.calendar_picker);
  }
}
