/*
 * Builds RateCustomerVM objects for Dagger. An instance keeps one Provider for each constructor
 * dependency, and each get call pulls a value from all three and passes them to newInstance, which
 * calls the constructor. The static create wraps providers into a factory, while newInstance
 * builds a view model straight from ready objects.
 */
package com.torronix.views.ratecustomer;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateCustomerVM_Factory implements Factory<RateCustomerVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public RateCustomerVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public RateCustomerVM get() {
    // Each call makes a new RateCustomerVM. The providers are read in constructor order:
    // repository, data store, then preference file.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get());
  }

  public static RateCustomerVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    return new RateCustomerVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider);
  }

  /**
   * This skips the providers, so callers that already hold the three objects can build the view
   * model without a factory.
   */
  public static RateCustomerVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new RateCustomerVM(repository, dataStoreUtil, preferenceFile);
  }
}
