/*
 * Gives Dagger the DocumentVM key string: get and provide both delegate to KeyModule.provide, and
 * checkNotNullFromProvides throws if that returns null.
 */
package com.torronix.views.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory returned by create; the JVM builds it lazily on first access.
   */
  private static final class InstanceHolder {
    private static final DocumentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
