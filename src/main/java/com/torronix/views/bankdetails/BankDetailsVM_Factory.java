/*
 * Builds BankDetailsVM objects as a Dagger Factory from three stored providers, for the
 * repository, data store and Gson. Each get call takes one value from each provider in that order
 * and hands them to newInstance. create wraps the constructor, and newInstance builds a view model
 * directly from values the caller supplies.
 */
package com.torronix.views.bankdetails;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDetailsVM_Factory implements Factory<BankDetailsVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public BankDetailsVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A new BankDetailsVM is returned on every call, and whether its dependencies are shared rests
   * on each provider's own scoping.
   */
  @Override
  public BankDetailsVM get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }

  public static BankDetailsVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<Gson> gsonProvider) {
    return new BankDetailsVM_Factory(repositoryProvider, dataStoreProvider, gsonProvider);
  }

  public static BankDetailsVM newInstance(Repository repository, DataStoreUtil dataStore,
      Gson gson) {
    return new BankDetailsVM(repository, dataStore, gson);
  }
}
