/*
 * Supplies the SignInVM key string to Dagger. get and the static provide both go through
 * KeyModule.provide, with a null check that throws if it returns null. create hands out one shared
 * instance.
 */
package com.torronix.views.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that is loaded only when create first runs, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final SignInVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInVM_HiltModules_KeyModule_ProvideFactory();
  }
}
