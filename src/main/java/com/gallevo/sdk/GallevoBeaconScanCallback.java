package com.gallevo.sdk;

import java.util.List;

/** Receives the vehicle beacons a scan found; null when the scan failed. */
public interface GallevoBeaconScanCallback {
  void onComplete(GallevoVehicleTaggingOperationResult result, List<? extends GallevoScannedBeaconInfo> beacons);
}
