/*
 * Fills the repository and dataStore fields of a Payout that already exists. injectMembers takes
 * one value from each stored Provider and writes it through the static helpers, which assign the
 * fields directly.
 */
package com.torronix.views.payout;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Payout_MembersInjector implements MembersInjector<Payout> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  public Payout_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  public static MembersInjector<Payout> create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new Payout_MembersInjector(repositoryProvider, dataStoreUtilProvider);
  }

  @Override
  public void injectMembers(Payout instance) {
    // The repository is set before the data store. Each call reads the providers again, so
    // injecting the same Payout twice overwrites both fields.
    injectRepository(instance, repositoryProvider.get());
    injectDataStore(instance, dataStoreUtilProvider.get());
  }

  public static void injectRepository(Payout instance, Repository repository) {
    // This is a plain field write from another class, so Payout's field must not be private.
    instance.repository = repository;
  }

  public static void injectDataStore(Payout instance, DataStoreUtil dataStoreUtil) {
    instance.dataStore = dataStoreUtil;
  }
}
