/*
 * Builds AllBookingsVM objects as a Dagger Factory. The constructor stores four providers, for the
 * repository, data store, preference file and Gson. Each get call then pulls one value from every
 * provider and passes them to newInstance in the order the AllBookingsVM constructor expects.
 * create is a static shorthand for the constructor, and newInstance builds a view model from
 * dependencies the caller already holds, without going through providers.
 */
package com.torronix.views.allbookings;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBookingsVM_Factory implements Factory<AllBookingsVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Gson> gsonProvider;

  public AllBookingsVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call returns a new AllBookingsVM and asks all four providers again, so whether view
   * models share a dependency depends only on how each provider is scoped.
   */
  @Override
  public AllBookingsVM get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get(), gsonProvider.get());
  }

  public static AllBookingsVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    return new AllBookingsVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider, gsonProvider);
  }

  public static AllBookingsVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile, Gson gson) {
    return new AllBookingsVM(repository, dataStore, preferenceFile, gson);
  }
}
