/*
 * Builds OrderDetailsVM instances for Dagger. The factory keeps four providers, and each get()
 * draws one Repository, one DataStoreUtil, one PreferenceFile and one Gson, then hands them to
 * newInstance, which invokes the view model's constructor. The static create method stores the
 * providers. newInstance serves callers that already hold the dependencies.
 */
package com.torronix.views.orderdetails;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsVM_Factory implements Factory<OrderDetailsVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Gson> gsonProvider;

  public OrderDetailsVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderDetailsVM get() {
    // Each get() reads every provider once, in the order the constructor expects. Sharing across
    // calls is decided by the bindings behind the providers.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get(), gsonProvider.get());
  }

  public static OrderDetailsVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    return new OrderDetailsVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider, gsonProvider);
  }

  /**
   * Repository comes first here, unlike OrderCompletedVM_Factory, matching OrderDetailsVM's
   * constructor.
   */
  public static OrderDetailsVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile, Gson gson) {
    return new OrderDetailsVM(repository, dataStore, preferenceFile, gson);
  }
}
