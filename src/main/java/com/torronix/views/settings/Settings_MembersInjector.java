/*
 * Sets the preferenceFile field on an already-built Settings object. injectMembers takes a
 * PreferenceFile from the stored provider and passes it to injectPreferenceFile, which writes the
 * field.
 */
package com.torronix.views.settings;

import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Settings_MembersInjector implements MembersInjector<Settings> {
  private final Provider<PreferenceFile> preferenceFileProvider;

  public Settings_MembersInjector(Provider<PreferenceFile> preferenceFileProvider) {
    this.preferenceFileProvider = preferenceFileProvider;
  }

  public static MembersInjector<Settings> create(Provider<PreferenceFile> preferenceFileProvider) {
    return new Settings_MembersInjector(preferenceFileProvider);
  }

  @Override
  public void injectMembers(Settings instance) {
    // The provider is read on every injection, so each Settings gets whatever the provider returns
    // at that moment.
    injectPreferenceFile(instance, preferenceFileProvider.get());
  }

  public static void injectPreferenceFile(Settings instance, PreferenceFile preferenceFile) {
    // This plain assignment needs preferenceFile to be non-private and reachable from this
    // package.
    instance.preferenceFile = preferenceFile;
  }
}
