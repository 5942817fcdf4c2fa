package com.torronix.views.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives Dagger the ForgotPasswordVM key string: get and provide delegate to KeyModule.provide,
 * with checkNotNullFromProvides throwing on a null result.
 */
public final class ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the single instance that create always returns.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
