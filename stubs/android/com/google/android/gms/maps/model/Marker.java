/*
 * Stand-in for Google Maps' Marker (play-services-maps needs Google Play services, absent here): a
 * marker on a stand-in GoogleMap, kept so a run or a test can read it back.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
  private final List<Marker> owner;
  private final BitmapDescriptor icon;
  private LatLng position;
  private float rotation;

  /** Made by GoogleMap.addMarker, which passes its list of markers. */
  public Marker(MarkerOptions options, List<Marker> owner) {
    this.owner = owner;
    this.icon = options.getIcon();
    this.position = options.getPosition();
    this.rotation = options.getRotation();
  }

  public LatLng getPosition() {
    return position;
  }

  public void setPosition(LatLng position) {
    this.position = position;
  }

  public float getRotation() {
    return rotation;
  }

  public void setRotation(float rotation) {
    this.rotation = rotation;
  }

  /** Stand-in only: the icon it was added with, null for the default marker. */
  public BitmapDescriptor getIcon() {
    return icon;
  }

  /** Takes the marker off its map; later changes to it draw nothing. */
  public void remove() {
    owner.remove(this);
  }
}
