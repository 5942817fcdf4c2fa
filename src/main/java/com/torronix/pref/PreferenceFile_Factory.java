/*
 * Builds PreferenceFile from three parts: a SharedPreferences.Editor, the SharedPreferences itself
 * and a Gson instance. The editor and the preferences are separate bindings, so the editor comes
 * from its own provider instead of being taken from the preferences object here. The Gson from the
 * graph is passed in alongside them.
 */
package com.torronix.pref;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceFile_Factory implements Factory<PreferenceFile> {
  private final Provider<SharedPreferences.Editor> editorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceFile_Factory(Provider<SharedPreferences.Editor> editorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.editorProvider = editorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceFile get() {
    // All three providers are resolved on every get, editor first, and a new PreferenceFile is
    // built each time.
    return newInstance(editorProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static PreferenceFile_Factory create(Provider<SharedPreferences.Editor> editorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new PreferenceFile_Factory(editorProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Direct construction path that skips providers when the three objects are already at hand.
   */
  public static PreferenceFile newInstance(SharedPreferences.Editor editor,
      SharedPreferences sharedPreferences, Gson gson) {
    return new PreferenceFile(editor, sharedPreferences, gson);
  }
}
