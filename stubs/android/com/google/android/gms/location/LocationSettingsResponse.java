/*
 * Stand-in for the fused location API's LocationSettingsResponse (play-services-location needs
 * Google Play services, absent here): the answer when the location settings are satisfied.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {
  LocationSettingsResponse() {}
}
