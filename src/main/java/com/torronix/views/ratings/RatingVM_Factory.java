/*
 * Creates RatingVM objects for Dagger. The instance holds providers for the repository, data store
 * helper and preference file, and each get call resolves all three and forwards them to
 * newInstance. The static create only wraps providers, and newInstance builds a view model from
 * objects the caller already holds.
 */
package com.torronix.views.ratings;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingVM_Factory implements Factory<RatingVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public RatingVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public RatingVM get() {
    // A new RatingVM is built on every call. The dependencies are resolved in constructor-argument
    // order.
    return newInstance(repositoryProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  public static RatingVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new RatingVM_Factory(repositoryProvider, dataStoreUtilProvider, preferenceFileProvider);
  }

  public static RatingVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    // The argument order here must match the RatingVM constructor: repository, data store,
    // preference file.
    return new RatingVM(repository, dataStoreUtil, preferenceFile);
  }
}
