/*
 * Builds SubscriptionVM objects for Dagger. On each get call, the three stored providers are each
 * asked for one value, passed as repository, preferences, then data store utility to newInstance,
 * which runs the SubscriptionVM constructor. create wraps the constructor, and newInstance lets
 * callers with ready dependencies skip the providers.
 */
package com.torronix.views.subscription;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionVM_Factory implements Factory<SubscriptionVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  public SubscriptionVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public SubscriptionVM get() {
    // Preferences come before the data store here, the reverse of the SignUpVM factory. Follow
    // this class's own constructor order when editing.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreUtilProvider.get());
  }

  public static SubscriptionVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new SubscriptionVM_Factory(repositoryProvider, preferenceFileProvider, dataStoreUtilProvider);
  }

  public static SubscriptionVM newInstance(Repository repository, PreferenceFile preferenceFile,
      DataStoreUtil dataStoreUtil) {
    // No caching happens, so each call creates a new SubscriptionVM.
    return new SubscriptionVM(repository, preferenceFile, dataStoreUtil);
  }
}
