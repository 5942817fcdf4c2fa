/*
 * Supplies the RatingVM key string to Dagger by delegating to KeyModule.provide. create hands out
 * a single stateless instance.
 */
package com.torronix.views.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RatingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(RatingVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the singleton lazily when create first touches it.
   */
  private static final class InstanceHolder {
    private static final RatingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
