/*
 * Serves the ConfirmOrderVM key string as a Factory. get() and the static provide() both return
 * KeyModule's value after checkNotNullFromProvides rejects null, and create() hands out a single
 * shared instance.
 */
package com.torronix.views.confirmorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmOrderVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmOrderVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is constructed when create() first touches this class, not when the
   * outer class loads.
   */
  private static final class InstanceHolder {
    private static final ConfirmOrderVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmOrderVM_HiltModules_KeyModule_ProvideFactory();
  }
}
