/*
 * Supplies the String from PaymentViewModel_HiltModules.KeyModule as a Dagger factory; get and the
 * static provide both return it.
 */
package com.torronix.views.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates one shared factory on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
