/*
 * Stand-in for the Places SDK's Place (com.google.android.libraries.places:places, which no
 * registry here serves): the place the stand-in autocomplete returns, an address the user typed
 * and where Android's Geocoder put it (null when it found nothing).
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
  /** The fields a caller asks for; the stand-in fills the address and the LatLng alone. */
  public enum Field {
    ID,
    NAME,
    ADDRESS,
    LAT_LNG
  }

  private final String address;
  private final LatLng latLng;

  public Place(String address, LatLng latLng) {
    this.address = address;
    this.latLng = latLng;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }
}
