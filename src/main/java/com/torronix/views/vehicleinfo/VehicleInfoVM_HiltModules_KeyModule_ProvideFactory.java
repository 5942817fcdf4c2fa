/*
 * Supplies the VehicleInfoVM key string to Dagger. get() and provide() both return KeyModule's
 * string after Dagger's not-null check, and create() returns a single shared instance.
 */
package com.torronix.views.vehicleinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleInfoVM_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access, giving lazy, thread-safe creation of the one instance.
   */
  private static final class InstanceHolder {
    private static final VehicleInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
