/*
 * Fills a MainActivity's dataStore and gson fields after it has been constructed. injectMembers
 * asks each provider for one value and hands it to the matching static setter, and
 * MainActivity_Factory calls those setters directly as well.
 */
package com.torronix;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public MainActivity_MembersInjector(Provider<DataStoreUtil> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DataStoreUtil> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    return new MainActivity_MembersInjector(dataStoreProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be reachable from this package, and no null
   * check is made on either argument.
   */
  public static void injectDataStore(MainActivity instance, DataStoreUtil dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
