/*
 * Declares one method that receives a Vehicles object for injection.
 */
package com.torronix.views.vehicles;

// Injector for com.torronix.views.vehicles.Vehicles
public interface Vehicles_GeneratedInjector {
  void injectVehicles(Vehicles vehicles);
}
