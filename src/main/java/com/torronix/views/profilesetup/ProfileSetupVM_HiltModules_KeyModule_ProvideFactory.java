/*
 * Wraps ProfileSetupVM_HiltModules.KeyModule.provide() as a Factory<String>. get() and the static
 * provide() both return the ProfileSetupVM key after a null check.
 */
package com.torronix.views.profilesetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSetupVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSetupVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileSetupVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded only when create() first reads INSTANCE, so the single shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ProfileSetupVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSetupVM_HiltModules_KeyModule_ProvideFactory();
  }
}
