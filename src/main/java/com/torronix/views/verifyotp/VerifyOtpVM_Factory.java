/*
 * Builds VerifyOtpVM objects from three stored providers: get() takes one value from each, in the
 * order repository, data store, preference file, and hands them to newInstance, which calls the
 * VerifyOtpVM constructor. create is a static wrapper around the constructor.
 */
package com.torronix.views.verifyotp;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpVM_Factory implements Factory<VerifyOtpVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public VerifyOtpVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public VerifyOtpVM get() {
    // No instance is cached, so each call yields a distinct VerifyOtpVM.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get());
  }

  public static VerifyOtpVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    return new VerifyOtpVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider);
  }

  /**
   * Parameter order here differs from VehiclesVM_Factory (data store before preference file) and
   * must stay matched to the VerifyOtpVM constructor.
   */
  public static VerifyOtpVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile) {
    return new VerifyOtpVM(repository, dataStore, preferenceFile);
  }
}
