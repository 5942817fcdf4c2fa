/*
 * Gives Dagger the RateCustomerVM key string by delegating to KeyModule.provide. Because the
 * factory holds no state, create returns one shared instance.
 */
package com.torronix.views.ratecustomer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateCustomerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateCustomerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RateCustomerVM_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder creates the shared instance lazily on first use.
   */
  private static final class InstanceHolder {
    private static final RateCustomerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateCustomerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
