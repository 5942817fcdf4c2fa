/*
 * Stand-in for the geofencing API's GeofencingClient (play-services-location needs Google Play
 * services, absent here). It keeps the registered requests with their PendingIntents, for the
 * whole process as Play services does, and watches no location: a run or a test reads the
 * registrations with getRegisteredRequests and makes a transition happen with sendTransition,
 * which fires the PendingIntents as Play services would (GeofencingEvent.fromIntent reads it).
 * Adding a geofence whose request id is registered already replaces the older one.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class GeofencingClient {
  private static final class Registration {
    final GeofencingRequest request;
    final PendingIntent pendingIntent;

    Registration(GeofencingRequest request, PendingIntent pendingIntent) {
      this.request = request;
      this.pendingIntent = pendingIntent;
    }
  }

  private static final List<Registration> registrations = new ArrayList<>();

  GeofencingClient(Context context) {}

  public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
    synchronized (registrations) {
      List<String> ids = new ArrayList<>();
      for (Geofence geofence : request.getGeofences()) ids.add(geofence.getRequestId());
      for (int i = registrations.size() - 1; i >= 0; i--) {
        Registration old = registrations.get(i);
        List<Geofence> kept = new ArrayList<>();
        for (Geofence geofence : old.request.getGeofences()) {
          if (!ids.contains(geofence.getRequestId())) kept.add(geofence);
        }
        if (kept.isEmpty()) registrations.remove(i);
        else if (kept.size() < old.request.getGeofences().size()) {
          registrations.set(
              i,
              new Registration(
                  new GeofencingRequest(kept, old.request.getInitialTrigger()), old.pendingIntent));
        }
      }
      registrations.add(new Registration(request, pendingIntent));
    }
    return Tasks.forResult(null);
  }

  /** Removes every geofence registered with this PendingIntent. */
  public Task<Void> removeGeofences(PendingIntent pendingIntent) {
    synchronized (registrations) {
      registrations.removeIf(r -> r.pendingIntent.equals(pendingIntent));
    }
    return Tasks.forResult(null);
  }

  /** Stand-in only: the requests registered now, oldest first. */
  public static List<GeofencingRequest> getRegisteredRequests() {
    List<GeofencingRequest> requests = new ArrayList<>();
    synchronized (registrations) {
      for (Registration r : registrations) requests.add(r.request);
    }
    return requests;
  }

  /**
   * Stand-in only: the device made this transition (Geofence.GEOFENCE_TRANSITION_*) at this
   * location for every registered geofence that asked for it. Each PendingIntent is sent once with
   * its geofences; one that was cancelled is dropped, as Play services drops it. Returns how many
   * PendingIntents were sent.
   */
  public static int sendTransition(Context context, int transition, Location location) {
    List<Registration> current;
    synchronized (registrations) {
      current = new ArrayList<>(registrations);
    }
    List<PendingIntent> sent = new ArrayList<>();
    for (Registration r : current) {
      if (sent.contains(r.pendingIntent)) continue;
      List<Geofence> triggering = new ArrayList<>();
      for (Registration same : current) {
        if (!same.pendingIntent.equals(r.pendingIntent)) continue;
        for (Geofence geofence : same.request.getGeofences()) {
          if ((geofence.getTransitionTypes() & transition) != 0) triggering.add(geofence);
        }
      }
      if (triggering.isEmpty()) continue;
      Intent fillIn = GeofencingEvent.toIntent(transition, triggering, location);
      try {
        r.pendingIntent.send(context, 0, fillIn);
        sent.add(r.pendingIntent);
      } catch (PendingIntent.CanceledException e) {
        synchronized (registrations) {
          registrations.removeIf(x -> x.pendingIntent.equals(r.pendingIntent));
        }
      }
    }
    return sent.size();
  }
}
