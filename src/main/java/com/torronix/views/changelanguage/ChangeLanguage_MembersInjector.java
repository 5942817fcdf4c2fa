/*
 * Fills three fields of an existing ChangeLanguage object instead of constructing one.
 * injectMembers takes one value from each stored provider and writes it through the matching
 * static setter: preference file first, then repository, then data store. Callers can also use the
 * static setters to assign a single field from a value they already hold. Because the fields are
 * assigned directly, they must stay visible to this package rather than private.
 */
package com.torronix.views.changelanguage;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguage_MembersInjector implements MembersInjector<ChangeLanguage> {
  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  public ChangeLanguage_MembersInjector(Provider<PreferenceFile> preferenceFileProvider,
      Provider<Repository> repositoryProvider, Provider<DataStoreUtil> dataStoreProvider) {
    this.preferenceFileProvider = preferenceFileProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<ChangeLanguage> create(
      Provider<PreferenceFile> preferenceFileProvider, Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    return new ChangeLanguage_MembersInjector(preferenceFileProvider, repositoryProvider, dataStoreProvider);
  }

  /**
   * Calling this again overwrites all three fields with values fetched anew from the providers.
   * Nothing here checks whether a field was already set.
   */
  @Override
  public void injectMembers(ChangeLanguage instance) {
    injectPreferenceFile(instance, preferenceFileProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectPreferenceFile(ChangeLanguage instance,
      PreferenceFile preferenceFile) {
    instance.preferenceFile = preferenceFile;
  }

  public static void injectRepository(ChangeLanguage instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectDataStore(ChangeLanguage instance, DataStoreUtil dataStore) {
    instance.dataStore = dataStore;
  }
}
