/*
 * Declares the method Hilt's component uses to inject a VehicleInfo instance.
 */
package com.torronix.views.vehicleinfo;

public interface VehicleInfo_GeneratedInjector {
  void injectVehicleInfo(VehicleInfo vehicleInfo);
}
