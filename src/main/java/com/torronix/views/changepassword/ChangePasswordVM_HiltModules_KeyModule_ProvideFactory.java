/*
 * Exposes the ChangePasswordVM key string from KeyModule.provide as a Dagger Factory of String,
 * through one shared instance.
 */
package com.torronix.views.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method always
    // returns a constant string.
    return Preconditions.checkNotNullFromProvides(ChangePasswordVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared factory only when create first touches it, relying on the
   * JVM's lazy, thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
