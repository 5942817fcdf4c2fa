/*
 * Builds ChangePasswordVM objects as a Dagger Factory. The constructor stores three providers, for
 * the repository, data store and preference file. Each get call pulls one value from every
 * provider and passes them to newInstance in that same order, which is the order the
 * ChangePasswordVM constructor takes them. create is a static shorthand for the constructor, and
 * newInstance builds a view model from dependencies the caller already holds.
 */
package com.torronix.views.changepassword;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordVM_Factory implements Factory<ChangePasswordVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ChangePasswordVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  /**
   * Every call returns a new ChangePasswordVM and queries all three providers again, so shared
   * dependencies come only from the providers' own scoping.
   */
  @Override
  public ChangePasswordVM get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get());
  }

  public static ChangePasswordVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    return new ChangePasswordVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider);
  }

  public static ChangePasswordVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile) {
    return new ChangePasswordVM(repository, dataStore, preferenceFile);
  }
}
