/*
 * Builds HomeVM instances for Dagger from five providers, one for each constructor argument.
 * create wraps the providers in a new factory. get takes a value from each provider in constructor
 * order and hands them to newInstance, which calls the HomeVM constructor directly. The only state
 * is the final provider fields set in the constructor.
 */
package com.torronix.views.home;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.networkcalls.RetrofitApi;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  public HomeVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeVM get() {
    // Every call asks each provider again and builds a new HomeVM. Whether that HomeVM gets shared
    // or fresh dependencies depends on how each provider is scoped. The argument order must match
    // newInstance's parameter list.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get(), retrofitApiProvider.get(), gsonProvider.get());
  }

  public static HomeVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider) {
    return new HomeVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider, retrofitApiProvider, gsonProvider);
  }

  /**
   * Callers that already hold concrete dependencies can construct HomeVM through this method
   * without any providers.
   */
  public static HomeVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile, RetrofitApi retrofitApi, Gson gson) {
    return new HomeVM(repository, dataStoreUtil, preferenceFile, retrofitApi, gson);
  }
}
