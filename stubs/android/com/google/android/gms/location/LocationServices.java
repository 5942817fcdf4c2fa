/*
 * Stand-in for the fused location API's LocationServices (play-services-location needs Google Play
 * services, absent here): the entry point to the stand-in clients.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }

  public static GeofencingClient getGeofencingClient(Context context) {
    return new GeofencingClient(context);
  }

  public static SettingsClient getSettingsClient(Context context) {
    return new SettingsClient(context);
  }
}
