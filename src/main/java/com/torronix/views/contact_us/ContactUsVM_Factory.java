/*
 * Builds ContactUsVM instances for the dependency graph. get() pulls a Repository, a DataStoreUtil
 * and a PreferenceFile from the providers stored at construction and passes them to newInstance,
 * which invokes the ContactUsVM constructor. create() wires up the providers.
 */
package com.torronix.views.contact_us;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsVM_Factory implements Factory<ContactUsVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ContactUsVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public ContactUsVM get() {
    // Providers are queried on every call, so scoping decides whether instances are shared; the
    // argument order (repository, data store, preferences) must match the ContactUsVM constructor.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), preferenceFileProvider.get());
  }

  public static ContactUsVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new ContactUsVM_Factory(repositoryProvider, dataStoreProvider, preferenceFileProvider);
  }

  public static ContactUsVM newInstance(Repository repository, DataStoreUtil dataStore,
      PreferenceFile preferenceFile) {
    return new ContactUsVM(repository, dataStore, preferenceFile);
  }
}
