/*
 * Stand-in for Google Maps' UiSettings (play-services-maps needs Google Play services, absent
 * here): the map's own controls, kept as flags.
 */
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean myLocationButtonEnabled = true;

  UiSettings() {}

  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }
}
