/*
 * Builds PayoutVM objects from three Providers (Repository, PreferenceFile, DataStoreUtil). get()
 * takes one value from each provider and passes them to the static newInstance, which calls the
 * PayoutVM constructor. create() is the static way to wrap the three providers in a factory.
 */
package com.torronix.views.payout;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutVM_Factory implements Factory<PayoutVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  public PayoutVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public PayoutVM get() {
    // The providers are read on every call, in constructor order, and nothing is cached here.
    // Whether two PayoutVMs share a Repository depends only on what the providers return.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreUtilProvider.get());
  }

  public static PayoutVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new PayoutVM_Factory(repositoryProvider, preferenceFileProvider, dataStoreUtilProvider);
  }

  /**
   * Lets callers that already hold the three values build a PayoutVM without going through any
   * Provider.
   */
  public static PayoutVM newInstance(Repository repository, PreferenceFile preferenceFile,
      DataStoreUtil dataStoreUtil) {
    return new PayoutVM(repository, preferenceFile, dataStoreUtil);
  }
}
