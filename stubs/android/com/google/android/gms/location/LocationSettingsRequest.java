/*
 * Stand-in for the fused location API's LocationSettingsRequest (play-services-location needs
 * Google Play services, absent here): the requests whose settings SettingsClient checks.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {
  private LocationSettingsRequest() {}

  public static final class Builder {
    public Builder addLocationRequest(LocationRequest request) {
      return this;
    }

    public Builder setAlwaysShow(boolean show) {
      return this;
    }

    public LocationSettingsRequest build() {
      return new LocationSettingsRequest();
    }
  }
}
