/*
 * Sets the dataStore and preferenceFile fields of a Welcome from two providers. injectMembers
 * takes one value from each per call and hands it to the static setter, which assigns the field
 * directly and can be called on its own.
 */
package com.torronix.views.welcome;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Welcome_MembersInjector implements MembersInjector<Welcome> {
  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public Welcome_MembersInjector(Provider<DataStoreUtil> dataStoreProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  public static MembersInjector<Welcome> create(Provider<DataStoreUtil> dataStoreProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new Welcome_MembersInjector(dataStoreProvider, preferenceFileProvider);
  }

  /**
   * Fetches the data store first, then the preference file, and stores both without a check, nulls
   * included.
   */
  @Override
  public void injectMembers(Welcome instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectPreferenceFile(instance, preferenceFileProvider.get());
  }

  public static void injectDataStore(Welcome instance, DataStoreUtil dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectPreferenceFile(Welcome instance, PreferenceFile preferenceFile) {
    instance.preferenceFile = preferenceFile;
  }
}
