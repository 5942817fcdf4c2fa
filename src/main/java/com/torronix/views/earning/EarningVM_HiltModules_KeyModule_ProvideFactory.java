package com.torronix.views.earning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives Dagger the EarningVM key string; get and provide delegate to KeyModule.provide, with
 * checkNotNullFromProvides throwing on a null result.
 */
public final class EarningVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EarningVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EarningVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the single instance handed out by every create call.
   */
  private static final class InstanceHolder {
    private static final EarningVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarningVM_HiltModules_KeyModule_ProvideFactory();
  }
}
