/*
 * Stand-in for Google Maps' Polyline (play-services-maps needs Google Play services, absent here):
 * a line on a stand-in GoogleMap, kept so a run or a test can read it back.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
  private final List<Polyline> owner;
  private final List<LatLng> points;
  private final int color;
  private final float width;

  /** Made by GoogleMap.addPolyline, which passes its list of lines. */
  public Polyline(PolylineOptions options, List<Polyline> owner) {
    this.owner = owner;
    this.points = new ArrayList<>(options.getPoints());
    this.color = options.getColor();
    this.width = options.getWidth();
  }

  public List<LatLng> getPoints() {
    return points;
  }

  public int getColor() {
    return color;
  }

  public float getWidth() {
    return width;
  }

  public void remove() {
    owner.remove(this);
  }
}
