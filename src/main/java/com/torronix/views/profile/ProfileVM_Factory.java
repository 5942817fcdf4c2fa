/*
 * Builds ProfileVM objects from Providers of Repository, DataStoreUtil and PreferenceFile. get()
 * takes one value from each provider and passes them to the static newInstance, which calls the
 * ProfileVM constructor. create() wraps the three providers in a new factory.
 */
package com.torronix.views.profile;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileVM_Factory implements Factory<ProfileVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ProfileVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public ProfileVM get() {
    // The arguments follow the ProfileVM constructor order: repository, data store, then
    // preferences. This differs from PayoutVM, so reordering needs care. The providers are read on
    // every call and nothing is cached.
    return newInstance(repositoryProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  public static ProfileVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new ProfileVM_Factory(repositoryProvider, dataStoreUtilProvider, preferenceFileProvider);
  }

  /**
   * Builds a ProfileVM directly from values the caller already holds, with no Provider involved.
   */
  public static ProfileVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new ProfileVM(repository, dataStoreUtil, preferenceFile);
  }
}
