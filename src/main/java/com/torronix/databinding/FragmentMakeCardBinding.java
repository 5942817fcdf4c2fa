package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torronix.R;

/**
 * View binding for fragment_make_card whose only reference is its root FrameLayout. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then wrap it
 * with bind. bind throws NullPointerException for a null view and ClassCastException for a root
 * that is not a FrameLayout.
 */
public final class FragmentMakeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMakeCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters, while attaching is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_make_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMakeCardBinding((FrameLayout) rootView);
  }
}
