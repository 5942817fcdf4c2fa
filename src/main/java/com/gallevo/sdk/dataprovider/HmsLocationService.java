/*
 * Stand-in for the HMS module's location service, which wraps Huawei Mobile Services (HMS Core,
 * absent here: no HMS library is served and the device has no HMS Core). Every request fails as
 * HMS does on a device without HMS Core, with SERVICE_NOT_AVAILABLE, and no fix is delivered.
 */
package com.gallevo.sdk.dataprovider;

import android.content.Context;
import android.os.Looper;
import com.gallevo.sdk.GallevoOperationCallback;

public class HmsLocationService {
  public void startLocationUpdates(Context context, long intervalMs, Looper looper, LocationHandler handler,
      GallevoOperationCallback callback) {
    HmsActivityService.unavailable(callback);
  }

  public void stopLocationUpdates(Context context, GallevoOperationCallback callback) {
    HmsActivityService.unavailable(callback);
  }

  public void teardownLocationUpdates(Context context, GallevoOperationCallback callback) {
    HmsActivityService.unavailable(callback);
  }
}
