package com.gallevo.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import com.gallevo.sdk.detection.GallevoImpl;

/**
 * The SDK's entry point for the app.
 */
public final class Gallevo {
  private Gallevo() {
  }

  /**
   * Sets the SDK up for the configured driver; the broadcast receiver class gets the SDK's
   * callbacks and the notification provider gives the trip service its notification. The outcome
   * goes to callback, on the main thread: success once the SDK's server accepted the SDK key,
   * otherwise the error code of the failure (AUTHENTICATION_FAILED for a refused key).
   */
  public static void setup(Context context, GallevoConfiguration configuration,
      Class<? extends BroadcastReceiver> broadcastReceiverClass,
      Class<? extends GallevoNotificationProvider> notificationProviderClass,
      GallevoOperationCallback callback) {
    GallevoImpl.setup(context, configuration, broadcastReceiverClass, notificationProviderClass, callback);
  }
}
