/*
 * Fills three fields of a ProfileSetup that already exists: preferenceFile, repository and
 * dataStoreUtil. injectMembers takes one value from each stored Provider and hands it to a
 * matching static helper, which assigns the field directly. The helpers can also be called one at
 * a time to set a single field.
 */
package com.torronix.views.profilesetup;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSetup_MembersInjector implements MembersInjector<ProfileSetup> {
  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  public ProfileSetup_MembersInjector(Provider<PreferenceFile> preferenceFileProvider,
      Provider<Repository> repositoryProvider, Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.preferenceFileProvider = preferenceFileProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  public static MembersInjector<ProfileSetup> create(
      Provider<PreferenceFile> preferenceFileProvider, Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new ProfileSetup_MembersInjector(preferenceFileProvider, repositoryProvider, dataStoreUtilProvider);
  }

  @Override
  public void injectMembers(ProfileSetup instance) {
    // The order is preference file, then repository, then data store. Each call reads all three
    // providers again, so calling injectMembers twice on one ProfileSetup overwrites every field
    // with the providers' current values.
    injectPreferenceFile(instance, preferenceFileProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDataStoreUtil(instance, dataStoreUtilProvider.get());
  }

  public static void injectPreferenceFile(ProfileSetup instance, PreferenceFile preferenceFile) {
    // This is a plain field assignment from another class, so ProfileSetup must keep these fields
    // non-private and in this package.
    instance.preferenceFile = preferenceFile;
  }

  public static void injectRepository(ProfileSetup instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectDataStoreUtil(ProfileSetup instance, DataStoreUtil dataStoreUtil) {
    // The field is named dataStoreUtil here, unlike Payout's dataStore, so these helpers are not
    // interchangeable between the two views.
    instance.dataStoreUtil = dataStoreUtil;
  }
}
