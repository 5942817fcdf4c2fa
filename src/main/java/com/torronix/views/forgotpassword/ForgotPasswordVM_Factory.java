/*
 * Builds ForgotPasswordVM instances for Dagger from a Repository and a PreferenceFile. Both
 * providers are kept unread until get, which fetches one value from each and passes them to
 * newInstance; newInstance only calls the constructor.
 */
package com.torronix.views.forgotpassword;

import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordVM_Factory implements Factory<ForgotPasswordVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public ForgotPasswordVM_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public ForgotPasswordVM get() {
    // Repository first, PreferenceFile second, matching the parameter order of newInstance and the
    // ForgotPasswordVM constructor.
    return newInstance(repositoryProvider.get(), preferenceFileProvider.get());
  }

  public static ForgotPasswordVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new ForgotPasswordVM_Factory(repositoryProvider, preferenceFileProvider);
  }

  public static ForgotPasswordVM newInstance(Repository repository,
      PreferenceFile preferenceFile) {
    return new ForgotPasswordVM(repository, preferenceFile);
  }
}
