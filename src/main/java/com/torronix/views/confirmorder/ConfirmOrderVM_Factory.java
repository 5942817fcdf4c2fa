/*
 * Builds ConfirmOrderVM instances for the dependency graph. get() draws a Repository, a
 * PreferenceFile, a DataStoreUtil and a Gson from the four providers stored at construction and
 * hands them to newInstance, which calls the ConfirmOrderVM constructor. create() wires up the
 * providers, and newInstance serves callers that already hold the dependencies.
 */
package com.torronix.views.confirmorder;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderVM_Factory implements Factory<ConfirmOrderVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public ConfirmOrderVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider, Provider<DataStoreUtil> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfirmOrderVM get() {
    // The argument order (repository, preference file, data store, Gson) differs from the chat
    // factory and must follow the ConfirmOrderVM constructor; each call queries every provider
    // again.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }

  public static ConfirmOrderVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider, Provider<DataStoreUtil> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    return new ConfirmOrderVM_Factory(repositoryProvider, preferenceFileProvider, dataStoreProvider, gsonProvider);
  }

  public static ConfirmOrderVM newInstance(Repository repository, PreferenceFile preferenceFile,
      DataStoreUtil dataStore, Gson gson) {
    return new ConfirmOrderVM(repository, preferenceFile, dataStore, gson);
  }
}
