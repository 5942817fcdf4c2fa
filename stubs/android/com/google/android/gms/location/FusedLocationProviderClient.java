/*
 * Stand-in for the fused location API's FusedLocationProviderClient (play-services-location needs
 * Google Play services, absent here). Fused location is handed on to Android's LocationManager
 * and its GPS provider, which a run or a test can feed (under Robolectric, ShadowLocationManager):
 * getLastLocation answers from getLastKnownLocation, and each GPS fix after requestLocationUpdates
 * reaches the callback as a LocationResult on the given Looper. Missing location permission
 * throws SecurityException from LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  /** Registrations are the process's, as they are Play services' in the real API. */
  private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  private final LocationManager locationManager;

  FusedLocationProviderClient(Context context) {
    // the device's one location service, whichever context asks
    locationManager =
        (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
  }

  public Task<Location> getLastLocation() {
    return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
  }

  /** A callback registered again replaces its earlier request. A null looper means this thread's. */
  public Task<Void> requestLocationUpdates(
      LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener =
        location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    synchronized (listeners) {
      LocationListener old = listeners.put(callback, listener);
      if (old != null) locationManager.removeUpdates(old);
    }
    locationManager.requestLocationUpdates(
        LocationManager.GPS_PROVIDER,
        request.getIntervalMillis(),
        0f,
        listener,
        looper != null ? looper : Looper.myLooper());
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (listeners) {
      listener = listeners.remove(callback);
    }
    if (listener != null) locationManager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
