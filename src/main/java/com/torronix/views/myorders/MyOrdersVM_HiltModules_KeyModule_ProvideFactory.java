/*
 * Hands MyOrdersVM's key string to Dagger by calling KeyModule.provide, with a null check on the
 * result.
 */
package com.torronix.views.myorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrdersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyOrdersVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches this holder class, and the JVM initializes it
   * only once, even when the first calls happen concurrently.
   */
  private static final class InstanceHolder {
    private static final MyOrdersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
