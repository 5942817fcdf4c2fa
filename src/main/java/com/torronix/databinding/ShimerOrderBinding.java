/*
 * Binds the order placeholder layout, a ShimmerFrameLayout root with image, name and order
 * children held as plain View fields. The inflate overloads build the view and funnel into bind,
 * which resolves the three ids in a fixed order. bind yields a binding only when all three are
 * present and otherwise throws for the first missing one.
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

public final class ShimerOrderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvOrder;

  private ShimerOrderBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View ivImage,
      @NonNull View tvName, @NonNull View tvOrder) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimerOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivImage, then tvName, then tvOrder and stop at the first null, so only the
    // earliest absent id is reported even if several are missing.
    missingId: {
      id = R.id.ivImage;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      View tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ShimmerFrameLayout.
      return new ShimerOrderBinding((ShimmerFrameLayout) rootView, ivImage, tvName, tvOrder);
    }
    // The message carries the full resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
