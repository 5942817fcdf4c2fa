/*
 * Builds ResetPasswordVM objects for Dagger from a single Repository provider. Each get call
 * fetches a repository and passes it to newInstance.
 */
package com.torronix.views.resetpassword;

import com.torronix.networkcalls.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordVM_Factory implements Factory<ResetPasswordVM> {
  private final Provider<Repository> repositoryProvider;

  public ResetPasswordVM_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordVM get() {
    // Every call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPasswordVM_Factory create(Provider<Repository> repositoryProvider) {
    return new ResetPasswordVM_Factory(repositoryProvider);
  }

  public static ResetPasswordVM newInstance(Repository repository) {
    // This builds the view model directly from a repository the caller already holds.
    return new ResetPasswordVM(repository);
  }
}
