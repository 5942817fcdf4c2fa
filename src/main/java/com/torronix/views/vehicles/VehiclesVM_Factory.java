/*
 * Builds VehiclesVM objects from four stored providers: the constructor keeps them, and each get()
 * call takes one value from every provider and passes them to newInstance, which calls the
 * VehiclesVM constructor. create is a static route to the same constructor, and newInstance can be
 * called directly when all four dependencies are already at hand.
 */
package com.torronix.views.vehicles;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesVM_Factory implements Factory<VehiclesVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<Gson> gsonProvider;

  public VehiclesVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VehiclesVM get() {
    // Nothing is cached here, so every get() call builds a separate VehiclesVM; the providers are
    // asked in the order repository, preference file, data store, Gson.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreUtilProvider.get(), gsonProvider.get());
  }

  public static VehiclesVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider, Provider<Gson> gsonProvider) {
    return new VehiclesVM_Factory(repositoryProvider, preferenceFileProvider, dataStoreUtilProvider, gsonProvider);
  }

  /**
   * Argument order must match the VehiclesVM constructor exactly, since get() depends on it.
   */
  public static VehiclesVM newInstance(Repository repository, PreferenceFile preferenceFile,
      DataStoreUtil dataStoreUtil, Gson gson) {
    return new VehiclesVM(repository, preferenceFile, dataStoreUtil, gson);
  }
}
