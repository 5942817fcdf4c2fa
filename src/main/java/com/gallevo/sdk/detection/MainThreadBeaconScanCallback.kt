/*
 * Wraps a beacon scan callback so the delegate's onComplete is posted to the handler from
 * createMainHandler instead of running on the calling thread. When the delegate is null, results
 * are dropped.
 */
package com.gallevo.sdk.detection

import android.os.Handler
import com.gallevo.sdk.GallevoBeaconScanCallback
import com.gallevo.sdk.GallevoScannedBeaconInfo
import com.gallevo.sdk.GallevoVehicleTaggingOperationResult
import com.gallevo.sdk.utilities.createMainHandler

/**
 * Wrapper that posts [GallevoBeaconScanCallback.onComplete] to the
 * handler from [createMainHandler].
 */
internal class MainThreadBeaconScanCallback(
  val delegate: GallevoBeaconScanCallback?
) : GallevoBeaconScanCallback {

  private val handler: Handler = createMainHandler()

  override fun onComplete(
    result: GallevoVehicleTaggingOperationResult,
    beacons: List<out GallevoScannedBeaconInfo>?
  ) {
    delegate?.let { cb ->
      handler.post { cb.onComplete(result, beacons) }
    }
  }
}
