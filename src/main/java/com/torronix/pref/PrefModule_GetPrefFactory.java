/*
 * Provides SharedPreferences by passing a Context from its provider to PrefModule.getPref. Each
 * get call resolves the Context and asks the module again, so any caching comes from how this
 * factory is scoped.
 */
package com.torronix.pref;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_GetPrefFactory implements Factory<SharedPreferences> {
  private final PrefModule module;

  private final Provider<Context> contextProvider;

  public PrefModule_GetPrefFactory(PrefModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return getPref(module, contextProvider.get());
  }

  public static PrefModule_GetPrefFactory create(PrefModule module,
      Provider<Context> contextProvider) {
    return new PrefModule_GetPrefFactory(module, contextProvider);
  }

  /**
   * A null SharedPreferences from the module is rejected with a NullPointerException.
   */
  public static SharedPreferences getPref(PrefModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getPref(context));
  }
}
