/*
 * Fills Home's gson, preferenceFile and dataStore fields after Home has been constructed.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * Each setter writes straight to the field, so those fields must be visible from this package.
 */
package com.torronix.views.home;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home_MembersInjector implements MembersInjector<Home> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  public Home_MembersInjector(Provider<Gson> gsonProvider,
      Provider<PreferenceFile> preferenceFileProvider, Provider<DataStoreUtil> dataStoreProvider) {
    this.gsonProvider = gsonProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<Home> create(Provider<Gson> gsonProvider,
      Provider<PreferenceFile> preferenceFileProvider, Provider<DataStoreUtil> dataStoreProvider) {
    return new Home_MembersInjector(gsonProvider, preferenceFileProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(Home instance) {
    // Fields are assigned in the order gson, preferenceFile, dataStore. If a provider throws, the
    // fields after it stay unset.
    injectGson(instance, gsonProvider.get());
    injectPreferenceFile(instance, preferenceFileProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * These static setters let a caller assign a single field from a value it has already resolved,
   * without going through a provider.
   */
  public static void injectGson(Home instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPreferenceFile(Home instance, PreferenceFile preferenceFile) {
    instance.preferenceFile = preferenceFile;
  }

  public static void injectDataStore(Home instance, DataStoreUtil dataStore) {
    instance.dataStore = dataStore;
  }
}
