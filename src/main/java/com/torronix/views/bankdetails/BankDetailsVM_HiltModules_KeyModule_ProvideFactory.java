/*
 * Exposes the BankDetailsVM key string from KeyModule.provide as a Dagger Factory of String,
 * through one shared instance.
 */
package com.torronix.views.bankdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method always
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(BankDetailsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared factory only when create first touches it, relying on the
   * JVM's lazy, thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final BankDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
