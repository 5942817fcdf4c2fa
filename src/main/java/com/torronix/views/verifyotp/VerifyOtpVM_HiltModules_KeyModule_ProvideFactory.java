/*
 * Returns the VerifyOtpVM key string through KeyModule.provide, failing on null. create always
 * hands back the same instance, which a nested holder class creates on first access.
 */
package com.torronix.views.verifyotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyOtpVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyOtpVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyOtpVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyOtpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOtpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
