/*
 * Provides the WalkThroughVM key string by calling KeyModule.provide and rejecting a null result;
 * create returns one shared instance that a nested holder class sets up the first time it is used.
 */
package com.torronix.views.walkthrough;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkThroughVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalkThroughVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalkThroughVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalkThroughVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalkThroughVM_HiltModules_KeyModule_ProvideFactory();
  }
}
