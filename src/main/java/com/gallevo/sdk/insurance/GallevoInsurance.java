package com.gallevo.sdk.insurance;

import android.content.Context;
import com.gallevo.sdk.GallevoErrorCode;
import com.gallevo.sdk.GallevoOperationCallback;
import com.gallevo.sdk.GallevoOperationResult;
import com.gallevo.sdk.detection.GallevoImpl;
import com.gallevo.sdk.detection.InsurancePeriodLevel;

/**
 * Insurance periods: period 1 while the driver waits for a booking, 2 on the way to a pickup and
 * 3 with the passenger or goods on board. In period 1 drives are detected automatically; periods 2
 * and 3 start a drive at once, tagged with the app's tracking id; stopPeriod ends the period and
 * its drive. Before setup has succeeded every call fails with SDK_NOT_SETUP.
 */
public final class GallevoInsurance {
  private GallevoInsurance() {
  }

  public static void startDriveWithPeriod1(Context context, GallevoOperationCallback callback) {
    GallevoImpl sdk = GallevoImpl.getOrCreate(context);
    if (sdk == null) {
      notSetUp(callback);
      return;
    }
    sdk.startPeriod1(context, callback);
  }

  public static void startDriveWithPeriod2(Context context, String trackingId,
      GallevoOperationCallback callback) {
    GallevoImpl sdk = GallevoImpl.getOrCreate(context);
    if (sdk == null) {
      notSetUp(callback);
      return;
    }
    sdk.startManualPeriod(context, InsurancePeriodLevel.Period2, trackingId, callback);
  }

  public static void startDriveWithPeriod3(Context context, String trackingId,
      GallevoOperationCallback callback) {
    GallevoImpl sdk = GallevoImpl.getOrCreate(context);
    if (sdk == null) {
      notSetUp(callback);
      return;
    }
    sdk.startManualPeriod(context, InsurancePeriodLevel.Period3, trackingId, callback);
  }

  public static void stopPeriod(Context context, GallevoOperationCallback callback) {
    GallevoImpl sdk = GallevoImpl.getOrCreate(context);
    if (sdk == null) {
      notSetUp(callback);
      return;
    }
    sdk.stopPeriod(context, callback);
  }

  private static void notSetUp(GallevoOperationCallback callback) {
    callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.SDK_NOT_SETUP,
        "The SDK is not set up"));
  }
}
