/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the OrderCompletedVM class name after checkNotNullFromProvides, which rejects a null from the
 * module.
 */
package com.torronix.views.ordercompleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCompletedVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderCompletedVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderCompletedVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is only initialised when create first reads INSTANCE, so the single shared
   * factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final OrderCompletedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCompletedVM_HiltModules_KeyModule_ProvideFactory();
  }
}
