/*
 * Builds MyOrdersVM instances for Dagger from four providers, one for each constructor argument.
 * create stores the providers. get resolves each one in turn and passes the values to newInstance,
 * which invokes the MyOrdersVM constructor. Nothing is shared besides the final provider fields.
 */
package com.torronix.views.myorders;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersVM_Factory implements Factory<MyOrdersVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Gson> gsonProvider;

  public MyOrdersVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyOrdersVM get() {
    // The providers are queried anew on every call, so each get builds a new MyOrdersVM, while
    // each dependency follows its own provider's scoping. The argument order must match
    // newInstance.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get(), gsonProvider.get());
  }

  public static MyOrdersVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    return new MyOrdersVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider, gsonProvider);
  }

  /**
   * Lets callers construct MyOrdersVM directly from concrete dependencies, bypassing the
   * providers.
   */
  public static MyOrdersVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile, Gson gson) {
    return new MyOrdersVM(repository, dataStoreUtil, preferenceFile, gson);
  }
}
