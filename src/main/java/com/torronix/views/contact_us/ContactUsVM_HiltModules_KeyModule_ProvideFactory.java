/*
 * Provides the ContactUsVM key string as a Factory. get() delegates to the static provide(), which
 * fails through checkNotNullFromProvides if KeyModule returns null, and create() returns one
 * shared instance.
 */
package com.torronix.views.contact_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactUsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily when create() first accesses this holder.
   */
  private static final class InstanceHolder {
    private static final ContactUsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
