/*
 * Stand-in for the activity recognition API's ActivityRecognitionApi, the GoogleApiClient form of
 * periodic activity updates (play-services-location needs Google Play services, absent here).
 * ActivityRecognition.ActivityRecognitionApi implements it.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface ActivityRecognitionApi {
  PendingResult<Status> requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent);

  PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent callbackIntent);
}
