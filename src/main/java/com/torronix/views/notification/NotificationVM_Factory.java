/*
 * Builds NotificationVM instances for Dagger from three providers: repository, data store and
 * preferences. create stores the providers. get resolves them in constructor order and passes the
 * values to newInstance, which calls the NotificationVM constructor.
 */
package com.torronix.views.notification;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVM_Factory implements Factory<NotificationVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public NotificationVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public NotificationVM get() {
    // Each call resolves every provider again and returns a new NotificationVM. Swapping the
    // argument order here would pass the wrong types to newInstance.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get());
  }

  public static NotificationVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider, Provider<PreferenceFile> preferenceFileProvider) {
    return new NotificationVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider);
  }

  /**
   * Builds NotificationVM straight from concrete dependencies, with no providers involved.
   */
  public static NotificationVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new NotificationVM(repository, dataStoreUtil, preferenceFile);
  }
}
