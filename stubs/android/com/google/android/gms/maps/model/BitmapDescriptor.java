/*
 * Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services, absent
 * here): a marker image.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
  private final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /** Stand-in only: the image. */
  public Bitmap getBitmap() {
    return bitmap;
  }
}
