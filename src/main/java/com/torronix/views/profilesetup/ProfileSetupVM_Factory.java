/*
 * Builds ProfileSetupVM objects from four Providers: Repository, Gson, DataStoreUtil and
 * PreferenceFile. get() takes one value from each provider and passes them to the static
 * newInstance, which calls the ProfileSetupVM constructor. create() wraps the four providers in a
 * new factory.
 */
package com.torronix.views.profilesetup;

import com.google.gson.Gson;
import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSetupVM_Factory implements Factory<ProfileSetupVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ProfileSetupVM_Factory(Provider<Repository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public ProfileSetupVM get() {
    // The four providers are read in constructor order on every call, and the factory caches
    // nothing. Whether the Gson or Repository instance is shared between view models depends
    // entirely on the providers.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  public static ProfileSetupVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new ProfileSetupVM_Factory(repositoryProvider, gsonProvider, dataStoreUtilProvider, preferenceFileProvider);
  }

  /**
   * Builds a ProfileSetupVM directly from values the caller already holds. The parameter order
   * must stay in step with the ProfileSetupVM constructor.
   */
  public static ProfileSetupVM newInstance(Repository repository, Gson gson,
      DataStoreUtil dataStoreUtil, PreferenceFile preferenceFile) {
    return new ProfileSetupVM(repository, gson, dataStoreUtil, preferenceFile);
  }
}
