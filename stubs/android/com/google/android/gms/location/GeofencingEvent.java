/*
 * Stand-in for the geofencing API's GeofencingEvent (play-services-location needs Google Play
 * services, absent here): reads the intent that the stand-in GeofencingClient fires. The intent
 * uses the real API's extra names for the error code, the transition and the triggering location;
 * the triggering geofences travel as bundles (the real API packs them as parcels of its own).
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
  private static final String EXTRA_ERROR_CODE = "gms_error_code";
  private static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
  private static final String EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list";
  private static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";

  private final int errorCode;
  private final int transition;
  private final List<Geofence> triggeringGeofences;
  private final Location triggeringLocation;

  private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
    this.errorCode = errorCode;
    this.transition = transition;
    this.triggeringGeofences = triggeringGeofences;
    this.triggeringLocation = triggeringLocation;
  }

  /** Null for a null intent, as in the real API. */
  public static GeofencingEvent fromIntent(Intent intent) {
    if (intent == null) return null;
    List<Geofence> geofences = null;
    ArrayList<Bundle> bundles = intent.getParcelableArrayListExtra(EXTRA_GEOFENCE_LIST);
    if (bundles != null) {
      geofences = new ArrayList<>();
      for (Bundle b : bundles) {
        geofences.add(
            new Geofence(
                b.getString("requestId"),
                b.getDouble("latitude"),
                b.getDouble("longitude"),
                b.getFloat("radius"),
                b.getInt("transitionTypes")));
      }
    }
    return new GeofencingEvent(
        intent.getIntExtra(EXTRA_ERROR_CODE, -1),
        intent.getIntExtra(EXTRA_TRANSITION, -1),
        geofences,
        intent.getParcelableExtra(EXTRA_TRIGGERING_LOCATION));
  }

  static Intent toIntent(int transition, List<Geofence> geofences, Location location) {
    ArrayList<Bundle> bundles = new ArrayList<>();
    for (Geofence geofence : geofences) {
      Bundle b = new Bundle();
      b.putString("requestId", geofence.getRequestId());
      b.putDouble("latitude", geofence.getLatitude());
      b.putDouble("longitude", geofence.getLongitude());
      b.putFloat("radius", geofence.getRadius());
      b.putInt("transitionTypes", geofence.getTransitionTypes());
      bundles.add(b);
    }
    return new Intent()
        .putExtra(EXTRA_TRANSITION, transition)
        .putParcelableArrayListExtra(EXTRA_GEOFENCE_LIST, bundles)
        .putExtra(EXTRA_TRIGGERING_LOCATION, location);
  }

  public boolean hasError() {
    return errorCode != -1;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /** -1 when the intent carries no transition. */
  public int getGeofenceTransition() {
    return transition;
  }

  public List<Geofence> getTriggeringGeofences() {
    return triggeringGeofences;
  }

  public Location getTriggeringLocation() {
    return triggeringLocation;
  }
}
