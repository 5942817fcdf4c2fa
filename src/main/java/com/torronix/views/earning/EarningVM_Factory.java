/*
 * Builds EarningVM instances for Dagger from four dependencies: Repository, DataStoreUtil,
 * PreferenceFile and Gson. The providers are only stored at construction and are read inside get,
 * so every get call asks each provider for a value and hands them to newInstance. create and the
 * public constructor build the same factory, and newInstance calls the EarningVM constructor with
 * no other work.
 */
package com.torronix.views.earning;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningVM_Factory implements Factory<EarningVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Gson> gsonProvider;

  public EarningVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EarningVM get() {
    // Arguments follow newInstance's parameter order, which mirrors the EarningVM constructor;
    // since the four types all differ, a reordering here would fail to compile.
    return newInstance(repositoryProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get(), gsonProvider.get());
  }

  public static EarningVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider, Provider<PreferenceFile> preferenceFileProvider,
      Provider<Gson> gsonProvider) {
    return new EarningVM_Factory(repositoryProvider, dataStoreUtilProvider, preferenceFileProvider, gsonProvider);
  }

  public static EarningVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile, Gson gson) {
    return new EarningVM(repository, dataStoreUtil, preferenceFile, gson);
  }
}
