/*
 * View binding for booking_shimmer, whose root is a ShimmerFrameLayout with three required child
 * views. There is no data, no observer and no rebind step. inflate creates the tree and hands it
 * to bind, which looks up each child by id and fails at once if one is absent.
 */
package com.torronix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torronix.R;

public final class BookingShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private BookingShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View thumbnail,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root, then added by hand.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.booking_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message names the first missing view. For
    // example, if v1 is absent, id is R.id.v1 and the exception names that resource.
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
      return new BookingShimmerBinding((ShimmerFrameLayout) rootView, thumbnail, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
