/*
 * Stand-in for Google Maps' CameraUpdate (play-services-maps needs Google Play services, absent
 * here): a camera move, made by CameraUpdateFactory.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
  private final LatLng target;
  private final float zoom;

  CameraUpdate(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  /** The camera after this move. */
  CameraPosition applyTo(CameraPosition current) {
    return new CameraPosition(target, zoom, current.tilt, current.bearing);
  }
}
