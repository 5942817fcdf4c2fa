/*
 * Builds SignUpVM objects for Dagger. On each get call, the three stored providers are each asked
 * for one value, passed as repository, data store utility, then preferences to newInstance, which
 * runs the SignUpVM constructor. create wraps the constructor, and newInstance lets callers with
 * ready dependencies skip the providers.
 */
package com.torronix.views.signup;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpVM_Factory implements Factory<SignUpVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public SignUpVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public SignUpVM get() {
    // No instance is kept, so sharing of the repository, data store and preferences depends only
    // on each provider's scope.
    return newInstance(repositoryProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  public static SignUpVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new SignUpVM_Factory(repositoryProvider, dataStoreUtilProvider, preferenceFileProvider);
  }

  /**
   * The argument order mirrors the SignUpVM constructor and the order used in get.
   */
  public static SignUpVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new SignUpVM(repository, dataStoreUtil, preferenceFile);
  }
}
