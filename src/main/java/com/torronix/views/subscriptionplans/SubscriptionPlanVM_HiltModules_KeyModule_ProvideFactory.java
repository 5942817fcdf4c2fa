/*
 * Supplies the SubscriptionPlanVM key string to Dagger. Both get() and the static provide() return
 * KeyModule's string after Dagger's not-null check, and create() always returns one shared
 * instance.
 */
package com.torronix.views.subscriptionplans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionPlanVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionPlanVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionPlanVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the single instance is created lazily and
   * thread-safely by the JVM.
   */
  private static final class InstanceHolder {
    private static final SubscriptionPlanVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionPlanVM_HiltModules_KeyModule_ProvideFactory();
  }
}
