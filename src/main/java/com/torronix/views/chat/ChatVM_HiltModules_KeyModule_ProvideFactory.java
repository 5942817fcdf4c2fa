/*
 * Exposes the ChatVM key string from KeyModule as a Factory. get() delegates to the static
 * provide(), which rejects a null result through checkNotNullFromProvides, and create() always
 * returns one shared instance.
 */
package com.torronix.views.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the single
   * instance is built lazily by the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final ChatVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatVM_HiltModules_KeyModule_ProvideFactory();
  }
}
