/*
 * Builds PaymentViewModel instances for Dagger. The factory holds three providers, with no Gson,
 * unlike the order view model factories. Each get() draws one Repository, one PreferenceFile and
 * one DataStoreUtil and passes them to newInstance, which calls the constructor. create stores the
 * providers, and newInstance accepts dependencies directly.
 */
package com.torronix.views.payment;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  public PaymentViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are read once per call in constructor order. Whether objects are reused depends on
    // their bindings.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreUtilProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new PaymentViewModel_Factory(repositoryProvider, preferenceFileProvider, dataStoreUtilProvider);
  }

  /**
   * Order is repository, preferences, data store, matching PaymentViewModel's constructor.
   */
  public static PaymentViewModel newInstance(Repository repository, PreferenceFile preferenceFile,
      DataStoreUtil dataStoreUtil) {
    return new PaymentViewModel(repository, preferenceFile, dataStoreUtil);
  }
}
