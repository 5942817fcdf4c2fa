/*
 * Builds OrderCompletedVM instances for Dagger. The factory holds four providers, and each get()
 * call pulls one DataStoreUtil, one Repository, one PreferenceFile and one Gson from them and
 * passes them to newInstance, which calls the view model's constructor. The static create method
 * wires the providers in. newInstance can also be called on its own with dependencies already in
 * hand.
 */
package com.torronix.views.ordercompleted;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCompletedVM_Factory implements Factory<OrderCompletedVM> {
  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Gson> gsonProvider;

  public OrderCompletedVM_Factory(Provider<DataStoreUtil> dataStoreProvider,
      Provider<Repository> repositoryProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderCompletedVM get() {
    // Providers are read in constructor-parameter order. Whether a call hands back a new or shared
    // object depends on each provider's binding, not on this class.
    return newInstance(dataStoreProvider.get(), repositoryProvider.get(), preferenceFileProvider.get(), gsonProvider.get());
  }

  public static OrderCompletedVM_Factory create(Provider<DataStoreUtil> dataStoreProvider,
      Provider<Repository> repositoryProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    return new OrderCompletedVM_Factory(dataStoreProvider, repositoryProvider, preferenceFileProvider, gsonProvider);
  }

  /**
   * Argument order matches OrderCompletedVM's constructor (data store, repository, preferences,
   * Gson), which differs from OrderDetailsVM's.
   */
  public static OrderCompletedVM newInstance(DataStoreUtil dataStore, Repository repository,
      PreferenceFile preferenceFile, Gson gson) {
    return new OrderCompletedVM(dataStore, repository, preferenceFile, gson);
  }
}
