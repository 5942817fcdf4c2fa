package com.gallevo.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * The SDK's entry point for the app.
 */
public final class Gallevo {
  private Gallevo() {
  }

  /**
   * Sets the SDK up for the configured driver; the broadcast receiver class gets the SDK's
   * callbacks and the notification provider gives the trip service its notification. The outcome
   * goes to callback. Until the SDK's internals are in the build, setup fails with SDK_NOT_SETUP.
   */
  public static void setup(Context context, GallevoConfiguration configuration,
      Class<? extends BroadcastReceiver> broadcastReceiverClass,
      Class<? extends GallevoNotificationProvider> notificationProviderClass,
      GallevoOperationCallback callback) {
    callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.SDK_NOT_SETUP,
        "The SDK's internals are not in this build"));
  }
}
