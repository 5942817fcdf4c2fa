/*
 * Stand-in for the fused location API's SettingsClient (play-services-location needs Google Play
 * services, absent here). The stand-in location comes from LocationManager's GPS provider, so the
 * settings are satisfied when that provider is enabled. Otherwise the task fails as the real one
 * does when the user can fix the settings: a ResolvableApiException with RESOLUTION_REQUIRED,
 * whose resolution opens the system's location settings.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
  private final Context context;

  SettingsClient(Context context) {
    this.context = context;
  }

  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      return Tasks.forResult(new LocationSettingsResponse());
    }
    PendingIntent resolution =
        PendingIntent.getActivity(
            context,
            0,
            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forException(
        new ResolvableApiException(
            new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "RESOLUTION_REQUIRED", resolution)));
  }
}
