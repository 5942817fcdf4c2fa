/*
 * Stand-in for the activity recognition API's ActivityRecognitionResult (play-services-location
 * needs Google Play services, absent here): one periodic detection, as an intent from the
 * stand-in activity updates carries it under the real API's extra name (as a bundle; the real API
 * packs a parcel of its own).
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityRecognitionResult {
  private static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

  private final List<DetectedActivity> probableActivities;
  private final long time;
  private final long elapsedRealtimeMillis;

  /** The activities, most probable first; time is wall-clock milliseconds. */
  public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time, long elapsedRealtimeMillis) {
    if (probableActivities == null || probableActivities.isEmpty()) {
      throw new IllegalArgumentException("Must have at least 1 detected activity");
    }
    this.probableActivities = Collections.unmodifiableList(new ArrayList<>(probableActivities));
    this.time = time;
    this.elapsedRealtimeMillis = elapsedRealtimeMillis;
  }

  public List<DetectedActivity> getProbableActivities() {
    return probableActivities;
  }

  public DetectedActivity getMostProbableActivity() {
    return probableActivities.get(0);
  }

  public long getTime() {
    return time;
  }

  public long getElapsedRealtimeMillis() {
    return elapsedRealtimeMillis;
  }

  public static boolean hasResult(Intent intent) {
    return intent != null && intent.hasExtra(EXTRA);
  }

  /** Null when the intent carries no result. */
  public static ActivityRecognitionResult extractResult(Intent intent) {
    if (!hasResult(intent)) return null;
    Bundle b = intent.getBundleExtra(EXTRA);
    int[] types = b.getIntArray("types");
    int[] confidences = b.getIntArray("confidences");
    List<DetectedActivity> activities = new ArrayList<>();
    for (int i = 0; i < types.length; i++) activities.add(new DetectedActivity(types[i], confidences[i]));
    return new ActivityRecognitionResult(activities, b.getLong("time"), b.getLong("elapsedRealtimeMillis"));
  }

  Intent toIntent() {
    int n = probableActivities.size();
    int[] types = new int[n];
    int[] confidences = new int[n];
    for (int i = 0; i < n; i++) {
      types[i] = probableActivities.get(i).getType();
      confidences[i] = probableActivities.get(i).getConfidence();
    }
    Bundle b = new Bundle();
    b.putIntArray("types", types);
    b.putIntArray("confidences", confidences);
    b.putLong("time", time);
    b.putLong("elapsedRealtimeMillis", elapsedRealtimeMillis);
    return new Intent().putExtra(EXTRA, b);
  }
}
