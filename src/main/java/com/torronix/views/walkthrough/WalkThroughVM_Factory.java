/*
 * Builds WalkThroughVM objects from two stored providers: each get() call takes a repository and a
 * data store and passes them to newInstance, which calls the WalkThroughVM constructor. create
 * offers the same construction as a static method.
 */
package com.torronix.views.walkthrough;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkThroughVM_Factory implements Factory<WalkThroughVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  public WalkThroughVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WalkThroughVM get() {
    // A new WalkThroughVM is returned on every call; nothing is kept between calls.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get());
  }

  public static WalkThroughVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    return new WalkThroughVM_Factory(repositoryProvider, dataStoreProvider);
  }

  /**
   * Keep this argument order in step with the WalkThroughVM constructor.
   */
  public static WalkThroughVM newInstance(Repository repository, DataStoreUtil dataStore) {
    return new WalkThroughVM(repository, dataStore);
  }
}
