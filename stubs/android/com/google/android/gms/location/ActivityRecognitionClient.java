/*
 * Stand-in for the activity recognition API's ActivityRecognitionClient (play-services-location
 * needs Google Play services, absent here). Nothing detects activities here: the client keeps the
 * registered transition requests and the PendingIntents of the periodic updates (registered
 * through ActivityRecognition.ActivityRecognitionApi), for the whole process as Play services
 * does, and a run or a test delivers transitions or detections with sendTransitionEvents and
 * sendActivityUpdate, which fire those PendingIntents as Play services would
 * (ActivityTransitionResult.extractResult and ActivityRecognitionResult.extractResult read them).
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityRecognitionClient {
  private static final Map<PendingIntent, ActivityTransitionRequest> transitionRequests = new LinkedHashMap<>();
  private static final List<PendingIntent> activityUpdates = new ArrayList<>();

  ActivityRecognitionClient(Context context) {}

  /** A PendingIntent registered again replaces its earlier request. */
  public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent pendingIntent) {
    synchronized (transitionRequests) {
      transitionRequests.put(pendingIntent, request);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> removeActivityTransitionUpdates(PendingIntent pendingIntent) {
    synchronized (transitionRequests) {
      transitionRequests.remove(pendingIntent);
    }
    return Tasks.forResult(null);
  }

  static void addActivityUpdates(PendingIntent pendingIntent) {
    synchronized (activityUpdates) {
      if (!activityUpdates.contains(pendingIntent)) activityUpdates.add(pendingIntent);
    }
  }

  static void removeActivityUpdates(PendingIntent pendingIntent) {
    synchronized (activityUpdates) {
      activityUpdates.remove(pendingIntent);
    }
  }

  /** Stand-in only: the transition requests registered now, oldest first. */
  public static List<ActivityTransitionRequest> getTransitionRequests() {
    synchronized (transitionRequests) {
      return new ArrayList<>(transitionRequests.values());
    }
  }

  /** Stand-in only: the PendingIntents registered for periodic activity updates. */
  public static List<PendingIntent> getActivityUpdatePendingIntents() {
    synchronized (activityUpdates) {
      return new ArrayList<>(activityUpdates);
    }
  }

  /**
   * Stand-in only: these transitions happened. Each registered PendingIntent gets the events its
   * request asked for, if any; one that was cancelled is dropped. Returns how many were sent.
   */
  public static int sendTransitionEvents(Context context, List<ActivityTransitionEvent> events) {
    Map<PendingIntent, ActivityTransitionRequest> current;
    synchronized (transitionRequests) {
      current = new LinkedHashMap<>(transitionRequests);
    }
    int sent = 0;
    for (Map.Entry<PendingIntent, ActivityTransitionRequest> entry : current.entrySet()) {
      List<ActivityTransitionEvent> wanted = new ArrayList<>();
      for (ActivityTransitionEvent event : events) {
        for (ActivityTransition t : entry.getValue().getTransitions()) {
          if (t.getActivityType() == event.getActivityType()
              && t.getTransitionType() == event.getTransitionType()) {
            wanted.add(event);
            break;
          }
        }
      }
      if (wanted.isEmpty()) continue;
      try {
        entry.getKey().send(context, 0, new ActivityTransitionResult(wanted).toIntent());
        sent++;
      } catch (PendingIntent.CanceledException e) {
        synchronized (transitionRequests) {
          transitionRequests.remove(entry.getKey());
        }
      }
    }
    return sent;
  }

  /**
   * Stand-in only: one periodic detection, sent to every PendingIntent registered for activity
   * updates; one that was cancelled is dropped. Returns how many were sent.
   */
  public static int sendActivityUpdate(Context context, ActivityRecognitionResult result) {
    int sent = 0;
    for (PendingIntent pendingIntent : getActivityUpdatePendingIntents()) {
      try {
        pendingIntent.send(context, 0, result.toIntent());
        sent++;
      } catch (PendingIntent.CanceledException e) {
        removeActivityUpdates(pendingIntent);
      }
    }
    return sent;
  }
}
