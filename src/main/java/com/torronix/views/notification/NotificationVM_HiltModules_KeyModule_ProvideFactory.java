/*
 * Supplies NotificationVM's key string to Dagger by delegating to KeyModule.provide.
 */
package com.torronix.views.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, although that method
    // returns a constant string.
    return Preconditions.checkNotNullFromProvides(NotificationVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
