/*
 * Supplies the SubscriptionVM key string to Dagger. get delegates to the static provide, which
 * calls KeyModule.provide and throws if that yields null. create returns one shared instance.
 */
package com.torronix.views.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class loaded only when create first runs, so the JVM builds INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final SubscriptionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
