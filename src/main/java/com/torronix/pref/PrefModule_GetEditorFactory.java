/*
 * Dagger factory that asks PrefModule.getEditor for an Editor of the SharedPreferences its
 * provider yields, and throws if the module returns null.
 */
package com.torronix.pref;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences.Editor from PrefModule for the preferences resolved on each get().
 */
public final class PrefModule_GetEditorFactory implements Factory<SharedPreferences.Editor> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_GetEditorFactory(PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // The preferences are resolved before the editor on every get(), so each call reaches the
    // module afresh.
    return getEditor(module, sharedPreferencesProvider.get());
  }

  public static PrefModule_GetEditorFactory create(PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_GetEditorFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static entry point for preferences already at hand, bypassing the provider;
   * checkNotNullFromProvides turns a null editor into an exception.
   */
  public static SharedPreferences.Editor getEditor(PrefModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.getEditor(sharedPreferences));
  }
}
