/*
 * Creates MainVM through constructor injection. get asks the repository, data store, preference
 * file and Retrofit API providers for one value each and passes them, in that order, to
 * newInstance, which calls the four-argument constructor. Unlike the activity factory, no field
 * injection follows construction.
 */
package com.torronix;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.networkcalls.RetrofitApi;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  public MainVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<RetrofitApi> retrofitApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public MainVM get() {
    // Each provider is queried on every call, so whether the instances are shared depends on how
    // each provider is scoped.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get(), retrofitApiProvider.get());
  }

  public static MainVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<RetrofitApi> retrofitApiProvider) {
    return new MainVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider, retrofitApiProvider);
  }

  /**
   * Being static, it needs no factory instance and takes ready values instead of providers.
   */
  public static MainVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile, RetrofitApi retrofitApi) {
    return new MainVM(repository, dataStore, preferenceFile, retrofitApi);
  }
}
