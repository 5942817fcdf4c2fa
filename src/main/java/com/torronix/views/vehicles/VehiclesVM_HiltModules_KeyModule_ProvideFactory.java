/*
 * Supplies the VehiclesVM key string by calling KeyModule.provide and rejecting a null result.
 * Every create call returns one shared instance, held in a nested holder class that the JVM
 * initializes on first use.
 */
package com.torronix.views.vehicles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehiclesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehiclesVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehiclesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
