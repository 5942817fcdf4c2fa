/*
 * Builds SubscriptionPlanVM instances for Dagger. The three providers are stored at construction,
 * and each get() asks each provider for one value, in the order repository, preference file, data
 * store. It then passes them to newInstance, which calls the view-model constructor.
 */
package com.torronix.views.subscriptionplans;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPlanVM_Factory implements Factory<SubscriptionPlanVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  public SubscriptionPlanVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SubscriptionPlanVM get() {
    // The providers are queried on every call, so whether two view models share a dependency
    // depends on each provider's scope, not on this factory.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get(), dataStoreProvider.get());
  }

  /**
   * Static entry point that wraps the supplied providers without calling any of them yet.
   */
  public static SubscriptionPlanVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    return new SubscriptionPlanVM_Factory(repositoryProvider, preferenceFileProvider, dataStoreProvider);
  }

  /**
   * Argument order must match the SubscriptionPlanVM constructor.
   */
  public static SubscriptionPlanVM newInstance(Repository repository,
      PreferenceFile preferenceFile, DataStoreUtil dataStoreUtil) {
    return new SubscriptionPlanVM(repository, preferenceFile, dataStoreUtil);
  }
}
