/*
 * Gives Dagger the String from MainVM_HiltModules.KeyModule.provide(). Each get() calls provide()
 * again, and every caller shares one factory instance, which its holder class creates on first
 * use.
 */
package com.torronix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(MainVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
