/*
 * Stand-in for Google Maps' MarkerOptions (play-services-maps needs Google Play services, absent
 * here): what GoogleMap.addMarker draws.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private float rotation;
  private BitmapDescriptor icon;
  private float anchorU = 0.5f;
  private float anchorV = 1f;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions rotation(float rotation) {
    this.rotation = rotation;
    return this;
  }

  /** A null icon stands for the default marker. */
  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions anchor(float u, float v) {
    this.anchorU = u;
    this.anchorV = v;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public float getRotation() {
    return rotation;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public float getAnchorU() {
    return anchorU;
  }

  public float getAnchorV() {
    return anchorV;
  }
}
