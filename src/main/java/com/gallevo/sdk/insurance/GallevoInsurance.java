package com.gallevo.sdk.insurance;

import android.content.Context;
import com.gallevo.sdk.GallevoErrorCode;
import com.gallevo.sdk.GallevoOperationCallback;
import com.gallevo.sdk.GallevoOperationResult;

/**
 * Insurance periods: period 1 while the driver waits for a booking, 2 on the way to a pickup and
 * 3 with the passenger or goods on board. A period can only start once setup has succeeded, so
 * until the SDK's internals are in the build every call fails with SDK_NOT_SETUP.
 */
public final class GallevoInsurance {
  private GallevoInsurance() {
  }

  public static void startDriveWithPeriod1(Context context, GallevoOperationCallback callback) {
    notSetUp(callback);
  }

  public static void startDriveWithPeriod2(Context context, String trackingId,
      GallevoOperationCallback callback) {
    notSetUp(callback);
  }

  public static void startDriveWithPeriod3(Context context, String trackingId,
      GallevoOperationCallback callback) {
    notSetUp(callback);
  }

  public static void stopPeriod(Context context, GallevoOperationCallback callback) {
    notSetUp(callback);
  }

  private static void notSetUp(GallevoOperationCallback callback) {
    callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.SDK_NOT_SETUP,
        "The SDK is not set up"));
  }
}
