/*
 * Stand-in for the activity recognition API's ActivityTransitionResult (play-services-location
 * needs Google Play services, absent here): the transitions an intent from the stand-in
 * ActivityRecognitionClient carries, under the real API's extra name (as a bundle; the real API
 * packs a parcel of its own).
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTransitionResult {
  private static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

  private final List<ActivityTransitionEvent> transitionEvents;

  public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
    this.transitionEvents = Collections.unmodifiableList(new ArrayList<>(transitionEvents));
  }

  public List<ActivityTransitionEvent> getTransitionEvents() {
    return transitionEvents;
  }

  public static boolean hasResult(Intent intent) {
    return intent != null && intent.hasExtra(EXTRA);
  }

  /** Null when the intent carries no result. */
  public static ActivityTransitionResult extractResult(Intent intent) {
    if (!hasResult(intent)) return null;
    Bundle b = intent.getBundleExtra(EXTRA);
    int[] types = b.getIntArray("activityTypes");
    int[] transitions = b.getIntArray("transitionTypes");
    long[] nanos = b.getLongArray("elapsedRealTimeNanos");
    List<ActivityTransitionEvent> events = new ArrayList<>();
    for (int i = 0; i < types.length; i++) {
      events.add(new ActivityTransitionEvent(types[i], transitions[i], nanos[i]));
    }
    return new ActivityTransitionResult(events);
  }

  Intent toIntent() {
    int n = transitionEvents.size();
    int[] types = new int[n];
    int[] transitions = new int[n];
    long[] nanos = new long[n];
    for (int i = 0; i < n; i++) {
      ActivityTransitionEvent event = transitionEvents.get(i);
      types[i] = event.getActivityType();
      transitions[i] = event.getTransitionType();
      nanos[i] = event.getElapsedRealTimeNanos();
    }
    Bundle b = new Bundle();
    b.putIntArray("activityTypes", types);
    b.putIntArray("transitionTypes", transitions);
    b.putLongArray("elapsedRealTimeNanos", nanos);
    return new Intent().putExtra(EXTRA, b);
  }
}
