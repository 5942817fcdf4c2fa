/*
 * Wraps the main push overlay layout, whose root is a CardView with no named children looked up.
 * Both inflate overloads end in bind, which only checks the view for null and casts it.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torronix.R;

public final class PushOverlayMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView llAcceptRide;

  private PushOverlayMainBinding(@NonNull CardView rootView, @NonNull CardView llAcceptRide) {
    this.rootView = rootView;
    this.llAcceptRide = llAcceptRide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushOverlayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushOverlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params apply, but the view is added to the parent only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.push_overlay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushOverlayMainBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of producing a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAcceptRide and rootView are the same CardView object, so the cast fails if the root is any
    // other view type.
    CardView llAcceptRide = (CardView) rootView;

    return new PushOverlayMainBinding((CardView) rootView, llAcceptRide);
  }
}
