/*
 * Fills the preferenceFile and repository fields of a Profile that already exists. injectMembers
 * takes one value from each stored Provider and hands it to a static helper that assigns the field
 * directly. The helpers can also be called on their own.
 */
package com.torronix.views.profile;

import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Profile_MembersInjector implements MembersInjector<Profile> {
  private final Provider<PreferenceFile> preferenceFileProvider;

  private final Provider<Repository> repositoryProvider;

  public Profile_MembersInjector(Provider<PreferenceFile> preferenceFileProvider,
      Provider<Repository> repositoryProvider) {
    this.preferenceFileProvider = preferenceFileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<Profile> create(Provider<PreferenceFile> preferenceFileProvider,
      Provider<Repository> repositoryProvider) {
    return new Profile_MembersInjector(preferenceFileProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(Profile instance) {
    // The preference file is assigned before the repository. Providers are read on each call, so
    // injecting the same Profile again replaces both fields.
    injectPreferenceFile(instance, preferenceFileProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPreferenceFile(Profile instance, PreferenceFile preferenceFile) {
    // This write from outside Profile needs the field to be non-private and in the same package.
    instance.preferenceFile = preferenceFile;
  }

  public static void injectRepository(Profile instance, Repository repository) {
    instance.repository = repository;
  }
}
