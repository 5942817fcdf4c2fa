/*
 * Builds SignInVM objects for Dagger. On every get call, each of the four stored providers is
 * asked for one value, and those values go in a fixed order to newInstance, which runs the
 * SignInVM constructor. create is a static shortcut for the constructor. newInstance serves
 * callers that already hold the four dependencies and so need no providers.
 */
package com.torronix.views.signin;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInVM_Factory implements Factory<SignInVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Gson> gsonProvider;

  public SignInVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SignInVM get() {
    // Nothing is cached here, so each call can yield a new SignInVM. Whether the repository, data
    // store, preferences and Gson are shared between calls depends only on how each provider is
    // scoped.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get(), gsonProvider.get());
  }

  public static SignInVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    return new SignInVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider, gsonProvider);
  }

  public static SignInVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile, Gson gson) {
    return new SignInVM(repository, dataStore, preferenceFile, gson);
  }
}
