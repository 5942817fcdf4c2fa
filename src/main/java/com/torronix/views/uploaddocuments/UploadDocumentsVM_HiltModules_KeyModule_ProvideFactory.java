/*
 * Supplies the UploadDocumentsVM key string to Dagger. get() and provide() both return KeyModule's
 * string through Dagger's not-null check, and create() returns one shared instance.
 */
package com.torronix.views.uploaddocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadDocumentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadDocumentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadDocumentsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built when InstanceHolder is first touched, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UploadDocumentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadDocumentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
