/*
 * Wraps the push overlay layout, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up the one required child by id and builds the holder. If that child is
 * absent, bind throws instead of returning a partial holder.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torronix.R;

public final class PushOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civBack;

  @NonNull
  public final ConstraintLayout clData;

  private PushOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civBack,
      @NonNull ConstraintLayout clData) {
    this.rootView = rootView;
    this.civBack = civBack;
    this.clData = clData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. The
    // view is added afterwards only when asked, and a null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.push_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break jumps to the exception below. That exception
    // reports the resource name of the id that was not found.
    missingId: {
      id = R.id.civBack;
      ImageView civBack = ViewBindings.findChildViewById(rootView, id);
      if (civBack == null) {
        break missingId;
      }

      // The root itself serves as clData. Both casts throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clData = (ConstraintLayout) rootView;

      return new PushOverlayBinding((ConstraintLayout) rootView, civBack, clData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
