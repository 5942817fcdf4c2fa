/*
 * Stand-in for the fused location API's LocationCallback (play-services-location needs Google
 * Play services, absent here).
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}
}
