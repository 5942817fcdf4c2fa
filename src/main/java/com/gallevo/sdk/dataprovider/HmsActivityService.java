/*
 * Stand-in for the HMS module's activity identification service, which wraps Huawei Mobile Services
 * (HMS Core, absent here: no HMS library is served and the device has no HMS Core). Every request
 * fails as HMS does on a device without HMS Core, with SERVICE_NOT_AVAILABLE, and nothing is
 * registered.
 */
package com.gallevo.sdk.dataprovider;

import android.app.PendingIntent;
import android.content.Context;
import com.gallevo.sdk.GallevoErrorCode;
import com.gallevo.sdk.GallevoOperationCallback;
import com.gallevo.sdk.GallevoOperationResult;

public class HmsActivityService {
  public void startActivityTransitionUpdates(Context context, GallevoOperationCallback callback) {
    unavailable(callback);
  }

  public void stopActivityTransitionUpdates(Context context, GallevoOperationCallback callback) {
    unavailable(callback);
  }

  public void startActivityUpdates(Context context, int intervalSeconds, GallevoOperationCallback callback) {
    unavailable(callback);
  }

  public void stopActivityUpdates(Context context, GallevoOperationCallback callback) {
    unavailable(callback);
  }

  public void teardownActivityUpdates(Context context, GallevoOperationCallback callback) {
    unavailable(callback);
  }

  /** No activity update is ever registered with HMS here. */
  public PendingIntent getPendingIntentIfExists(Context context) {
    return null;
  }

  static void unavailable(GallevoOperationCallback callback) {
    callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.SERVICE_NOT_AVAILABLE,
        "HMS Core is not available on this device"));
  }
}
